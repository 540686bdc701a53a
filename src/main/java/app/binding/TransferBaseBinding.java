/*
 * Base binding for a transfer menu with three FrameLayouts named for receive, record and send plus
 * two StkRelativeLayout containers, all supplied by the subclass and kept as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class TransferBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flReceive;
    @NonNull
    public final FrameLayout flRecord;
    @NonNull
    public final FrameLayout flSend;
    @NonNull
    public final StkRelativeLayout rlContainer1;
    @NonNull
    public final StkRelativeLayout rlContainer5;
    /**
     * Parameters are alphabetical by field name. The three FrameLayouts share a type, so passing
     * them in another order still compiles but attaches a view to the wrong field.
     */
    public TransferBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flReceive, FrameLayout flRecord, FrameLayout flSend
        , StkRelativeLayout rlContainer1, StkRelativeLayout rlContainer5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flReceive = flReceive;
        this.flRecord = flRecord;
        this.flSend = flSend;
        this.rlContainer1 = rlContainer1;
        this.rlContainer5 = rlContainer5;
    }
}
