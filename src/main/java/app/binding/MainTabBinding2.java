/*
 * Binds a main screen with a LinearLayout root to GridImageBaseBinding. The layout holds a
 * FrameLayout fragment host, a background LinearLayout and four ImageViews (home, change, pic,
 * mine). Construction maps, casts, tags and invalidates. No variables or observable fields are
 * held, so binding passes only clear mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import cvhj.edtu.etu.R;

public class MainTabBinding2 extends GridImageBaseBinding {
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flFragment, 1);
        sViewsWithIds.put(R.id.llBg, 2);
        sViewsWithIds.put(R.id.ivHome, 3);
        sViewsWithIds.put(R.id.ivChange, 4);
        sViewsWithIds.put(R.id.ivPic, 5);
        sViewsWithIds.put(R.id.ivMine, 6);
    }

    public MainTabBinding2(
            DataBindingComponent bindingComponent,
            View root) {
        // Seven slots: the root plus the six ids, the highest of which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MainTabBinding2(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Passes the container (1) first, then the ImageViews ivChange 4, ivHome 3, ivMine 6 and
        // ivPic 5, and the background layout 2 last.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[2]);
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
        // No observable fields are registered, as the count 0 passed to super shows, so nothing
        // can change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
