// Stand-in for the utility library's NetworkUtils (an obfuscated name, as the app calls it): this
// device's IP addresses. The system property "network.interface" names the interface to use (any,
// the loopback one included); without it the first interface that is up and not loopback.
package com.blankj.utilcode.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public final class f_2 {
    private f_2() {
    }

    /** getIPAddress: the first address of this device's interface, IPv4 or IPv6. */
    public static String a(boolean useIPv4) {
        String wanted = System.getProperty("network.interface");
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (wanted != null ? !wanted.equals(ni.getName()) : !ni.isUp() || ni.isLoopback()) continue;
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address == useIPv4) {
                        String host = address.getHostAddress();
                        int scope = host.indexOf('%');
                        return scope < 0 ? host : host.substring(0, scope);
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    /** getIpAddressByWifi: the address the Wi-Fi connection was given. */
    @SuppressWarnings("deprecation")
    public static String b() {
        WifiManager wifi = (WifiManager) a_2.getApp().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        return wifi == null ? "" : Formatter.formatIpAddress(wifi.getConnectionInfo().getIpAddress());
    }
}
