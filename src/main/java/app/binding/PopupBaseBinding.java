/*
 * Holds a popup's five action texts (cancel, delete, detail, rename and share) as public final
 * fields set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopupBaseBinding extends ViewDataBinding {
    
    public final TextView tvCancel;
    
    public final TextView tvDelete;
    
    public final TextView tvDetail;
    
    public final TextView tvRename;
    
    public final TextView tvShare;
    

    /**
     * All five are TextViews, so position alone decides which view each field gets. Callers pass
     * them alphabetically by action.
     */
    public PopupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelText
        , TextView deleteText
        , TextView detailText
        , TextView renameText
        , TextView shareText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = cancelText;
        this.tvDelete = deleteText;
        this.tvDetail = detailText;
        this.tvRename = renameText;
        this.tvShare = shareText;
    }
}
