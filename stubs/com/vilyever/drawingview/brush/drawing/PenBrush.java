// Stand-in for the drawing library's pen brush: a freehand round stroke.
package com.vilyever.drawingview.brush.drawing;

import com.vilyever.drawingview.brush.Brush;

public class PenBrush extends Brush {
    public static PenBrush defaultBrush() {
        return new PenBrush();
    }
}
