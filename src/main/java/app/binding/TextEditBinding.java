/*
 * Binds a layout that includes a top-part layout and holds a container, a photo frame, an image, a
 * TextStickerView, an edit field, a confirm text and a list. mapBindings fills a nine-element
 * array with the included binding in slot 1 and the ids in slots 2 to 8, and the constructor
 * reorders them for StickerEditBindingBase. The included topPart shares this binding's
 * invalidation, pending check, lifecycle owner and execution, so both layouts move through rebind
 * passes together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class TextEditBinding extends StickerEditBindingBase {

    public static final SparseIntArray viewIdMap;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long dirtyFlags = -1L;

    static {
        // The size 9 equals the binding array length, and the include entry places
        // item_top_part_style from the root (slot 0) into slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"item_top_part_style"}, new int[]{1}, new int[]{cvhj.edtu.etu.R.layout.item_top_part_style});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(cvhj.edtu.etu.R.id.rl_container1,2);
        viewIdMap.put(cvhj.edtu.etu.R.id.flPhoto,3);
        viewIdMap.put(cvhj.edtu.etu.R.id.ivImage,4);
        viewIdMap.put(cvhj.edtu.etu.R.id.txtStickerView,5);
        viewIdMap.put(cvhj.edtu.etu.R.id.etAddText,6);
        viewIdMap.put(cvhj.edtu.etu.R.id.tvFontConfirm,7);
        viewIdMap.put(cvhj.edtu.etu.R.id.rvList,8);
    }

    public TextEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private TextEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slot 6 (etAddText), 3 (flPhoto), topPart, 4 (ivImage), 2 (rl_container1), 8
        // (rvList), 7 (tvFontConfirm), 5 (txtStickerView). A wrong view type in any slot throws
        // ClassCastException.
        super(bindingComponent, root, 1, (StkEditText) bindings[6], (FrameLayout) bindings[3], (ImageTextBaseBinding2) bindings[1], (ImageView) bindings[4], (StkRelativeLayout) bindings[2], (StkRecycleView) bindings[8], (TextView) bindings[7], (TextStickerView) bindings[5]);
        // Registers this binding as the one containing topPart.
        setContainedBinding(topPart);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Starts the flags at 0x2 for a full rebind; bit 0x1 is kept for topPart field
            // changes.
            dirtyFlags = 2;
        }
        // Invalidating topPart here means the first pass also rebinds the included layout.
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
        // Example: own flags 0 and topPart pending gives true, so a pass is still run.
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
        // Passing the owner down keeps topPart's scheduled rebinds tied to the same lifecycle as
        // this binding.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags 0 become 0x1, so hasPendingBindings turns true until the next
                    // executeBindings.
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
        // executeBindingsOn runs topPart's pending bindings after this binding's flags are
        // cleared.
        executeBindingsOn(topPart);
    }
}
