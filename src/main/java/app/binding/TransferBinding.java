/*
 * Binds a scrolling transfer layout whose root is a StkNestedScrollView. mapBindings finds three
 * FrameLayouts and two StkRelativeLayouts by id, and the constructor casts them into
 * TransferBaseBinding. The binding carries no variables, so rebinding is only the dirty flag
 * moving from 1 to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cvhj.edtu.etu.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRelativeLayout;

public class TransferBinding extends TransferBaseBinding {
    /**
     * View id to slot index; slot 0 is the root, so these use 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container1, 1);
        sViewsWithIds.put(R.id.flSend, 2);
        sViewsWithIds.put(R.id.flReceive, 3);
        sViewsWithIds.put(R.id.flRecord, 4);
        sViewsWithIds.put(R.id.rl_container5, 5);
    }
    public long mDirtyFlags = -1L;
    public TransferBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 6 slots is the root plus five mapped ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, sViewsWithIds));
    }
    private TransferBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes flReceive, 4 flRecord, 2 flSend, 1 rlContainer1 and 5 rlContainer5,
        // following the base's alphabetical parameter order.
        super(dataBindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[2]
            , (StkRelativeLayout) bindings[1]
            , (StkRelativeLayout) bindings[5]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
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
        return false;
    }
}
