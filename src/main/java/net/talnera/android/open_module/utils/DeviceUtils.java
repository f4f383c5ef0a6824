/*
 * Collects a device identity record and caches it for the whole process: a friendly name from
 * DrmDeviceInformation, a MAC address, and a UUID hashed from that MAC plus the user's number.
 * getDeviceInfo stores isMobile and the number in instance fields before anything else, because
 * getMacAddress branches on isMobile and the UUID hash reads userNumber. MAC lookup takes one of
 * two chains: phones try the Wi-Fi manager and then the wlan0 interface, while TVs read the eth0
 * sysfs file and then the eth0 interface.
 */
package net.talnera.android.open_module.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.talnera.android.open_module.R;
import net.talnera.android.open_module.app.OpenApplication;
import net.talnera.cineplayer.conax.device.DrmDeviceInformation;

public class DeviceUtils {
    /**
     * Set by getDeviceInfo and read by makeHash; a null value makes the UTF-8 encoding there throw
     * NullPointerException, which getUniqueDeviceIdentifier does not wrap.
     */
    private String userNumber;
    private final static String TAG = DeviceUtils.class.getName();
    /**
     * Static, so one record is shared by every DeviceUtils instance; volatile makes the assignment
     * in getDeviceInfo visible to other threads once it is made.
     */
    private static volatile DeviceUtils.DEVICE_INFO device_info;
    private boolean isMobile;

    public DeviceUtils() {
    }

    /**
     * Only the first call that completes computes anything; later calls return the cached record
     * even if isMobile or mobileNumber differ, though they still overwrite the instance fields.
     */
    public DEVICE_INFO getDeviceInfo(boolean isMobile, String mobileNumber) {
        this.userNumber = mobileNumber;
        this.isMobile = isMobile;
        if (device_info == null) {
            DeviceUtils.DEVICE_INFO info = new DeviceUtils.DEVICE_INFO();

            // The friendly name comes from the DRM device information, built with the app context
            // and the caller's number.
            DrmDeviceInformation information = new DrmDeviceInformation(OpenApplication.getAppContext(), mobileNumber);
            String friendlyName = information.getDeviceFriendlyName();
            // Computing the UUID runs getMacAddress again, so the MAC is looked up twice on the
            // first call.
            String uuid = getUniqueDeviceIdentifier(OpenApplication.getAppContext());
            String mac_id = getMacAddress();
            Log.d(TAG,"UUID: "+uuid );
            Log.d(TAG,"MAC ID: "+mac_id );
            info.setFriendlyName(friendlyName);
            info.setMacId(mac_id);
            info.setUuid(uuid);
            // Shared only once it is filled, so a failed computation leaves nothing cached.
            device_info = info;
        }
        return device_info;
    }



    private String getMacAddress() {
        String macAddress = "";
        // WifiInfo may give null, so both paths check for null before the string compare.
        if(isMobile){
            // On a phone, the Wi-Fi manager's value is kept unless it is null or equals the
            // default MAC string resource, in which case the wlan0 interface is read.
            macAddress = getLowerEndMACAddressForMobilePhone();
            if (macAddress == null || macAddress.equalsIgnoreCase(OpenApplication.getAppContext().getString(R.string.defult_mac_address))) {
                macAddress = getMACAddressForMobilePhone();
            }
        }else {
            macAddress = getLowerEndMACAddressForTV();
            // The TV path also falls back to the eth0 interface when the sysfs read gives an empty
            // string.
            if (macAddress == null || macAddress.equalsIgnoreCase(OpenApplication.getAppContext().getString(R.string.defult_mac_address))||macAddress.equalsIgnoreCase("")) {
                macAddress = getMACAddressForTV();
            }
        }
        // Both fallback readers return a non-null string, so macAddress is never null here;
        // uppercasing turns their lowercase hex into the same case as the other readers.
        macAddress = macAddress.toUpperCase();
        return macAddress;
    }

    /**
     * Returns the address of the first interface named wlan0, or an empty string when there is
     * none, when it has no hardware address, or when enumeration throws.
     */
    private String getMACAddressForMobilePhone() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                //wlan0 is name of wireless interface
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder macBuilder = new StringBuilder();
                for (byte b : macBytes) {
                    // b & 0xFF turns the signed byte into 0..255, so -1 prints as ff; there is no
                    // zero padding, so 0x0A prints as a rather than 0a.
                    macBuilder.append(Integer.toHexString(b & 0xFF) + ":");
                }

