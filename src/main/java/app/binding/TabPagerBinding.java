/*
 * Holds an ImageView, a TabLayout and a ViewPager as public final fields, set once in the
 * constructor order image, tabs, pager. A subclass must cast and pass its views in that order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    
    public final ImageView imageView;
    
    public final TabLayout tabLayout;
    
    public final ViewPager viewPager;
    

    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TabLayout tabLayout
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
