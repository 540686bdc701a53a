/*
 * Binds the camera scan screen. mapBindings walks the inflated tree once, and the constructor
 * casts the root frame, a PreviewView, a ViewfinderView and two ImageViews into the fields of
 * CameraScanBaseBinding. No variables or observed fields are handled, so the rebind cycle only
 * toggles mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;

import cvhj.edtu.etu.R;

import scan.CameraScanBaseBinding;

public class CameraScanBinding extends CameraScanBaseBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.viewfinderView, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivFlashlight, 4);
    }
    /**
     * -1 sets every bit, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the mask to 1.
     */
    public long mDirtyFlags = -1L;
    public CameraScanBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 5 slots is the root plus the four mapped ids; an id added above without raising this
        // count would fall out of range.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, sViewsWithIds));
    }
    private CameraScanBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, not slot order: slot 3 comes first,
        // then 4, 1 and 2. A cast that does not match the view found at that slot throws
        // ClassCastException here.
        super(dataBindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (PreviewView) bindings[1]
            , (ViewfinderView) bindings[2]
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void executeBindings() {
        // Nothing is written into the views, so a pass only marks the binding clean until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
