package net.talnera.android.open_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.talnera.android.open_module.app.OpenApplication;
import net.talnera.android.open_module.persistence.preferences.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = OpenApplication.class)
public class PreferenceHelperTest {

    @Test
    public void storesSignInValuesAndClearAllPreferenceEmptiesTheFile() {
        PreferenceHelper helper = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER);
        helper.setUserId("42");
        helper.setDeviceId("7");
        helper.setEmailId("user@example.com");
        helper.setPackageInfo("3");
        helper.setLanguageSelectedStatusById(7, true);

        assertEquals("42", helper.getUserId());
        assertEquals("7", helper.getDeviceId());
        assertEquals("user@example.com", helper.getEmailId());
        assertEquals("3", helper.getPackageInfo());
        assertTrue(helper.getLanguageSelectedStatusById(7));
        assertFalse(helper.getLanguageSelectedStatusById(8));

        helper.clearAllPreference();
        assertNull(helper.getUserId());
        assertNull(helper.getDeviceId());
        assertEquals("", helper.getEmailId());
        assertFalse(helper.getLanguageSelectedStatusById(7));
    }

    @Test
    public void blankValuesKeepOrRemoveWhatIsStored() {
        PreferenceHelper helper = new PreferenceHelper(PreferenceHelper.PREFERENCE_FOR_MEDIA);
        helper.setDRMAuthToken("token");
        helper.setDRMAuthToken("  ");
        helper.setDRMAuthToken(null);
        assertEquals("token", helper.getDRMAuthToken());

        helper.setMessage("hello");
        helper.setMessage("");
        assertNull(helper.getMessage());
        helper.setNotificationMessage(" ");
        assertEquals(" ", helper.getNotificationMessage());
    }
}
