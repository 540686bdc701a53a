/*
 * Binds a scrolling layout whose root is a StkNestedScrollView. mapBindings finds two
 * FrameLayouts, two StkRelativeLayouts, a StkRecycleView and a TextView by id, and the constructor
 * casts them into PdfConvertBaseBinding. Rebinding does no view updates; it only sets and clears
 * mDirtyFlags under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cvhj.edtu.etu.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class PdfConvertBinding extends PdfConvertBaseBinding {
    /**
     * View id to slot index; the underscore ids rl_container1 and rl_container5 take slots 1 and
     * 4, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container1, 1);
        sViewsWithIds.put(R.id.flImg2Pdf, 2);
        sViewsWithIds.put(R.id.flPdf2Img, 3);
        sViewsWithIds.put(R.id.rl_container5, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.tvNoData, 6);
    }
    public long mDirtyFlags = -1L;
    public PdfConvertBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 7 slots is the root plus six mapped ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, sViewsWithIds));
    }
    private PdfConvertBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The FrameLayouts from slots 2 and 3 lead, then the StkRelativeLayouts from slots 1 and
        // 4, then slots 5 and 6, following the base constructor's order. Both pairs share a type,
        // so swapping slots inside a pair would not fail and would only misassign views.
        super(dataBindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (StkRelativeLayout) bindings[1]
            , (StkRelativeLayout) bindings[4]
            , (StkRecycleView) bindings[5]
            , (TextView) bindings[6]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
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
