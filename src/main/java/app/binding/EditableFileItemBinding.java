/*
 * Binds one editable file row. mapBindings finds the root LinearLayout, two ImageViews and three
 * TextViews, and the constructor casts them into EditableFileItemBaseBinding's fields. With no
 * variables or observed fields, binding work reduces to a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cvhj.edtu.etu.R;

public class EditableFileItemBinding extends EditableFileItemBaseBinding {
    /**
     * View id to slot index; slot 0 is kept for the root, so these run from 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvSize, 3);
        sViewsWithIds.put(R.id.tvCreateTime, 4);
        sViewsWithIds.put(R.id.ivEdit, 5);
    }
    public long mDirtyFlags = -1L;
    public EditableFileItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 6 slots is the root plus the five mapped ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, sViewsWithIds));
    }
    private EditableFileItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: ivEdit from slot 5 comes
        // first and ivImage from slot 1 second. Reordering either list means updating these casts,
        // or a view lands in the wrong field.
        super(dataBindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is registered and no change
        // ever triggers a rebind.
        return false;
    }
}
