package app.style;

import app.core.DrawingShape;
import java.util.ArrayList;
import render.output.Rectangle;

/** A wrap trace: the bounds to trace within, the paths traced and the shapes they came from. */
public class WrapRequest
{
	public Rectangle bounds;
	public PathList output;
	public ArrayList<DrawingShape> items;
}
