/*
 * Binds a popup menu with a RelativeLayout root to PopupBaseBinding. Five TextViews are located by
 * id, cast and stored, after which the root carries this binding and a rebind is queued. With no
 * variables held, the rebind only resets the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cvhj.edtu.etu.R;

public class PopupMenuBinding extends PopupBaseBinding {
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow this table, not the base order: detail 1, delete 2, rename 3, share 4,
        // cancel 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDetail, 1);
        sViewsWithIds.put(R.id.tvDelete, 2);
        sViewsWithIds.put(R.id.tvRename, 3);
        sViewsWithIds.put(R.id.tvShare, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
    }

    public PopupMenuBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PopupMenuBinding(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Reorders to the base order, so slot 5 (tvCancel) becomes cancelText first and slot 1
        // (tvDetail) goes third.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        RelativeLayout bindingAs0 = (RelativeLayout) bindings[0];

        bindingAs0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing to 0 is the whole pass here, and it ends the true state reported by
        // hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
