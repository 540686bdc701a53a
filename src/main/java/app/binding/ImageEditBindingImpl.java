/*
 * Builds the rotate screen binding from an inflated root. mapBindings walks the tree once into a
 * nine-slot array, using the include table for the top bar and the id table for seven views. The
 * private constructor casts each slot to the base class's types. The top bar binding is a child,
 * so invalidation, pending checks, execution and the lifecycle owner are passed on to it. There
 * are no variables, so a rebind only clears flags and runs the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import cvhj.edtu.etu.R;

/**
 * Binding for activity_photo_rotate: the included top bar (slot 1) and the views below, passed to the base in the
 * alphabetical order of their ids.
 */
public class ImageEditBindingImpl extends ImageEditBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root, slot 1 the top bar include, and slots 2 to 8 come from
        // the id table. The same 9 must be passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[]{"item_top_part_style"},
            new int[]{1}, new int[]{R.layout.item_top_part_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContainer, 2);
        sViewsWithIds.put(R.id.imageViewTouch, 3);
        sViewsWithIds.put(R.id.rotateView, 4);
        sViewsWithIds.put(R.id.ivRotate90, 5);
        sViewsWithIds.put(R.id.ivRotateLr, 6);
        sViewsWithIds.put(R.id.ivRotateUd, 7);
        sViewsWithIds.put(R.id.sbSize, 8);
    }
    public long mDirtyFlags = -1L;

    public ImageEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ImageEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (rotateView) is passed after slots 5 to 7 because the base constructor's order
        // rules. Slots 5 to 7 are cast to TextView. A layout whose view has a different type fails
        // here with ClassCastException.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (ImageTextBaseBinding2) bindings[1]
            , (ImageViewTouch) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RotateImageView) bindings[4]
            , (SeekBar) bindings[8]
            );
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
        // Flags are reset before this call, so a field change reported while the top bar executes
        // sets a bit again and stays pending.
        executeBindingsOn(topPart);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        topPart.invalidateAll();
        // The reset to 0x2 drops any 0x1 bit; then a rebind is asked for, so hasPendingBindings
        // reports true until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. When they are zero, a pending top bar still makes the whole
        // binding pending.
        return topPart.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 is recorded, as bit 0x1. Any other pair marks nothing
        // and returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
