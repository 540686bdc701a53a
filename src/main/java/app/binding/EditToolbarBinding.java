/*
 * Binds an edit toolbar layout whose root is a StkNestedScrollView. Eight tool ImageViews and two
 * StkRelativeLayout containers are found by id into an eleven-slot array and handed to
 * EditToolbarBaseBinding. The binding keeps no variables or observed fields, so invalidateAll and
 * executeBindings only set and clear mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import cvhj.edtu.etu.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRelativeLayout;

public class EditToolbarBinding extends EditToolbarBaseBinding {
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        // rl_container1 takes slot 1, the eight tool icons take slots 2 to 9, and rl_container5
        // takes slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container1, 1);
        sViewsWithIds.put(R.id.ivClips, 2);
        sViewsWithIds.put(R.id.ivGraffiti, 3);
        sViewsWithIds.put(R.id.ivAdjust, 4);
        sViewsWithIds.put(R.id.ivFilter, 5);
        sViewsWithIds.put(R.id.ivFont, 6);
        sViewsWithIds.put(R.id.ivSticker, 7);
        sViewsWithIds.put(R.id.ivMosaic, 8);
        sViewsWithIds.put(R.id.ivRotate, 9);
        sViewsWithIds.put(R.id.rl_container5, 10);
    }

    public EditToolbarBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private EditToolbarBinding(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // The ImageViews are passed in id order Adjust, Clips, Filter, Font, Graffiti, Mosaic,
        // Rotate, Sticker (slots 4, 2, 5, 6, 3, 8, 9, 7), followed by containers 1 and 10.
        // Changing either order hands views to the wrong base fields.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[7], (StkRelativeLayout) bindings[1], (StkRelativeLayout) bindings[10]);
        StkNestedScrollView bindingAs0 = (StkNestedScrollView) bindings[0];

        // Clears the root's plain tag; setRootTag then keeps this binding under its own key on the
        // same root.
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
