/*
 * Format checks for phone numbers, email addresses and passwords; each returns false, without
 * throwing, for null or empty input.
 */
package net.talnera.android.open_module.utils;

import android.util.Patterns;

public class ValidationHelper {
    public final boolean isValidMobilePhoneNumber(String string) {
        if (string != null && isValidString(string)) {
            int length = string.length();
            // At least 5 characters are needed before Android's PHONE pattern is tried, so 1234
            // fails without matching.
            if (length >= 5) {
                return Patterns.PHONE.matcher(string).matches();
            }
        }
        return false;
    }

    public final boolean isValidLandPhoneNumber(String string) {
        if (string != null && isValidString(string)) {
            int length = string.length();
            // Land numbers must be 6 to 10 characters inclusive, e.g. 12345 fails while 1234567890
            // may pass.
            if (length >= 6 && length <= 10) {
                return Patterns.PHONE.matcher(string).matches();
            }
        }
        return false;
    }

    public final boolean isValidEmail(String string) {
        if (string != null && isValidString(string) && string.length() != 0) {
            return Patterns.EMAIL_ADDRESS.matcher(string).matches();
        }
        return false;
    }

    public static boolean isValidString(String string) {
        // All three tests amount to non-null and non-empty; whitespace-only strings pass.
        return string != null && !string.isEmpty() && string.length() > 0;
    }

    public boolean isValidPassword(String string) {
        if (isValidString(string)) {
            int passwordlength = string.length();
            // Accepts lengths 6 to 11: abcdef passes, and a 12-character string fails.
            if (passwordlength > 5 && passwordlength < 12) {
                return true;
            }
        }
        return false;
    }
}
