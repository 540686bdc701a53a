/*
 * Binds a transfer progress layout. mapBindings locates the root LinearLayout, an ArcSeekBar, an
 * ImageView and seven TextViews by id, and the constructor casts them into FileSendBinding's
 * constructor. No variables or observed fields are handled: invalidateAll sets mDirtyFlags and
 * requests a rebind, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.king.view.arcseekbar.ArcSeekBar;

import cvhj.edtu.etu.R;

public class TransferProgressBinding extends FileSendBinding {
    /**
     * View id to slot index for nine views; slot 0 is the root, so these use 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.arcSeekBar, 3);
        sViewsWithIds.put(R.id.tvProgress, 4);
        sViewsWithIds.put(R.id.tvReceiveCount, 5);
        sViewsWithIds.put(R.id.tvWaitCount, 6);
        sViewsWithIds.put(R.id.tvAllCount, 7);
        sViewsWithIds.put(R.id.tvConfirm, 8);
        sViewsWithIds.put(R.id.tvRecord, 9);
    }
    public long mDirtyFlags = -1L;
    public TransferProgressBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 10 slots is the root plus the nine mapped ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 10, null, sViewsWithIds));
    }
    private TransferProgressBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots 3, 1, 7, 8, 4, 5, 9, 2, 6 put the views in alphabetical order of their ids,
        // starting with arcSeekBar and ivBack. The seven TextViews share a type, so a wrong index
        // would only misassign a text.
        super(dataBindingComponent, root, 0
            , (ArcSeekBar) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so nothing is observed and false is always
        // returned.
        return false;
    }
}
