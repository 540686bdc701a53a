/*
 * Binds a tabbed screen with a LinearLayout root to TabPagerBinding. A back ImageView, a TabLayout
 * and a ViewPager are found by id and stored, and the root is tagged with this binding. A rebind
 * is then requested, which only clears mDirtyFlags since no variables are kept.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cvhj.edtu.etu.R;

public class TabViewPagerBinding extends TabPagerBinding {
    /**
     * Any nonzero value means a binding pass is pending.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTab, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.myViewpager, 3);
    }

    public TabViewPagerBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // Four slots: the root at 0, then myTab, ivBack and myViewpager at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TabViewPagerBinding(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // ivBack at slot 2 is passed first as imageView, followed by myTab (1) and myViewpager
        // (3).
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TabLayout) bindings[1], (ViewPager) bindings[3]);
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
        // Returns false because no observable field was registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
