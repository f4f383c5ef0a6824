/*
 * Stores app settings and user and session values as key-value pairs in one of three private
 * SharedPreferences files, chosen by an integer selector at construction. Each instance binds one
 * file in its constructor, and every getter and setter then reads or writes a fixed key in that
 * file, so a value written through one selector's instance is not seen through another's.
 * getInstance keeps a single shared instance and rebuilds it whenever the selector changes. Most
 * setters write with apply, which updates memory at once and the disk later, while the
 * language-status methods use commit, which writes before returning.
 */
package net.talnera.android.open_module.persistence.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import net.talnera.android.open_module.app.OpenApplication;
import net.talnera.android.open_module.utils.PreferenceHelperBase;

public class PreferenceHelper extends PreferenceHelperBase
{
    /**
     * Only setDRMAuthToken writes this key, and only with a non-blank value.
     */
    private final String KEY_DRM_AUTH_TOKEN = "KEY_DRM_AUTH_TOKEN";
    /**
     * Selector values for getInstance or the constructor; each maps to one file name below, and
     * any other value matches no case in the constructor.
     */
    public final static int PREFERENCE_FOR_LANGUAGE = 101;
    public final static int PREFERENCE_FOR_USER = 102;
    public final static int PREFERENCE_FOR_MEDIA = 103;
    /**
     * Single shared instance; it remembers only the last selector requested, so it is replaced
     * rather than kept per file.
     */
    private static PreferenceHelper preferenceHelper;

    /**
     * File names handed to getSharedPreferences; changing one points the app at a new, empty file
     * and leaves stored data behind in the old one.
     */
    final String LANG_PREF_NAME = "LANG_PREF_NAME";
    final String USER_PREF_NAME = "USER_PREF_NAME";
    final String MEDIA_PREF_NAME = "MEDIA_PREF_NAME";

    private final String KEY_USER_ID_NUMBER = "KEY_USER_ID_NUMBER";
    private final String KEY_ALL_LANGUAGE_SELECTED = "KEY_ALL_LANGUAGE_SELECTED";
    /**
     * A prefix, not a full key: per-language flags are stored under this text followed by the
     * language id.
     */
    private final String KEY_SELECTED_LANGUAGE_PREFIX = "KEY_SELECTED_LANGUAGE_PREFIX";
    private final String KEY_USER_ID_PROOF_NUMBER = "KEY_USER_ID_PROOF_NUMBER";
    private final String KEY_DEVICE_ID = "KEY_DEVICE_ID";
    private final String KEY_BANNER = "KEY_BANNER";
    private final String KEY_USER_ID = "KEY_USER_ID";
    private final String KEY_EMAIL_ID = "KEY_EMAIL_ID";
    private final String KEY_PHONE = "KEY_PHONE";
    private final String KEY_UUID = "KEY_UUID";
    private final String KEY_ACCOUNT_ID = "KEY_ACCOUNT_ID";
    private final String KEY_COUNTRY = "KEY_COUNTRY";
    private final String KEY_PHOTO_URL="KEY_PHOTO_URL";
    /**
     * The stored key text is KEY_PACKAGE_INFO, not KEY_PACKAGE, so renaming it would orphan values
     * already saved.
     */
    private final String KEY_PACKAGE="KEY_PACKAGE_INFO";
    private final String KEY_USER_NAME="KEY_USER_NAME";
    private final String KEY_SUBSCRIBER_ID="KEY_SUBSCRIBER_ID";
    private final String KEY_VOD_UPDATE = "KEY_VOD_UPDATE";
    private final String KEY_LIVE_UPDATE = "KEY_LIVE_UPDATE";
    private final String KEY_LANGUAGE_UPDATE = "KEY_LANGUAGE_UPDATE";
    private final String KEY_LOGIN_TYPE = "KEY_LOGIN_TYPE";
    private final String KEY_ACCESS = "KEY_ACCESS";
    private final String KEY_SECRET = "KEY_SECRET";
    private final String KEY_BUCKET_NAME = "KEY_BUCKET_NAME";
    private final String KEY_MERCHANT_EMAIL = "KEY_MERCHANT_EMAIL";
    private final String KEY_AWS_REGION =  "KEY_AWS_REGION";
    private final String KEY_PAYTAB =  "KEY_PAYTAB";
    private final String KEY_HOST_NAME = "KEY_HOST_NAME";
    private final String KEY_FOLDER_PATH = "KEY_FOLDER_PATH";
    private final String KEY_STORAGE_PATH = "KEY_STORAGE_PATH";
    private final String KEY_ISD_CODE = "KEY_ISD_CODE";
    private final String KEY_CONTENT_USER_NAME = "KEY_CONTENT_USER_NAME";
    private final String KEY_CONTENT_PASSWORD = "KEY_CONTENT_PASSWORD";
    private final String KEY_IS_CONTENT = "KEY_IS_CONTENT";
    private final String KEY_MESSAGE = "KEY_MESSAGE";
    private final String KEY_NOTIFICATION_MESSAGE = "KEY_NOTIFICATION_MESSAGE";
    private final String KEY_NOTIFICATION_STATUS = "KEY_NOTIFICATION_STATUS";
    /**
     * Bound once in the constructor and used by every accessor; it stays null for an unknown
     * selector, so any accessor then throws NullPointerException.
     */
    protected SharedPreferences preferences;
    /**
     * Selector this instance was built for; getInstance compares it to decide whether the shared
     * instance can be reused.
     */
    private final int preferenceFor;

