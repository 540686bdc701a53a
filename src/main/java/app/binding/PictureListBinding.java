/*
 * Binds a picture list whose root is a FrameLayout to RecycleEmptyBinding. The StkRecycleView
 * rvPicture becomes recycleView and the tvNotData text becomes emptyText. The root's plain tag is
 * cleared, the root is tagged with this binding, and a rebind is requested that only clears
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cvhj.edtu.etu.R;

import stark.common.basic.view.container.StkRecycleView;

public class PictureListBinding extends RecycleEmptyBinding {
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root; the ids take slots 1 and 2.
        sViewsWithIds.put(R.id.rvPicture, 1);
        sViewsWithIds.put(R.id.tvNotData, 2);
    }

    public PictureListBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PictureListBinding(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, (StkRecycleView) bindings[1], (TextView) bindings[2]);
        // Slot 0 must be a FrameLayout, so this class matches only a layout with that root type.
        FrameLayout bindingAs0 = (FrameLayout) bindings[0];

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
        // True from creation until the first binding pass, because construction leaves the flag at
        // 1.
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
