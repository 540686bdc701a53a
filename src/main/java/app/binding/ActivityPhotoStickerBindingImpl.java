/*
 * Builds the sticker screen binding from an inflated root. mapBindings walks the view tree once
 * and fills a six-slot array from the include and id tables. The private constructor then casts
 * each slot to the type the base class expects. The top bar's binding is registered as a child, so
 * invalidation, pending checks, execution and the lifecycle owner are all passed down to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;

import cvhj.edtu.etu.R;

/**
 * Binding for activity_photo_sticker: the included top bar (slot 1) and the views below, passed to the base in the
 * alphabetical order of their ids.
 */
public class ActivityPhotoStickerBindingImpl extends ActivityPhotoStickerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six is the slot count: slot 0 is the root, slot 1 the include and slots 2 to 5 the views
        // with ids. It must equal the size passed to mapBindings. The include sits inside slot 0
        // and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[]{"item_top_part_style"},
            new int[]{1}, new int[]{R.layout.item_top_part_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flPhoto, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.stickerView, 4);
        sViewsWithIds.put(R.id.rvSticker, 5);
    }
    /**
     * Bit 0x1 is set by a change on local field 0 and bit 0x2 by invalidateAll. The constructor's
     * call to invalidateAll replaces the initial all-ones value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityPhotoStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPhotoStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 declares the single local field that onFieldChange matches at index 0.
        // Slots go in the base constructor's order, not slot order, so slot 2 comes first and slot
        // 1 second.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (ImageTextBaseBinding2) bindings[1]
            , (ImageView) bindings[3]
            , (StkRecycleView) bindings[5]
            , (StickerView) bindings[4]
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
        // Flags are cleared under the lock before the child runs, so a change flagged during this
        // call stays pending for the next pass.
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
        // When this binding's own flags are clear, the answer comes from the top bar, so a pending
        // child keeps the whole binding pending.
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
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
