package app.style;

import java.util.ArrayList;
import render.output.StyleArrayEntry;

/** Stand-in for the document model's shape as the RTF reader fills it: its {\sp} properties in order. */
public class ShapePropertyTarget
{
    public final ArrayList<StyleArrayEntry> properties = new ArrayList<>();

    public void addProperty(StyleArrayEntry property) { properties.add(property); }
}
