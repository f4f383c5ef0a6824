package net.talnera.android.open_module;

import static org.junit.Assert.assertEquals;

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
    public void storesAndClearsValues() {
        PreferenceHelper helper = new PreferenceHelper(PreferenceHelper.PREFERENCE_FOR_USER);
        helper.setEmailId("a@b.c");
        assertEquals("a@b.c", helper.getEmailId());
        helper.clearAllPreference();
        assertEquals("", helper.getEmailId());
    }
}
