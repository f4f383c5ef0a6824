/*
 * Checks that DeviceUtils builds its device info once. A call without a number throws, and the
 * first successful call fixes the friendly name, an upper-case MAC id and a version-3 name-based
 * UUID.
 */
package net.talnera.android.open_module.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Build;

import java.util.UUID;

import net.talnera.android.open_module.app.OpenApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = OpenApplication.class)
public class DeviceUtilsTest {

    @Test
    public void deviceInfoIsBuiltOnceWithNameMacAndNameBasedUuid() {
        // with no number the identifier can't be made, and nothing is kept of that call
        assertThrows(NullPointerException.class, () -> new DeviceUtils().getDeviceInfo(true, null));
        DeviceUtils.DEVICE_INFO info = new DeviceUtils().getDeviceInfo(true, "9876543210");

        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, info.getFriendlyName());
        assertEquals(info.getMacId().toUpperCase(), info.getMacId());
        assertEquals(3, UUID.fromString(info.getUuid()).version());
        // A later call with other arguments returns the very same object, so the arguments count
        // only on the first build.
        assertSame(info, new DeviceUtils().getDeviceInfo(false, "other"));
    }
}
