package app.style;

import java.util.ArrayList;
import java.util.List;

/** A chart series: the look of each data point, with the series look for the rest. */
public class Series {
    public final DataTable properties;
    public final List<DataTable> pointProperties = new ArrayList<>();

    /** The values (val or yVal) and the categories (cat or xVal) of the series, from their caches. */
    public SeriesRef values = new SeriesRef(new SeriesBuilder());
    public SeriesRef categories = new SeriesRef(new SeriesBuilder());
    /** The group of series this one is drawn in. */
    public SeriesGroup context;
    public boolean invertIfNegative;
    /** The series name (tx), when it has one. */
    public Title nameSource;

    public Series(DataTable properties) {
        this.properties = properties;
    }

    public String getName() {
        return nameSource == null ? null : nameSource.getText();
    }

    public SeriesRef getValueRangeFormat() {
        return values;
    }

    public SeriesRef getCategoryFormat() {
        return categories;
    }

    /** The last point index of the values or categories; -1 without points. */
    public int getMaxPointIndex() {
        return Math.max(values.builder().size(), categories.builder().size()) - 1;
    }

    public DataTable getPointProperties(int index) {
        return index < pointProperties.size() && pointProperties.get(index) != null ? pointProperties.get(index) : properties;
    }
}
