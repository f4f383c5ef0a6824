/*
 * Checks under Robolectric how PreferenceHelper treats blank values, and that separate preference
 * files do not share values.
 */
package net.talnera.android.open_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
    public void blankValuesKeepOrRemoveWhatIsStored() {
        PreferenceHelper helper = new PreferenceHelper(PreferenceHelper.PREFERENCE_FOR_MEDIA);
        helper.setDRMAuthToken("token");
        // Neither a whitespace-only nor a null token replaces the stored one, so the read below
        // still gives "token".
        helper.setDRMAuthToken("  ");
        helper.setDRMAuthToken(null);
        assertEquals("token", helper.getDRMAuthToken());

        helper.setMessage("hello");
        // An empty message removes what was stored, so the read gives null instead of "hello".
        helper.setMessage("");
        assertNull(helper.getMessage());
        // The notification setter keeps a single space as it is, unlike the two setters above.
        helper.setNotificationMessage(" ");
        assertEquals(" ", helper.getNotificationMessage());
    }

    @Test
    public void eachPreferenceFileKeepsItsOwnValues() {
        PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_LANGUAGE).setMessage("language");
        PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setMessage("user");
        assertEquals("language", PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_LANGUAGE).getMessage());
    }
}
