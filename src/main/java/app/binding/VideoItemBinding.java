/*
 * Binds a video item whose root is a StkRelativeLayout to AvatarItemBindingBase. A selector
 * ImageView, the ivVideoImage RoundImageView and a duration TextView are found by id and passed
 * on. The root is then tagged with this binding, and a rebind is queued that only clears the
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cvhj.edtu.etu.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public class VideoItemBinding extends AvatarItemBindingBase {
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoImage, 1);
        sViewsWithIds.put(R.id.ivSelector, 2);
        sViewsWithIds.put(R.id.tvDuration, 3);
    }

    public VideoItemBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // Four slots: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private VideoItemBinding(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // The selector at slot 2 goes first, then the RoundImageView at slot 1 and the duration
        // text at slot 3. The casts fail at construction if the layout's view types differ.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RoundImageView) bindings[1], (TextView) bindings[3]);
        StkRelativeLayout bindingAs0 = (StkRelativeLayout) bindings[0];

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
