/*
 * Holds the typed views of a tabbed selection screen: back and select-all controls, the tab strip
 * with its pager, and the selection info and send texts. Each is set once by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabBaseBinding extends ViewDataBinding {

    public final ImageView ivAllSelect;

    public final ImageView ivBack;

    public final LinearLayout llAllSelect;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public final TextView tvSelectedInfo;

    public final TextView tvSend;

    /**
     * ivAllSelect and ivBack are both ImageView, and tvSelectedInfo and tvSend are both TextView,
     * so each of those pairs is matched by position only.
     */
    public MainTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAllSelect
        , ImageView ivBack
        , LinearLayout llAllSelect
        , TabLayout tabLayout
        , ViewPager viewPager
        , TextView tvSelectedInfo
        , TextView tvSend
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAllSelect = ivAllSelect;
        this.ivBack = ivBack;
        this.llAllSelect = llAllSelect;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tvSelectedInfo = tvSelectedInfo;
        this.tvSend = tvSend;
    }
}