    /**
     * The shared instance is made again when a call asks for another preference file than the one
     * it is bound to.
     */
    public static PreferenceHelper getInstance(int preferenceFor)
    {
        // For example, getInstance(PREFERENCE_FOR_USER) followed by
        // getInstance(PREFERENCE_FOR_MEDIA) yields two distinct objects, and a later USER call
        // builds a third.
        if(preferenceHelper == null || preferenceHelper.preferenceFor != preferenceFor)
            preferenceHelper = new PreferenceHelper(preferenceFor);
        return preferenceHelper;
    }

    /**
     * Public, so callers can also create instances apart from the shared one; each opens its file
     * with MODE_PRIVATE, which keeps it accessible only to this app.
     */
    public PreferenceHelper(int preferenceFor)
    {
        this.preferenceFor = preferenceFor;
        // The switch has no default branch, so a selector other than 101, 102 or 103 leaves
        // preferences null.
        switch (preferenceFor)
        {
            case PREFERENCE_FOR_USER :
                preferences = OpenApplication.getAppContext().getSharedPreferences(USER_PREF_NAME, Context.MODE_PRIVATE);
                break;
            case PREFERENCE_FOR_LANGUAGE :
                preferences = OpenApplication.getAppContext().getSharedPreferences(LANG_PREF_NAME, Context.MODE_PRIVATE);
                break;
            case PREFERENCE_FOR_MEDIA :
                preferences = OpenApplication.getAppContext().getSharedPreferences(MEDIA_PREF_NAME, Context.MODE_PRIVATE);
                break;
        }
    }

    /**
     * Uses the literal key SELECTED_LANGUAGES instead of a KEY_ constant, and no getter in this
     * class reads it back.
     */
    public void saveUserLanguages(String userLanguages) {
        // Null, empty or whitespace-only input removes the key instead of storing it; for example
        // "  " trims to "" and deletes any saved list, while " en " is stored untrimmed.
        if (userLanguages == null || userLanguages.trim().isEmpty()) {
            preferences.edit().remove("SELECTED_LANGUAGES").apply();
        } else {
            preferences.edit().putString("SELECTED_LANGUAGES", userLanguages).apply();
        }
    }

