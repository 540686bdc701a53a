/*
 * Binds a file list row with a LinearLayout root to ImageTextBaseBinding: a preview image, a
 * selector icon, and name, size and creation-time texts. The constructor resolves the five views
 * by id, tags the root and schedules a rebind. Since no variables are held, the rebind only resets
 * the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cvhj.edtu.etu.R;

public class FileItemBinding extends ImageTextBaseBinding {
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvSize, 3);
        sViewsWithIds.put(R.id.tvCreateTime, 4);
        sViewsWithIds.put(R.id.ivSelector, 5);
    }

    public FileItemBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FileItemBinding(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Slots are passed out of id order: image (1), selector (5), creation time (4), name (2),
        // size (3). The three TextViews and two ImageViews are told apart by this order alone.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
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
        // There are no values to push into views, so the pass just marks the binding clean.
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
