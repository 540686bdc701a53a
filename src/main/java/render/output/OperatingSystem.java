/*
 * Detects the platform once, when the class loads, from system properties.
 */
package render.output;

import java.util.Locale;

/** The platform this runs on: 0 Windows, 1 Linux, 2 other Unix, 3 Android, 4 macOS. */
public final class OperatingSystem {
    public static final int current = detect();

    private OperatingSystem() {
    }

    private static int detect() {
        // String.valueOf turns a missing property into "null" instead of throwing.
        String name = String.valueOf(System.getProperty("os.name")).toLowerCase(Locale.ROOT);
        if (name.startsWith("windows")) {
            return 0;
        }
        // Checked before the Linux test, so a Dalvik VM gives 3 unless os.name starts with
        // "windows".
        if (String.valueOf(System.getProperty("java.vm.name")).toLowerCase(Locale.ROOT).contains("dalvik")) {
            return 3;
        }
        if (name.contains("mac") || name.contains("darwin")) {
            return 4;
        }
        return name.contains("linux") ? 1 : 2;
    }
}
