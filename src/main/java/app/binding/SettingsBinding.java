/*
 * Binds the settings layout. mapBindings finds the root LinearLayout and five StkRelativeLayout
 * rows by id, and the constructor casts them into SettingsBaseBinding's fields. No variables or
 * observed fields are handled, so executeBindings changes no view and only clears the dirty mask
 * set by invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cvhj.edtu.etu.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class SettingsBinding extends SettingsBaseBinding {
    /**
     * View id to slot index; rlSetting is 1, rlPolicy 2, rlFeedback 3, rlAbout 4 and rlUserDeal 5,
     * with 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSetting, 1);
        sViewsWithIds.put(R.id.rlPolicy, 2);
        sViewsWithIds.put(R.id.rlFeedback, 3);
        sViewsWithIds.put(R.id.rlAbout, 4);
        sViewsWithIds.put(R.id.rlUserDeal, 5);
    }
    public long mDirtyFlags = -1L;
    public SettingsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 6 slots is the root plus five ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, sViewsWithIds));
    }
    private SettingsBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The first four slots are passed in reverse: slot 4 becomes rlAbout, 3 rlFeedback, 2
        // rlPolicy and 1 rlSetting, then slot 5 rlUserDeal. Every cast is StkRelativeLayout, so a
        // wrong index would not throw and would only misassign a row.
        super(dataBindingComponent, root, 0
            , (StkRelativeLayout) bindings[4]
            , (StkRelativeLayout) bindings[3]
            , (StkRelativeLayout) bindings[2]
            , (StkRelativeLayout) bindings[1]
            , (StkRelativeLayout) bindings[5]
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
