/*
 * Room row for the signed-in user: plain fields with getters and setters, to which EntityBase adds
 * the local key, the server id and the active status.
 */
package net.talnera.android.open_module.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;

import net.talnera.android.open_module.entities.base.EntityBase;

/**
 * The signed-in user as the server sends it; the unique index on "id" keeps one row per user.
 */
@Entity(indices = @Index(value = {"id"}, unique = true))
public class UserEntity extends EntityBase {
    // Each field becomes a same-named column. UserEntityDao_Impl binds them in this declaration
    // order as insert parameters 1 to 12, ahead of the base columns localId, id and activeStatus,
    // and reads them back by column name.
    private String userName;
    private String emailId;
    private String firstName;
    // deviceId and packId are ints, so unlike the String fields, which are bound as SQL NULL when
    // null, they are always bound with bindLong; an unset value is stored as 0.
    private int deviceId;
    private String countryISOCode;
    private String mobileNumber;
    private String imageUrl;
    private int packId;
    private String country;
    private String countryCode;
    // Spelled logintype in lower case. The column name and the DAO's getColumnIndexOrThrow lookup
    // use the same spelling, so renaming the field means changing both.
    private String logintype;
    private String subscriberId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getCountryISOCode() {
        return countryISOCode;
    }

    public void setCountryISOCode(String countryISOCode) {
        this.countryISOCode = countryISOCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getPackId() {
        return packId;
    }

    public void setPackId(int packId) {
        this.packId = packId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLogintype() {
        return logintype;
    }

    public void setLogintype(String logintype) {
        this.logintype = logintype;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }
}
