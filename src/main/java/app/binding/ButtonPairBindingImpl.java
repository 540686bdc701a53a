/*
 * Builds a ButtonPairBinding from an inflated view. The two ids in viewIdMap tell mapBindings
 * which slots of a three-element array get the cancel and confirm views, and slot 0 holds the
 * root. A single dirty flag records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it. No variables or observable fields are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ButtonPairBindingImpl extends ButtonPairBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with 1
     * before any pass runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(cvhj.edtu.etu.R.id.tvCancel,1);
        viewIdMap.put(cvhj.edtu.etu.R.id.tvConfirm,2);
    }

    public ButtonPairBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ButtonPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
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
