/*
 * Binds the file picker layout. mapBindings finds the root LinearLayout and four views by id, and
 * the constructor casts them into FileSelectBaseBinding's fields. Because no variables or observed
 * fields exist, executeBindings changes no view; it only clears the dirty mask that invalidateAll
 * set when it requested the rebind.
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

import stark.common.basic.view.container.StkRecycleView;

public class FileSelectBinding extends FileSelectBaseBinding {
    /**
     * View id to slot index; slot 0 is the root, so the four ids use 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.tvNoData, 4);
    }
    public long mDirtyFlags = -1L;
    public FileSelectBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 5 slots is the root plus the four mapped ids; the count must grow with any id added
        // above.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, sViewsWithIds));
    }
    private FileSelectBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 3 (rvList) is passed before slot 2 (tvConfirm) because arguments follow the base
        // constructor's alphabetical order. A StkRecycleView cast on the wrong slot throws
        // ClassCastException.
        super(dataBindingComponent, root, 0
            , (ImageView) bindings[1]
            , (StkRecycleView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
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
        // The local field count passed to super is 0, so nothing is observed and false is always
        // returned.
        return false;
    }
}
