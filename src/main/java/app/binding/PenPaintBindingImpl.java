/*
 * Binds a layout that includes a top-part layout and holds a photo frame, an image, a DrawingView,
 * a size seek bar, pen and eraser images and a colour list. A nine-element array from mapBindings
 * puts the included binding in slot 1 and the ids in slots 2 to 8, which the constructor reorders
 * for ActivityPhotoGraffitiBinding. Each of invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings also acts on topPart.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vilyever.drawingview.DrawingView;

import cvhj.edtu.etu.R;

import stark.common.basic.view.container.StkRecycleView;

public class PenPaintBindingImpl extends ActivityPhotoGraffitiBinding  {

    public static final SparseIntArray viewIdMap;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long dirtyFlags = -1L;

    static {
        // The size 9 matches the slot count; item_top_part_style sits inside the root (slot 0) and
        // binds into slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"item_top_part_style"}, new int[]{1}, new int[]{R.layout.item_top_part_style});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.flPhoto,2);
        viewIdMap.put(R.id.ivImage,3);
        viewIdMap.put(R.id.drawingView,4);
        viewIdMap.put(R.id.sbSize,5);
        viewIdMap.put(R.id.ivPen,6);
        viewIdMap.put(R.id.ivEraser,7);
        viewIdMap.put(R.id.rvPenColor,8);
    }

    public PenPaintBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private PenPaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slot 4 (drawingView), slot 2 (flPhoto), topPart, then slots 7 (ivEraser), 3
        // (ivImage), 6 (ivPen), 8 and 5. Field count 1 reserves slot 0 for topPart.
        super(bindingComponent, root, 1, (DrawingView) bindings[4], (FrameLayout) bindings[2], (ImageTextBaseBinding2) bindings[1], (ImageView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[6], (StkRecycleView) bindings[8], (SeekBar) bindings[5]);
        // Links topPart to this binding as its containing binding.
        setContainedBinding(topPart);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 sets bit 0x2 for a full rebind; topPart changes use bit 0x1 instead.
            dirtyFlags = 2;
        }
        // topPart is invalidated as well, so its pending state also has to clear before
        // hasPendingBindings can return false.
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
        if (topPart.hasPendingBindings()) {
            return true;
        }
        // Returns false only when both this binding's flags and topPart have nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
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
    private boolean onChangeTopPart(ImageTextBaseBinding2 topPart, int fieldId) {
        // Any field id other than 0 leaves the flags alone and returns false, so no rebind is
        // requested.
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
        // Runs topPart's own pass after zeroing the flags here, so both layouts are updated
        // together.
        executeBindingsOn(topPart);
    }
}
