/*
 * Binds the crop page layout, whose LinearLayout root includes item_top_part_style; that layout's
 * binding sits in slot 1 and becomes topPart. The page observes topPart as local field 0, so a
 * change there sets bit 0x1 of mDirtyFlags. invalidateAll sets bit 0x2 and also invalidates
 * topPart. Execution, pending checks and the lifecycle owner all pass through to topPart after the
 * page handles its own state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import cvhj.edtu.etu.R;

import stark.common.basic.view.container.StkRecycleView;

public class CropPageBinding extends CropBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 5 binding slots; setIncludes says the view in slot 0 includes
        // item_top_part_style, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[]{"item_top_part_style"},
            new int[]{1}, new int[]{R.layout.item_top_part_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.cropImgView, 3);
        sViewsWithIds.put(R.id.rvClip, 4);
    }
    public long mDirtyFlags = -1L;

    public CropPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CropPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CropImageView) bindings[3]
            , (ImageTextBaseBinding2) bindings[1]
            , (ImageViewTouch) bindings[2]
            , (StkRecycleView) bindings[4]
            );
        // Makes this page the containing binding of topPart, so a rebind that topPart requests
        // goes through this page.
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
        // Runs after the flags are cleared, so topPart's pending bindings execute in the same
        // pass.
        executeBindingsOn(topPart);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // The page counts as pending while the included bar still has work, even if its own flags
        // are 0.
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
