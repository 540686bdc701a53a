/*
 * Builds a DeletableListBaseBinding for a layout with a LinearLayout root and three id-mapped
 * views. The constructor chain maps, casts, tags and invalidates, in that order. This binding
 * stores no variables, so executeBindings does nothing but clear the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cvhj.edtu.etu.R;

import stark.common.basic.view.container.StkRecycleView;

public class DeletableListBinding extends DeletableListBaseBinding {
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 1);
        sViewsWithIds.put(R.id.tvNotData, 2);
        sViewsWithIds.put(R.id.flDelete, 3);
    }

    public DeletableListBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // Size 4 covers slot 0 for the root and slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DeletableListBinding(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // flDelete sits at slot 3 but is the first base argument; rvList (1) and tvNotData (2)
        // follow it.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (StkRecycleView) bindings[1], (TextView) bindings[2]);
        LinearLayout bindingAs0 = (LinearLayout) bindings[0];

        bindingAs0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that a flag write from invalidateAll cannot interleave with the read in
        // hasPendingBindings or the reset in executeBindings.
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
