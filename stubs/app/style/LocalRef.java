package app.style;

import java.util.ArrayList;
import java.util.Arrays;

/** Stand-in for the document model's copy rules, or the rule that maps between two documents. */
public class LocalRef implements CopyRule {
    public final ArrayList<CopyRule> rules = new ArrayList<>();
    public SeriesData source, destination;

    public LocalRef(CopyRule[] rules) {
        this.rules.addAll(Arrays.asList(rules));
    }

    public LocalRef(SeriesData source, SeriesData destination, int mode) {
        this.source = source;
        this.destination = destination;
    }
}
