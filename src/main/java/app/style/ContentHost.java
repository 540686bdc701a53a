package app.style;

import java.util.ArrayList;

/**
 * A content source that exposes its segments, box and region.
 *
 * @see ContentSource
 * @see Region
 */
public interface ContentHost extends ContentSource {
    ArrayList<Segment> getSegments();

    void flush();

    boolean isReady();

    Box getBox();

    Region getRegion();
}
