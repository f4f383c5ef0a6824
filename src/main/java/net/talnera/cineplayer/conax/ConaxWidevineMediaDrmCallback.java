package net.talnera.cineplayer.conax;

import com.google.android.exoplayer2.drm.MediaDrmCallback;

import java.util.HashMap;
import java.util.Map;

import net.talnera.cineplayer.conax.device.DrmDeviceInformation;

/**
 * License callback of the Widevine session: the Conax license server, the device asking, and the
 * headers every key request carries.
 */
public class ConaxWidevineMediaDrmCallback implements MediaDrmCallback {

    private final String licenseServerUrl;
    private final DrmDeviceInformation drmDeviceInformation;
    /**
     * Locked on the map itself by setKeyRequestProperty.
     */
    private final Map<String, String> keyRequestProperties = new HashMap<>();

    public ConaxWidevineMediaDrmCallback(String licenseServerUrl, DrmDeviceInformation drmDeviceInformation) {
        this.licenseServerUrl = licenseServerUrl;
        this.drmDeviceInformation = drmDeviceInformation;
    }

    public void setKeyRequestProperty(String name, String value) {
        synchronized (keyRequestProperties) {
            // Setting a name again replaces its earlier value.
            keyRequestProperties.put(name, value);
        }
    }
}
