/*
 * Pins the length and pattern limits of ValidationHelper's password, phone, email and string
 * checks.
 */
package net.talnera.android.open_module.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidationHelperTest {
    private final ValidationHelper helper = new ValidationHelper();

    @Test
    public void passwordNeedsSixToElevenCharacters() {
        assertFalse(helper.isValidPassword(null));
        // Five characters are too few, six and eleven pass, and twelve are too many; null is
        // refused as well.
        assertFalse(helper.isValidPassword("12345"));
        assertTrue(helper.isValidPassword("123456"));
        assertTrue(helper.isValidPassword("12345678901"));
        assertFalse(helper.isValidPassword("123456789012"));
    }

    @Test
    public void phoneNumbersNeedTheirLengthAndThePhonePattern() {
        assertFalse(helper.isValidMobilePhoneNumber("1234"));
        assertTrue(helper.isValidMobilePhoneNumber("+91 98765 43210"));
        // Letters fail even at eight characters, while spaces and a leading plus are accepted.
        assertFalse(helper.isValidMobilePhoneNumber("abcdefgh"));
        // For land numbers, five digits are too few, ten pass and eleven are too many.
        assertFalse(helper.isValidLandPhoneNumber("12345"));
        assertTrue(helper.isValidLandPhoneNumber("0471234567"));
        assertFalse(helper.isValidLandPhoneNumber("04712345678"));
    }

    @Test
    public void emailNeedsTheAddressPattern() {
        assertTrue(helper.isValidEmail("user@example.com"));
        assertFalse(helper.isValidEmail("user@"));
        // An empty string fails both the email check and the static isValidString.
        assertFalse(helper.isValidEmail(""));
        assertFalse(ValidationHelper.isValidString(""));
    }
}
