package net.talnera.cineplayer.conax.device;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.talnera.cineplayer.R;

/**
 * What the DRM portals and the license server are told about this device: its MAC address, a
 * device id derived from the device and the user, the device type and a friendly name.
 */
public class DrmDeviceInformation {
    private final Context context;
    private final String userId;

    public DrmDeviceInformation(@NonNull Context context) {
        // Without a user id the device id depends on the Android id alone.
        this(context, null);
    }

    public DrmDeviceInformation(@NonNull Context context, String userId) {
        // Keeps the application context, so holding this object keeps no activity alive.
        this.context = context.getApplicationContext();
        this.userId = userId;
    }

    /**
     * The Wi-Fi MAC address; where Android hides it behind the placeholder, the wlan0 or eth0
     * hardware address. Upper case, colon separated.
     */
    public String getMacId() {
        String macId = null;
        WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (manager != null) {
            WifiInfo info = manager.getConnectionInfo();
            if (info != null) {
                macId = info.getMacAddress();
            }
        }
        // Compared ignoring case, so the resource and the platform may differ in letter case.
        String placeholder = context.getString(R.string.defult_mac_address);
        if (macId == null || macId.equalsIgnoreCase(placeholder)) {
            String address = getInterfaceAddress("wlan0");
            if (address == null) {
                address = getInterfaceAddress("eth0");
            }
            // When neither interface has an address the placeholder itself is returned, so the
            // result is never null.
            macId = address != null ? address : placeholder;
        }
        return macId.toUpperCase();
    }

    /**
     * A name-based UUID of the Android id and the user id, so each account on each device has its
     * own id and the same pair always gives the same one.
     */
    public String getDeviceId() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null Android id or user id counts as empty instead of the text "null".
        String seed = (androidId == null ? "" : androidId) + (userId == null ? "" : userId);
        try {
            // nameUUIDFromBytes gives a version 3 UUID, always the same for the same bytes.
            return UUID.nameUUIDFromBytes(seed.getBytes("UTF-8")).toString();
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is supported on every Java platform, so this is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public String getDeviceType() {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // Only the television UI mode counts; a missing UiModeManager gives ANDROID.
        boolean isTv = uiModeManager != null
                && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
        return isTv ? "ANDROID_TV" : "ANDROID";
    }

    public String getDeviceFriendlyName() {
        // Manufacturer Acme with model X1 gives "Acme X1".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    private String getInterfaceAddress(String name) {
        try {
            // A null interface list makes Collections.list throw, which the catch turns into null.
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the first interface with that name counts.
                if (!nif.getName().equalsIgnoreCase(name)) continue;
                byte[] macBytes = nif.getHardwareAddress();
                // An interface with no hardware address gives null, so the caller tries eth0 next.
                if (macBytes == null || macBytes.length == 0) {
                    return null;
                }
                StringBuilder res = new StringBuilder();
                for (byte b : macBytes) {
                    // %02X gives two upper-case hex digits per byte; a negative byte prints
                    // unsigned, so -1 gives FF.
                    res.append(String.format("%02X:", b));
                }
                // Drops the trailing colon: six bytes give 17 characters.
                res.deleteCharAt(res.length() - 1);
                return res.toString();
            }
        } catch (Exception ex) {
        }
        // No interface of that name, or any failure while listing, gives null.
        return null;
    }
}