    /**
     * Returns false when the flag was never set or the file was cleared.
     */
    public boolean getAllLanguageSelectedStatus()
    {
        return preferences.getBoolean(KEY_ALL_LANGUAGE_SELECTED, false);
    }

    /**
     * Clears every key in the bound file, not only the language flags; commit writes synchronously
     * before returning, and its boolean result is ignored.
     */
    public void resetAllSelectedLanguageStatus()
    {
        preferences.edit().clear().commit();
    }

    /**
     * Written with commit, so the flag is on disk before the method returns.
     */
    public void setAllLanguageSelectedStatus(boolean status)
    {
        preferences.edit().putBoolean(KEY_ALL_LANGUAGE_SELECTED, status).commit();
    }

    public  String getUserIdProofNumber()
    {
        return preferences.getString(KEY_USER_ID_PROOF_NUMBER, null);
    }

    public void setUserIdProofNumber(String userIdProofNumber)
    {
        preferences.edit().putString(KEY_USER_ID_PROOF_NUMBER, userIdProofNumber).apply();
    }

    /**
     * Reads the key built from the prefix and the id, so id 7 reads KEY_SELECTED_LANGUAGE_PREFIX7;
     * an id never set reads false.
     */
    public boolean getLanguageSelectedStatusById(int languageId)
    {
     return preferences.getBoolean(KEY_SELECTED_LANGUAGE_PREFIX+languageId, false);
    }

    /**
     * Writes one flag per id with commit; ids are not tracked anywhere else, so nothing here can
     * list which ids have flags.
     */
    public void setLanguageSelectedStatusById(int languageId,boolean status)
    {
        preferences.edit().putBoolean(KEY_SELECTED_LANGUAGE_PREFIX+languageId, status).commit();
    }

    public void setEmailId(String emailId)
    {
        preferences.edit().putString(KEY_EMAIL_ID, emailId).apply();
    }

    /**
     * Email, ISD code and phone default to an empty string when unset, unlike most other string
     * getters here, which default to null.
     */
    public String getEmailId()
    {
        return preferences.getString(KEY_EMAIL_ID,"");
    }

    public void setISDCode(String isdCode)
    {
        preferences.edit().putString(KEY_ISD_CODE, isdCode).apply();
    }

    public String getISDCode()
    {
        return preferences.getString(KEY_ISD_CODE,"");
    }

    public void setPhone(String phone)
    {
        preferences.edit().putString(KEY_PHONE, phone).apply();
    }

    public String getPhone()
    {
        return preferences.getString(KEY_PHONE,"");
    }

    public void setDeviceId(String deviceId)
    {
        preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }

    /**
     * Returns null when unset, so callers must check before using the value.
     */
    public String getDeviceId()
    {
        return preferences.getString(KEY_DEVICE_ID, null);
    }

    public void setLaunchBanner(boolean showBanner)
    {
        preferences.edit().putBoolean(KEY_BANNER, showBanner).apply();
    }

    public boolean getLaunchBanner()
    {
        return preferences.getBoolean(KEY_BANNER, false);
    }

    public void setUserId(String userId)
    {
        preferences.edit().putString(KEY_USER_ID, userId).apply();
    }

    /**
     * Returns 0 when no login type was saved, so a stored 0 cannot be told apart from an unset
     * value.
     */
    public int getLoginType()
    {
        return preferences.getInt(KEY_LOGIN_TYPE, 0);
    }

    public void setLoginType(int loginType)
    {
        preferences.edit().putInt(KEY_LOGIN_TYPE, loginType).apply();
    }

    public String getProfilePic()
    {
        return preferences.getString(KEY_PHOTO_URL, null);
    }

    public void setProfilePic(String photoUrl)
    {
        preferences.edit().putString(KEY_PHOTO_URL, photoUrl).apply();
    }


    public String getUserId()
    {
        return preferences.getString(KEY_USER_ID, null);
    }
    public String getAccountId()
    {
        return preferences.getString(KEY_ACCOUNT_ID, null);
    }

