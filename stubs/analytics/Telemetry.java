// Stand-in for the analytics SDK's event reporter: keeps the reported events in memory.
package analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class Telemetry {
    public static final List<String> events = new ArrayList<>();

    private Telemetry() {
    }

    public static void report(Context context, String eventId, HashMap<String, String> parameters) {
        events.add(eventId + parameters);
    }
}
