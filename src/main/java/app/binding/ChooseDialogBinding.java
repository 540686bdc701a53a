/*
 * Binds a choose-dialog layout that has a LinearLayout root. The public constructor has
 * mapBindings collect the views into a six-slot array, and the private one casts the slots into
 * the base fields, tags the root and marks the binding dirty. No variables are bound, so a binding
 * pass only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cvhj.edtu.etu.R;

import stark.common.basic.view.container.StkRecycleView;

public class ChooseDialogBinding extends ChooseDialogBaseBinding {
    public long mDirtyFlags = -1;

    /**
     * Maps a view id to its slot in the bindings array; slot 0 stays free for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rvList, 2);
        sViewsWithIds.put(R.id.tvNoData, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
    }

    public ChooseDialogBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChooseDialogBinding(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Reorders slots to the base order: slot 4 (tvCancel) becomes the cancel argument, slot 3
        // (tvNoData) goes last, and the rvList view becomes rvImage.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (StkRecycleView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        LinearLayout bindingAs0 = (LinearLayout) bindings[0];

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
