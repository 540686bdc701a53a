/*
 * Binds a title bar with a LinearLayout root to DualImageBaseBinding; the root holds two
 * ImageViews, ivBack and ivSwitch. The constructors map the views by id, clear the root's plain
 * tag, set the root tag to this binding and invalidate. The binding stores no variables, so each
 * pass only resets mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cvhj.edtu.etu.R;

public class TitleSwitchBinding extends DualImageBaseBinding {
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSwitch, 2);
    }

    public TitleSwitchBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds)
        );
    }

    private TitleSwitchBinding(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Slot 1 (ivBack) and slot 2 (ivSwitch) are passed in that order. Both are ImageViews, so
        // a swap would go unnoticed.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
        LinearLayout bindingAs0 = (LinearLayout) bindings[0];
        
        bindingAs0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
