// Stand-in for the list-adapter library's item click listener.
package itemlistener;

import android.view.View;

import m3.h_2;

public interface OnItemClickListener {
    void onItemClick(h_2<?, ?> adapter, View view, int position);
}
