// Stand-in for the stroke outliner of the graphics engine that the EMF+ shape builder sits in:
// it computes no outline geometry, so each shape passes through as its own single outline.
package support;

import java.util.ArrayList;

import render.output.OutlineOptions;
import render.output.ShapeItem;

public final class Outlines {
    private Outlines() {
    }

    public static Result build(ShapeItem shape, OutlineOptions options) {
        final ArrayList<Object> list = new ArrayList<>();
        list.add(shape);
        return new Result(list);
    }

    public static final class Result {
        private final ArrayList<Object> shapes;

        Result(ArrayList<Object> shapes) {
            this.shapes = shapes;
        }

        public ArrayList<Object> toList() {
            return shapes;
        }
    }
}
