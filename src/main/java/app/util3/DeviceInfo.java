/*
 * Gathers device identifiers and network addresses as strings, falling back to an empty string
 * when a value is missing, a needed permission is absent or a lookup throws a caught exception.
 * The IMEI and Wi-Fi IP paths first call PermissionUtilKt.hasPermission. The Wi-Fi path passes the
 * packed integer address through intToIp to get dotted form. md5 renders a MessageDigest result as
 * lowercase hexadecimal.
 */
package app.util3;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import kotlin.jvm.internal.Intrinsics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;

import org.jetbrains.annotations.NotNull;

public final class DeviceInfo {

    /**
     * Shared instance; getWifiIp calls intToIp through it.
     */
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    @NotNull
    public final String getAndroidId(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String str = "";
        try {
            String string = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // Both null and empty IDs leave the empty default in place.
            if (string != null && !Intrinsics.areEqual(string, "")) {
                str = string;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    @NotNull
    public final String getImei(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String str = "";
        try {
            // Without READ_PHONE_STATE the lookup is skipped and an empty string is returned.
            if (PermissionUtilKt.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                Object systemService = context.getSystemService(Context.TELEPHONY_SERVICE);
                TelephonyManager telephonyManager = systemService instanceof TelephonyManager ? (TelephonyManager) systemService : null;
                // API 26 and up use getImei and older levels use getDeviceId. A missing
                // TelephonyManager yields null, which the next check turns into an empty string.
                str = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? telephonyManager != null ? telephonyManager.getImei() : null : telephonyManager != null ? telephonyManager.getDeviceId() : null;
                if (str == null) {
                    str = "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    @NotNull
    public final String getWifiIp(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String str = "";
        try {
            if (PermissionUtilKt.hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {
                Object systemService = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // A service that is not a WifiManager gives no WifiInfo, so the empty default
                // stays.
                WifiInfo wifiInfo = (systemService instanceof WifiManager ? systemService : null) != null ? ((WifiManager) systemService).getConnectionInfo() : null;
                if (wifiInfo != null) {
                    // The address is packed with the first octet in the lowest byte. Android
                    // reports 0 when not connected, which becomes 0.0.0.0.
                    int ipAddress = wifiInfo.getIpAddress();
                    str = INSTANCE.intToIp(ipAddress);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    @NotNull
    public final String intToIp(int i) {
        return String.valueOf(255 & i) + "." +
                (i >> 8 & 255) + "." +
                (i >> 16 & 255) + "." +
                (i >> 24 & 255);
    }

    @NotNull
    public final String getLocalIp() {
        try {
            // Returns the first non-loopback IPv4 address in enumeration order, so with several
            // active networks the result follows that order. IPv6 addresses are passed over.
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Intrinsics.checkExpressionValueIsNotNull(intf, "intf");
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    Intrinsics.checkExpressionValueIsNotNull(inetAddress, "inetAddress");
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        String hostAddress = inetAddress.getHostAddress();
                        Intrinsics.checkExpressionValueIsNotNull(hostAddress, "inetAddress.getHostAddress()");
                        return hostAddress;
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        // Reached when no such address exists or the interface list cannot be read.
        return "";
    }

    @NotNull
    public final String getMacAddress() {
        String str1;
        try {
            NetworkInterface intf;
            intf = NetworkInterface.getByName("");
            if (intf == null) {
                // Falls back to the wlan0 interface when the first lookup finds none.
                intf = NetworkInterface.getByName("wlan0");
            }
            if (intf != null) {
                byte[] mac = intf.getHardwareAddress();
                StringBuffer buf = new StringBuffer();
                // A null hardware address leaves the buffer empty, so the result is an empty
                // string.
                if (mac != null) {
                    int length = mac.length;
                    for (int i = 0; i < length; i++) {
                        String format = String.format("", mac[i]);
                        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
                        buf.append(format);
                    }
                }

                // Drops the buffer's last character; the length check keeps deleteCharAt in range
                // when nothing was appended.
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }

                str1 = buf.toString();
                Intrinsics.checkExpressionValueIsNotNull(str1, "buf.toString()");
            } else {
                // Neither interface exists, so there is no address to report.
                return "";
            }
        } catch (SocketException e) {
            e.printStackTrace();
            return "";
        }

        return str1;
    }


    @NotNull
    public final String md5(@NotNull byte[] byteArray) {
        Intrinsics.checkParameterIsNotNull(byteArray, "byteArray");
        String hexValue;
        try {
            MessageDigest instance = MessageDigest.getInstance("");
            Intrinsics.areEqual(instance, "MessageDigest.getInstance(\"MD5\")");
            byte[] digest = instance.digest(byteArray);
            Intrinsics.checkExpressionValueIsNotNull(digest, "instance.digest(byteArray)");

            StringBuffer sb = new StringBuffer();
            // Masking with 255 stops negative bytes from sign-extending, and short values get a
            // leading zero. Byte -1 becomes 255, "ff", and byte 10 becomes "a", padded to "0a".
            for (byte b : digest) {
                int i = 255 & b;
                String hexString = Integer.toHexString(i);
                if (hexString.length() < 2) {
                    hexString = "0" + hexString;
                }
                sb.append(hexString);
            }

            hexValue = sb.toString();
            Intrinsics.checkExpressionValueIsNotNull(hexValue, "sb.toString()");
        } catch (NoSuchAlgorithmException e) {
            // Failing to obtain or run the digest gives an empty string instead of an exception.
            e.printStackTrace();
            return "";
        } catch (Exception e2) {
            e2.printStackTrace();
            return "";
        }

        return hexValue;
    }

}
