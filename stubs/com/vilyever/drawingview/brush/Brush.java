// Stand-in for the drawing library's brush base: a stroke's size, colour and eraser mode.
package com.vilyever.drawingview.brush;

public abstract class Brush {
    protected float size = 10f;
    protected int color = 0xFF000000;
    protected boolean isEraser;

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isEraser() {
        return isEraser;
    }

    public void setIsEraser(boolean eraser) {
        isEraser = eraser;
    }
}
