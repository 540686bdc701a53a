package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding the cancel and confirm buttons; each field is set once and may be null if the view
 * is missing.
 */
public abstract class ButtonPairBinding extends ViewDataBinding {
    
    public final TextView cancelView;
    public final TextView confirmView;

    public ButtonPairBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelView,TextView confirmView) {
        super(bindingComponent, root, localFieldCount);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }
}
