/*
 * Binds one selectable file row. mapBindings finds the root LinearLayout, two ImageViews and three
 * TextViews, and the constructor casts them into FileItemBaseBinding, sharing that base with no
 * other row type. Since no variables or observed fields exist, invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test mDirtyFlags.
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

public class SelectableFileItemBinding extends FileItemBaseBinding {
    /**
     * View id to slot index; slot 0 is the root, so these run from 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvSize, 3);
        sViewsWithIds.put(R.id.tvCreateTime, 4);
        sViewsWithIds.put(R.id.ivSelector, 5);
    }
    public long mDirtyFlags = -1L;
    public SelectableFileItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 6 slots is the root plus five mapped ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, sViewsWithIds));
    }
    private SelectableFileItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base's alphabetical parameters: 1 ivImage, 5 ivSelector, 4
        // tvCreateTime, 2 tvName, 3 tvSize. The three TextViews share a type, so a wrong index
        // here would only misassign a view.
        super(dataBindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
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
        // The local field count passed to super is 0, so no change ever triggers a rebind.
        return false;
    }
}
