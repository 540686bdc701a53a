/*
 * Binds a layout that includes a top-part layout and holds a zoomable image, a MosaicPaintView, a
 * size seek bar, pen and eraser images and a list. mapBindings fills an eight-element array: the
 * included binding goes in slot 1 and the ids in slots 2 to 7. The included topPart binding is
 * kept in step with this one, since invalidation, pending checks, the lifecycle owner and
 * execution are all passed down to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import cvhj.edtu.etu.R;

import stark.common.basic.view.container.StkRecycleView;

public class MosaicPaintBindingImpl extends ActivityPhotoMosaicBinding  {

    public static final SparseIntArray viewIdMap;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long dirtyFlags = -1L;

    static {
        // The eight entries match the array size. The include rule says the root in slot 0
        // contains item_top_part_style, whose binding goes into slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"item_top_part_style"}, new int[]{1}, new int[]{R.layout.item_top_part_style});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageViewTouch,2);
        viewIdMap.put(R.id.mosaicPaintView,3);
        viewIdMap.put(R.id.sbSize,4);
        viewIdMap.put(R.id.ivPen,5);
        viewIdMap.put(R.id.ivEraser,6);
        viewIdMap.put(R.id.rvList,7);
    }

    public MosaicPaintBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private MosaicPaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves observed-field slot 0 for topPart. Slot 6 (ivEraser) is passed
        // before slot 5 (ivPen).
        super(bindingComponent, root, 1, (ImageTextBaseBinding2) bindings[1], (ImageViewTouch) bindings[2], (ImageView) bindings[6], (ImageView) bindings[5], (MosaicPaintView) bindings[3], (StkRecycleView) bindings[7], (SeekBar) bindings[4]);
        setContainedBinding(topPart);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind; bit 0x1 is left for topPart changes, which
            // onChangeTopPart sets.
            dirtyFlags = 2;
        }
        topPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Example: after executeBindings sets the flags to 0, a topPart that was invalidated on
        // its own still makes this return true.
        if (topPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its rebinds follow the same lifecycle.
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
    private boolean onChangeTopPart(ImageTextBaseBinding2 topPart, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true makes ViewDataBinding request a rebind, and
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared first, then topPart's pending bindings run in the same pass.
        executeBindingsOn(topPart);
    }
}