    public void setAccountId(String accId)
    {
        preferences.edit().putString(KEY_ACCOUNT_ID, accId).apply();
    }

    public void setCountry(String country)
    {
        preferences.edit().putString(KEY_COUNTRY, country).apply();
    }

    public String getCountry()
    {
        return preferences.getString(KEY_COUNTRY, null);
    }

    public void setPackageInfo(String info)
    {
        preferences.edit().putString(KEY_PACKAGE, info).apply();
    }

    public String getPackageInfo()
    {
        return preferences.getString(KEY_PACKAGE, null);
    }

    public String getUserIdNumber()
    {
        return preferences.getString(KEY_USER_ID_NUMBER, null);
    }

    public void setUserIdNumber(String idNumber)
    {
        preferences.edit().putString(KEY_USER_ID_NUMBER, idNumber).apply();
    }

    public void setUuid(String uuid)
    {
        preferences.edit().putString(KEY_UUID, uuid).apply();
    }

    public String getUuid()
    {
        return preferences.getString(KEY_UUID, null);
    }

    /**
     * Blank input is ignored instead of removing the key, so a previous token stays in place; only
     * clearing the whole file removes it.
     */
    public void setDRMAuthToken(String token)
    {
        // For example, null, "" and "  " all skip the write, while "abc" is stored as given.
        if (token != null && !token.trim().isEmpty()) {
            preferences.edit().putString(KEY_DRM_AUTH_TOKEN, token).apply();
        }
    }

    public String getDRMAuthToken()
    {
        return preferences.getString(KEY_DRM_AUTH_TOKEN, null);
    }

    /**
     * The three update flags each default to false in their getters, so an unset flag reads as no
     * update available.
     */
    public void setLiveUpdateAvailable(boolean isAvailable)
    {
        preferences.edit().putBoolean(KEY_LIVE_UPDATE,isAvailable).apply();
    }

    public void setLanguageUpdateAvailable(boolean isAvailable)
    {
        preferences.edit().putBoolean(KEY_LANGUAGE_UPDATE,isAvailable).apply();
    }

    public void setVODUpdateAvailable(boolean isAvailable)
    {
        preferences.edit().putBoolean(KEY_VOD_UPDATE, isAvailable).apply();
    }

    public boolean isLiveUpdateAvailable()
    {
        return preferences.getBoolean(KEY_LIVE_UPDATE,false);
    }

    public boolean isLanguageUpdateAvailable()
    {
        return preferences.getBoolean(KEY_LANGUAGE_UPDATE,false);
    }

    public boolean isVODUpdateAvailable()
    {
        return preferences.getBoolean(KEY_VOD_UPDATE, false);
    }

