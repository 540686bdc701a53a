// Stand-in for AndroidX data binding's DataBinderMapper: maps a layout to the binding class that binds it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
