/*
 * Holds the typed views of a transfer progress page, set once through the constructor.
 * FileSendBinding extends it without adding views, so one set of fields serves both pages.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.king.view.arcseekbar.ArcSeekBar;

/**
 * The transfer progress page (receive and send have the same views).
 */
public abstract class FileReceivePageBinding extends ViewDataBinding {

    public final ArcSeekBar progressBar;

    public final ImageView ivBack;

    public final TextView tvTotalCount;

    public final TextView tvConfirm;

    public final TextView tvPercent;

    public final TextView tvCompleteCount;

    public final TextView tvRecord;

    public final TextView tvHint;

    public final TextView tvRemainCount;

    /**
     * Seven TextView parameters follow the ImageView and are told apart only by position. If the
     * subclass breaks this order, counts and labels land in the wrong fields.
     */
    public FileReceivePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ArcSeekBar progressBar
        , ImageView ivBack
        , TextView tvTotalCount
        , TextView tvConfirm
        , TextView tvPercent
        , TextView tvCompleteCount
        , TextView tvRecord
        , TextView tvHint
        , TextView tvRemainCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.ivBack = ivBack;
        this.tvTotalCount = tvTotalCount;
        this.tvConfirm = tvConfirm;
        this.tvPercent = tvPercent;
        this.tvCompleteCount = tvCompleteCount;
        this.tvRecord = tvRecord;
        this.tvHint = tvHint;
        this.tvRemainCount = tvRemainCount;
    }
}