    /**
     * Empties the whole bound file like resetAllSelectedLanguageStatus, but with apply, so the
     * disk write may finish after return while reads through this object already see the empty
     * file.
     */
    public void clearAllPreference()
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }

    public String getAccessKey()
    {
        return preferences.getString(KEY_ACCESS, null);
    }

    public void setAccessKey(String accessKey)
    {
        preferences.edit().putString(KEY_ACCESS, accessKey).apply();
    }

    public String getSecretKey()
    {
        return preferences.getString(KEY_SECRET, null);
    }

    public void setSecretKey(String secretKey)
    {
        preferences.edit().putString(KEY_SECRET, secretKey).apply();
    }

    public String getBucketName()
    {
        return preferences.getString(KEY_BUCKET_NAME, null);
    }

    public void setBucketName(String bucketName)
    {
        preferences.edit().putString(KEY_BUCKET_NAME, bucketName).apply();
    }

    public String getAWSRegion()
    {
        return preferences.getString(KEY_AWS_REGION, null);
    }

    public void setAWSRegion(String region)
    {
        preferences.edit().putString(KEY_AWS_REGION, region).apply();
    }

    public String getMerchantEmail()
    {
        return preferences.getString(KEY_MERCHANT_EMAIL, null);
    }

    public void setMerchantEmail(String merchantEmail)
    {
        preferences.edit().putString(KEY_MERCHANT_EMAIL, merchantEmail).apply();
    }

    public String getPaytabSecretKey()
    {
        return preferences.getString(KEY_PAYTAB, null);
    }

    public void setPaytabSecretKey(String secretKey)
    {
        preferences.edit().putString(KEY_PAYTAB, secretKey).apply();
    }

    public String getHostName()
    {
        return preferences.getString(KEY_HOST_NAME, null);
    }

    public void setHostName(String hostName)
    {
        preferences.edit().putString(KEY_HOST_NAME, hostName).apply();
    }

    public String getStoragePath()
    {
        return preferences.getString(KEY_STORAGE_PATH, null);
    }

    public void setStoragePath(String storagePath)
    {
        preferences.edit().putString(KEY_STORAGE_PATH, storagePath).apply();
    }

    public String getFolderPath()
    {
        return preferences.getString(KEY_FOLDER_PATH, null);
    }

    public void setFolderPath(String folderPath)
    {
        preferences.edit().putString(KEY_FOLDER_PATH, folderPath).apply();
    }

    public void setUserName(String userName)
    {
        preferences.edit().putString(KEY_USER_NAME,userName).apply();
    }

    public String getUserName()
    {
        return preferences.getString(KEY_USER_NAME, null);
    }

    public void setSubscriberId(String subscriberId)
    {
        preferences.edit().putString(KEY_SUBSCRIBER_ID,subscriberId).apply();
    }

    public String getSubscriberId()
    {
        return preferences.getString(KEY_SUBSCRIBER_ID, null);
    }

    public void setContentUserName(String userName)
    {
        preferences.edit().putString(KEY_CONTENT_USER_NAME,userName).apply();
    }

    public String getContentUserName()
    {
        return preferences.getString(KEY_CONTENT_USER_NAME, null);
    }

    public void setContentPassword(String password)
    {
        preferences.edit().putString(KEY_CONTENT_PASSWORD,password).apply();
    }

    public String getContentPassword()
    {
        return preferences.getString(KEY_CONTENT_PASSWORD, null);
    }

    public void setIsContent(boolean status)
    {
        preferences.edit().putBoolean(KEY_IS_CONTENT,status).apply();
    }

    public boolean getIsContent()
    {
        return preferences.getBoolean(KEY_IS_CONTENT, false);
    }

    /**
     * Null or exactly "" removes the stored message; unlike saveUserLanguages there is no trim, so
     * " " is stored as is.
     */
    public void setMessage(String message)
    {
        if (message == null || message.equals("")) {
            preferences.edit().remove(KEY_MESSAGE).apply();
        } else {
            preferences.edit().putString(KEY_MESSAGE, message).apply();
        }
    }

    public String getMessage()
    {
        return preferences.getString(KEY_MESSAGE, null);
    }

    /**
     * Same rule as setMessage under its own key: null or "" removes the entry, and anything else
     * is stored unchanged.
     */
    public void setNotificationMessage(String notificationMessage)
    {
        if (notificationMessage == null || notificationMessage.equals("")) {
            preferences.edit().remove(KEY_NOTIFICATION_MESSAGE).apply();
        } else {
            preferences.edit().putString(KEY_NOTIFICATION_MESSAGE, notificationMessage).apply();
        }
    }

    public String getNotificationMessage()
    {
        return preferences.getString(KEY_NOTIFICATION_MESSAGE, null);
    }

    public void setNotificationStatus(boolean status)
    {
        preferences.edit().putBoolean(KEY_NOTIFICATION_STATUS,status).apply();
    }

    /**
     * Returns false when the status was never saved or the file was cleared.
     */
    public boolean getNotificationStatus()
    {
        return preferences.getBoolean(KEY_NOTIFICATION_STATUS, false);
    }
}
