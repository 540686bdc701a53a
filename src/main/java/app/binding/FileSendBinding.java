/*
 * Gives the send page its own type over the receive page's views. It adds nothing and passes every
 * argument to FileReceivePageBinding in the order received, so its fields are the parent's.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.king.view.arcseekbar.ArcSeekBar;

/**
 * The send progress page: the same views as the receive page.
 */
public abstract class FileSendBinding extends FileReceivePageBinding {

    public FileSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ArcSeekBar progressBar, ImageView ivBack, TextView tvTotalCount, TextView tvConfirm, TextView tvPercent
        , TextView tvCompleteCount, TextView tvRecord, TextView tvHint, TextView tvRemainCount) {
        super(_bindingComponent, _root, _localFieldCount, progressBar, ivBack, tvTotalCount, tvConfirm, tvPercent,
                tvCompleteCount, tvRecord, tvHint, tvRemainCount);
    }
}
