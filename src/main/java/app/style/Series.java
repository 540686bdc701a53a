package app.style;

import java.util.ArrayList;
import java.util.List;

/** A chart series: the look of each data point, with the series look for the rest. */
public class Series {
    public final DataTable properties;
    public final List<DataTable> pointProperties = new ArrayList<>();

    public Series(DataTable properties) {
        this.properties = properties;
    }

    public DataTable getPointProperties(int index) {
        return index < pointProperties.size() && pointProperties.get(index) != null ? pointProperties.get(index) : properties;
    }
}
