/*
 * Binds a selectable image cell. mapBindings finds the root FrameLayout, a RoundImageView and an
 * ImageView, and the constructor casts them into ImageSelectBaseBinding. With no variables or
 * observed fields, rebinding only clears mDirtyFlags, which invalidateAll set to 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cvhj.edtu.etu.R;

import stark.common.basic.view.RoundImageView;

public class ImageSelectBinding extends ImageSelectBaseBinding {
    /**
     * View id to slot index; slot 0 is the root, so ivImage is 1 and ivSelector is 2.
     */
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.ivSelector, 2);
    }
    public long mDirtyFlags = -1L;
    public ImageSelectBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 3 slots is the root plus two ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, sViewsWithIds));
    }
    private ImageSelectBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a RoundImageView, not a plain ImageView, or this cast throws
        // ClassCastException when the cell is bound.
        super(dataBindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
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
        // Reads the mask under the same lock the writers take, so a flag set on another thread is
        // seen.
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
        return false;
    }
}
