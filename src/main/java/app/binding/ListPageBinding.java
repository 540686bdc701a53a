/*
 * Binds a list page whose LinearLayout root includes item_top_part_style as topPart, above a
 * container with an image and a list. The page keeps its own dirty bit 0x2 and marks bit 0x1 when
 * topPart, observed as local field 0, reports a change. executeBindings clears both bits and then
 * executes topPart. hasPendingBindings and setLifecycleOwner also consult or update topPart after
 * the page itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cvhj.edtu.etu.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ListPageBinding extends StickerListBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; setIncludes places the binding of the layout included in slot 0 into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[]{"item_top_part_style"},
            new int[]{1}, new int[]{R.layout.item_top_part_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container1, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.rvList, 4);
    }
    public long mDirtyFlags = -1L;

    public ListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 3 before slot 2, so imageView gets ivImage and container gets rl_container1
        // despite the slot order.
        super(bindingComponent, root, 1
            , (ImageTextBaseBinding2) bindings[1]
            , (ImageView) bindings[3]
            , (StkRelativeLayout) bindings[2]
            , (StkRecycleView) bindings[4]
            );
        // Lets rebind requests raised by topPart be routed through this page.
        setContainedBinding(topPart);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs topPart's pending bindings after the page's own flags are cleared.
        executeBindingsOn(topPart);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the page also invalidates topPart; the constructor calls invalidateAll, so
        // both start dirty.
        topPart.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page stays pending while topPart has work, even if its own flags are 0.
        if (topPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopPart((ImageTextBaseBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopPart(ImageTextBaseBinding2 TopPart, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
