// Stand-in for the app-template library's WiFiUtil: the Wi-Fi hotspot. Apps cannot switch the
// hotspot themselves since Android 8, so closing it is left to the system.
package stark.common.basic.utils;

public class WiFiUtil {
    public static void closeHotSpot() {
    }
}
