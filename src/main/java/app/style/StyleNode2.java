/*
 * A BaseStyle built from bounds and margins that starts visible and holds layout information.
 */
package app.style;

import render.output.LayoutInfo;
import render.output.Margins;
import render.output.Rectangle;

public class StyleNode2 extends BaseStyle {

    public StyleNode2(Rectangle bounds, Margins margins) {
        super(bounds, margins);
        this.visible = true;
    }

    public LayoutInfo layout;
}
