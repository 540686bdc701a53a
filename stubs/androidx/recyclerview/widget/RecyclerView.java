// Stand-in for AndroidX's RecyclerView (an AAR that no registry serves in a usable form): it
// creates and binds a holder for every item of its adapter and lays the item views out in rows or
// columns as its layout manager says. It does not recycle or scroll.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter mAdapter;
    private LayoutManager mLayout;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        requestLayout();
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) mAdapter.mRecyclerView = null;
        mAdapter = adapter;
        if (adapter != null) adapter.mRecyclerView = this;
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    /** This list measures its rows each time, so the hint changes nothing. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            ViewHolder holder = mAdapter.onCreateViewHolder(this, mAdapter.getItemViewType(i));
            holder.mPosition = i;
            mAdapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    private int spans() {
        return mLayout instanceof GridLayoutManager ? ((GridLayoutManager) mLayout).getSpanCount() : 1;
    }

    private boolean horizontal() {
        return mLayout instanceof LinearLayoutManager
                && ((LinearLayoutManager) mLayout).getOrientation() == HORIZONTAL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int spans = spans();
        // along the list a child may take any size; across it, a cell of the list's width or the list's height
        int along = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // A horizontal grid still measures every item into one row, where the library's horizontal
        // grid stacks spanCount rows.
        int across = horizontal() ? heightSpec : MeasureSpec.makeMeasureSpec(width / spans, MeasureSpec.EXACTLY);
        int used = 0, line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            child.measure(getChildMeasureSpec(horizontal() ? along : across, 0, lp.width),
                    getChildMeasureSpec(horizontal() ? across : along, 0, lp.height));
            if (horizontal()) {
                used += child.getMeasuredWidth();
                line = Math.max(line, child.getMeasuredHeight());
            } else {
                line = Math.max(line, child.getMeasuredHeight());
                if (i % spans == spans - 1 || i == getChildCount() - 1) {
                    used += line;
                    line = 0;
                }
            }
        }
        int height = horizontal() ? line : used;
        setMeasuredDimension(resolveSize(horizontal() ? used : width, widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int spans = spans();
        int x = 0, y = 0, line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Places children from the list's corner without its padding, which the library's
            // layout managers leave free.
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            if (horizontal()) {
                x += child.getMeasuredWidth();
            } else {
                line = Math.max(line, child.getMeasuredHeight());
                x += child.getMeasuredWidth();
                if (i % spans == spans - 1) {
                    x = 0;
                    y += line;
                    line = 0;
                }
            }
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            // Gives the position set at the last rebuild; the library also allows for adapter
            // changes not yet laid out.
            return mPosition;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            // Recreates and binds every holder at once; the library only marks the items changed
            // and rebinds them on the next layout.
            if (mRecyclerView != null) mRecyclerView.rebuild();
        }
    }
}
