// Stand-in for the list-adapter library's item child click listener.
package itemlistener;

import android.view.View;

import m3.h_2;

public interface OnItemChildClickListener {
    void onItemChildClick(h_2<?, ?> adapter, View view, int position);
}
