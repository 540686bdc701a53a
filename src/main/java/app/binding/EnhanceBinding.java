/*
 * Binds an image enhance page whose LinearLayout root includes item_top_part_style as topPart. The
 * page also has an image view and three seek bars and labels for light, contrast and saturation.
 * mDirtyFlags uses bit 0x2 for the page and bit 0x1 for changes that topPart reports as local
 * field 0. Invalidation, execution, pending checks and the lifecycle owner are passed on to
 * topPart after the page handles its own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import cvhj.edtu.etu.R;

public class EnhanceBinding extends ActivityPhotoColorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 for the root, 1 for the included bar and 2 to 8 for the views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[]{"item_top_part_style"},
            new int[]{1}, new int[]{R.layout.item_top_part_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEnhanceImage, 2);
        sViewsWithIds.put(R.id.sbLight, 3);
        sViewsWithIds.put(R.id.sbContrast, 4);
        sViewsWithIds.put(R.id.sbSaturation, 5);
        sViewsWithIds.put(R.id.tvLight, 6);
        sViewsWithIds.put(R.id.tvSaturation, 7);
        sViewsWithIds.put(R.id.tvContrast, 8);
    }
    public long mDirtyFlags = -1L;

    public EnhanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EnhanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seek bars go out as slots 4, 3, 5 and labels as 8, 6, 7, both in the order contrast,
        // light, saturation; keep the two lists in step.
        super(bindingComponent, root, 1
            , (ImageTextBaseBinding2) bindings[1]
            , (ImageViewTouch) bindings[2]
            , (SeekBar) bindings[4]
            , (SeekBar) bindings[3]
            , (SeekBar) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Sets this page as topPart's containing binding, so rebind requests from topPart come to
        // this page.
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
        executeBindingsOn(topPart);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // topPart is invalidated too, so a full invalidate rebinds the included bar and not only
        // the page.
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
        // Forwards the owner so topPart follows the same lifecycle as the page.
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
