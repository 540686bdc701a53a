/*
 * Base binding for a settings list made of five StkRelativeLayout rows, supplied by the subclass
 * and kept as public final fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout rlAbout;
    @NonNull
    public final StkRelativeLayout rlFeedback;
    @NonNull
    public final StkRelativeLayout rlPolicy;
    @NonNull
    public final StkRelativeLayout rlSetting;
    @NonNull
    public final StkRelativeLayout rlUserDeal;
    /**
     * All five parameters share one type, so a swap in the subclass still compiles and runs but
     * wires a row to the wrong field. The order is alphabetical by field name.
     */
    public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout rlAbout, StkRelativeLayout rlFeedback, StkRelativeLayout rlPolicy
        , StkRelativeLayout rlSetting, StkRelativeLayout rlUserDeal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAbout = rlAbout;
        this.rlFeedback = rlFeedback;
        this.rlPolicy = rlPolicy;
        this.rlSetting = rlSetting;
        this.rlUserDeal = rlUserDeal;
    }
}
