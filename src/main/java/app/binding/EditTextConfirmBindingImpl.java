/*
 * Creates an EditTextConfirmBinding from an inflated root. mapBindings puts the etName, tvConfirm
 * and tvCancel views into slots 1, 2 and 3 of a four-element array, and they are then reordered
 * for the base constructor. Rebinds are tracked by one dirty flag that invalidateAll sets and
 * executeBindings clears; nothing else is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public class EditTextConfirmBindingImpl extends EditTextConfirmBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(cvhj.edtu.etu.R.id.etName,1);
        viewIdMap.put(cvhj.edtu.etu.R.id.tvConfirm,2);
        viewIdMap.put(cvhj.edtu.etu.R.id.tvCancel,3);
    }

    public EditTextConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private EditTextConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to match the base signature: slot 1 goes to editText, slot 3
        // (tvCancel) to cancelView and slot 2 (tvConfirm) to confirmView.
        super(bindingComponent, root, 0, (StkEditText) bindings[1], (TextView) bindings[3], (StkTextView) bindings[2]);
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
            // executeBindings only zeroes the flag, so this returns true from construction until
            // the first pass has run.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