                if (macBuilder.length() > 0) {
                    // Drops the trailing colon; a zero-length address skips this and yields an
                    // empty string.
                    macBuilder.deleteCharAt(macBuilder.length() - 1);
                }
                return macBuilder.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * Same scan as the phone version but for eth0, with the same unpadded lowercase hex and the
     * same empty-string results on failure.
     */
    private String getMACAddressForTV() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                //eth0 is name of wired interface
                if (!nif.getName().equalsIgnoreCase("eth0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder macBuilder = new StringBuilder();
                for (byte b : macBytes) {
                    macBuilder.append(Integer.toHexString(b & 0xFF) + ":");
                }

                if (macBuilder.length() > 0) {
                    macBuilder.deleteCharAt(macBuilder.length() - 1);
                }
                return macBuilder.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }

    private  String getLowerEndMACAddressForMobilePhone(){

        WifiManager manager = (WifiManager) OpenApplication.getAppContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // With Wi-Fi on, the connection info's MAC is returned as is; with it off, the eth0
        // interface is read instead of wlan0.
        if(manager.isWifiEnabled()){

            WifiInfo wInfo = manager.getConnectionInfo();
            return wInfo.getMacAddress();
        }else {
            try {
                List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface nif : all) {
                    if (!nif.getName().equalsIgnoreCase("eth0")) continue;

                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        return "";
                    }

                    StringBuilder macBuilder = new StringBuilder();
                    for (int i = 0; i < macBytes.length; i++) {
                        // %02X pads and uppercases each byte, so 0x0A gives 0A and -1 gives FF,
                        // unlike the unpadded form in the other readers.
                        macBuilder.append(String.format("%02X:", macBytes[i]));
                    }

                    if (macBuilder.length() > 0) {
                        macBuilder.deleteCharAt(macBuilder.length() - 1);
                    }
                    return macBuilder.toString();
                }
            } catch (Exception ex) {
            }
        }
        return "";
    }

    private  String getLowerEndMACAddressForTV(){
        String macAddress = null;
        try {
            String filePath = "/sys/class/net/eth0/address";
            // The sysfs file holds the address plus a newline; keeping the first 17 characters
            // leaves six hex pairs and five colons, e.g. AA:BB:CC:DD:EE:FF. A shorter file throws
            // StringIndexOutOfBoundsException, which is not caught here, while an unreadable one
            // leaves null.
            macAddress = loadFileAsString(filePath).toUpperCase().substring(0,17);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return macAddress;
    }

    /**
     * Reads the whole file in 1024-character chunks and returns it unchanged, trailing newline
     * included.
     */
    private  String loadFileAsString(String filePath) throws IOException{
        StringBuffer fileData = new StringBuffer(1000);
        BufferedReader reader = new BufferedReader(new FileReader(filePath));
        char[] buf = new char[1024];
        int numRead=0;
        while((numRead=reader.read(buf)) != -1){
            String readData = String.valueOf(buf, 0, numRead);
            fileData.append(readData);
        }
        reader.close();
        return fileData.toString();
    }

    /**
     * Wraps the checked hashing exceptions in IllegalStateException so callers need no try block;
     * the result depends on the current isMobile and userNumber fields.
     */
    public  String getUniqueDeviceIdentifier(@NonNull final Context context) throws IllegalStateException{
        try {
            return getDeviceUUID(context);
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            throw new IllegalStateException("Could not determine device identifier", e);
        }
    }

    private  String getDeviceUUID(Context context) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // Deterministic: the same MAC and number always give the same UUID.
        return createUUIDFromHash(makeHash(getMacAddress(), userNumber));


    }

    private  String createUUIDFromHash(byte[] hash) {
        // nameUUIDFromBytes hashes the 32-byte SHA-256 digest again with MD5 and marks the result
        // as a version 3 UUID, in the 36-character dashed form.
        UUID uuidFromHash = UUID.nameUUIDFromBytes(hash);
        return uuidFromHash.toString().toLowerCase();
    }

    private  byte[] makeHash(String macAddress, String mobileNumber) throws UnsupportedEncodingException,
            NoSuchAlgorithmException{
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.reset();
        // MAC bytes and number bytes are fed back to back with no separator, so the pair AB and 1
        // hashes the same as the pair A and B1.
        digest.update(macAddress.getBytes("UTF-8"));
        digest.update(mobileNumber.getBytes("UTF-8"));
        return digest.digest();
    }

    private  String getSerialNumber(Context context) {
        // Reads the ANDROID_ID setting and falls back to a fixed string when it is null.
        String serialID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return (serialID == null) ? "0000000000000000" : serialID;
    }

    /**
     * Non-static inner class, so each record keeps a reference to the DeviceUtils that created it;
     * its private setters let only the outer class fill it.
     */
    public final class DEVICE_INFO {
        private String uuid;
        private String macId;
        private String friendlyName;

        public DEVICE_INFO() {
        }

        public String getUuid() {
            return uuid;
        }

        private void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getMacId() {
            return macId;
        }

        private void setMacId(String macId) {
            this.macId = macId;
        }

        public String getFriendlyName() {
            return friendlyName;
        }

        private void setFriendlyName(String friendlyName) {
            this.friendlyName = friendlyName;
        }
    }

}
