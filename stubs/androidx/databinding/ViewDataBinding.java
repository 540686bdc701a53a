// Stand-in for AndroidX data binding's ViewDataBinding (an AAR that no registry serves in a usable
// form): the base of the app's binding classes. mapBindings finds each view by its id, and each
// included layout by the tag "layout/<name>_0" on its root, which it binds through the mapper.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    private final View mRoot;

    /**
     * Ignores the component and the field count; the library keeps the component and sets up one
     * observer slot per local field.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void executeBindings();

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Runs the bindings at once; the library posts the rebind to the next frame.
     */
    protected void requestRebind() {
        executePendingBindings();
    }

    /**
     * Sets no tag, unlike the library, which tags the view with its binding.
     */
    protected void setRootTag(View view) {
    }

    /**
     * Does nothing, unlike the library, which records this binding as the contained binding's
     * container.
     */
    protected void setContainedBinding(ViewDataBinding binding) {
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executePendingBindings();
        }
    }

    /** This stand-in binds no live data, so the owner changes nothing. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (includes != null) {
            for (int i = 0; i < includes.layouts.length; i++) {
                if (includes.layouts[i] == null) continue;
                for (int k = 0; k < includes.layouts[i].length; k++) {
                    View included = findByTag(root, "layout/" + includes.layouts[i][k] + "_0", bindings);
                    if (included != null) {
                        bindings[includes.indexes[i][k]] =
                                DataBindingUtil.bind(bindingComponent, included, includes.layoutIds[i][k]);
                    }
                }
            }
        }
        if (viewsWithIds != null) {
            mapIds(root, root, viewsWithIds, bindings);
        }
        return bindings;
    }

    private static void mapIds(View root, View view, SparseIntArray viewsWithIds, Object[] bindings) {
        if (view != root && view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
            return; // the views of an included layout belong to its own binding
        }
        int index = view.getId() == View.NO_ID ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapIds(root, group.getChildAt(i), viewsWithIds, bindings);
            }
        }
    }

    private static View findByTag(View view, String tag, Object[] bindings) {
        if (tag.equals(view.getTag())) {
            for (Object bound : bindings) {
                if (bound instanceof ViewDataBinding && ((ViewDataBinding) bound).getRoot() == view) return null;
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByTag(group.getChildAt(i), tag, bindings);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
