/*
 * Binds a scan hint layout. mapBindings finds the root LinearLayout plus two ImageViews and a
 * TextView, and the constructor casts them into QrScanBaseBinding. No variables or observed fields
 * are handled; invalidateAll marks the binding dirty and executeBindings only clears the mark.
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

public class ScanHintBinding extends QrScanBaseBinding {
    /**
     * View id to slot index; tvBack is 1, tvHint is 2 and iv_qr_code is 3, with 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.tvHint, 2);
        sViewsWithIds.put(R.id.iv_qr_code, 3);
    }
    public long mDirtyFlags = -1L;
    public ScanHintBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 4 slots is the root plus three ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, sViewsWithIds));
    }
    private ScanHintBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to qrCodeImage, slot 1 to backImage and slot 2 to hintText. The view with id
        // tvBack must therefore be an ImageView, or this cast throws ClassCastException.
        super(dataBindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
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
        return false;
    }
}
