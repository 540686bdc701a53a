/*
 * Binds a layout with a description text, a confirm view and a cancel view. Their ids map to slots
 * 1 to 3 of a four-element array, and the views are handed to TextEditBindingBase. No variables or
 * observed fields take part, so the dirty flag only moves between 1, set by invalidateAll, and 0,
 * cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class ConfirmDialogBinding3 extends TextEditBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(cvhj.edtu.etu.R.id.tvDesc,1);
        viewIdMap.put(cvhj.edtu.etu.R.id.tvConfirm,2);
        viewIdMap.put(cvhj.edtu.etu.R.id.tvCancel,3);
    }

    public ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (tvCancel) is passed first and slot 1 (tvDesc) last. The casts throw
        // ClassCastException if the inflated views are of other types; a missing id leaves null in
        // its slot.
        super(bindingComponent, root, 0, (TextView) bindings[3], (StkTextView) bindings[2], (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
