/*
 * Holds child shapes in a public list. addAll casts each element, so a non-Shape throws only after
 * the earlier elements were added.
 */
package render.output;

import java.util.ArrayList;
import java.util.Collection;

/** A shape made of child shapes. */
public abstract class CompositeShape implements Shape {
    public final ArrayList<Shape> children = new ArrayList<>();

    public void addAll(Collection<?> shapes) {
        for (Object shape : shapes) {
            children.add((Shape) shape);
        }
    }
}
