/*
 * Binds the main tab screen. mapBindings gathers the root LinearLayout plus a TabLayout, a
 * ViewPager, an llAllSelect row with its ivAll image, a back ImageView and two TextViews, and the
 * constructor casts them into MainTabBaseBinding. The TabLayout and ViewPager are only handed over
 * here and are not linked to each other. No variables or observed fields exist, so rebinding only
 * clears mDirtyFlags.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cvhj.edtu.etu.R;

public class MainTabBinding extends MainTabBaseBinding {
    /**
     * View id to slot index for seven views; slot 0 is the root, so these use 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTab, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.myViewpager, 3);
        sViewsWithIds.put(R.id.llAllSelect, 4);
        sViewsWithIds.put(R.id.ivAll, 5);
        sViewsWithIds.put(R.id.tvCount, 6);
        sViewsWithIds.put(R.id.tvSend, 7);
    }
    public long mDirtyFlags = -1L;
    public MainTabBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 8 slots is the root plus the seven mapped ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, null, sViewsWithIds));
    }
    private MainTabBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the MainTabBaseBinding constructor expects: slot 5 first,
        // then 2, 4, 1, 3, 6 and 7. Each cast must match the view type at its slot, for example
        // slot 1 must be a TabLayout and slot 3 a ViewPager.
        super(dataBindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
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
        // Nothing is written into the views, so a pass only marks the binding clean;
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
