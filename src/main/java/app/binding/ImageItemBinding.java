/*
 * Wraps a single image item: a StkRelativeLayout root around one RoundImageView with id ivImage,
 * exposed as roundImage through RoundImageBaseBinding. Beyond finding that view, the binding holds
 * no data. Its dirty flag is set at construction and cleared by the first binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import cvhj.edtu.etu.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ImageItemBinding extends RoundImageBaseBinding {
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
    }

    public ImageItemBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // Two slots: the root at 0 and ivImage at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ImageItemBinding(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Slot 1 must hold a RoundImageView; any other view type there fails this cast at
        // construction.
        super(bindingComponent, root, 0, (RoundImageView) bindings[1]);
        StkRelativeLayout bindingAs0 = (StkRelativeLayout) bindings[0];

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
        // Accepts any variable id and keeps no value, so a set call has no effect on the views.
        boolean variableSet = true;
            return variableSet;
    }
}
