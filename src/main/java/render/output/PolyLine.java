package render.output;

import java.util.ArrayList;

/** Straight segments through packed points. */
public class PolyLine {
    public final ArrayList<Long> points = new ArrayList<>();
}
