/*
 * Holds the typed views of the change tab. A subclass hands them once to the constructor, and
 * final fields keep them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for the change tab: the two entry cards, the two ad slots, the converted-files list and
 * its empty text.
 */
public abstract class PdfConvertBaseBinding extends ViewDataBinding {

    public final FrameLayout flImg2Pdf;

    public final FrameLayout flPdf2Img;

    public final StkRelativeLayout event1Container;

    public final StkRelativeLayout event5Container;

    public final StkRecycleView rvChange;

    public final TextView noDataView;

    /**
     * Parameter names follow the layout ids, but some fields are renamed: rlContainer1 and
     * rlContainer5 become event1Container and event5Container, rvList becomes rvChange and
     * tvNoData becomes noDataView. Same-typed pairs are matched only by position.
     */
    public PdfConvertBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flImg2Pdf
        , FrameLayout flPdf2Img
        , StkRelativeLayout rlContainer1
        , StkRelativeLayout rlContainer5
        , StkRecycleView rvList
        , TextView tvNoData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flImg2Pdf = flImg2Pdf;
        this.flPdf2Img = flPdf2Img;
        this.event1Container = rlContainer1;
        this.event5Container = rlContainer5;
        this.rvChange = rvList;
        this.noDataView = tvNoData;
    }
}
