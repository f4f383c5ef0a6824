/*
 * Describes one media item as read from JSON by Gson: each annotated field maps to the key named
 * in its @SerializedName, and public getter and setter pairs expose the fields without adding any
 * logic. Most numbers and flags are boxed Integer or Boolean, so a key missing from the JSON
 * leaves null rather than zero or false, and callers must check before unboxing. The class is
 * Serializable and every field type is too, so a whole instance can pass through Java
 * serialization.
 */
package net.talnera.cineplayer.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Media implements Serializable {


    @SerializedName("logoImage")
    @Expose
    private String logoImage;

    /**
     * Left null when the JSON lacks mediaId, and unboxing getMediaId into an int would then throw
     * NullPointerException.
     */
    @SerializedName("mediaId")
    @Expose
    private Integer mediaId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("categoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * Unlike the other id fields this is a String, so it is compared and passed around as text,
     * not as a number.
     */
    @SerializedName("genreId")
    @Expose
    private String genreId;
    @SerializedName("langId")
    @Expose
    private Integer langId;
    @SerializedName("videoUrl")
    @Expose
    private String videoUrl;
    /**
     * Upload states such as isUploaded, isLogoUploaded and isPosterUploaded are Integer codes,
     * while isMapped, drmStatus and similar flags are Boolean. The JSON must send numbers for the
     * former and true or false for the latter, or Gson fails to parse the object.
     */
    @SerializedName("isUploaded")
    @Expose
    private Integer isUploaded;
    /**
     * videoStatus and videoStatusValue are separate Integer keys, and nothing here derives one
     * from the other.
     */
    @SerializedName("videoStatus")
    @Expose
    private Integer videoStatus;
    @SerializedName("videoStatusValue")
    @Expose
    private Integer videoStatusValue;
    @SerializedName("isMapped")
    @Expose
    private Boolean isMapped;
    @SerializedName("mediaActiveStatus")
    @Expose
    private Integer mediaActiveStatus;
    @SerializedName("drmStatus")
    @Expose
    private Boolean drmStatus;
    @SerializedName("partnerId")
    @Expose
    private Integer partnerId;
    @SerializedName("geoBlock")
    @Expose
    private Boolean geoBlock;
    @SerializedName("mediaStatus")
    @Expose
    private Integer mediaStatus;
    @SerializedName("offlineDownloadStatus")
    @Expose
    private Boolean offlineDownloadStatus;
    @SerializedName("parentMediaId")
    @Expose
    private Integer parentMediaId;
    @SerializedName("waterMarkStatus")
    @Expose
    private Boolean waterMarkStatus;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("mediaUrlActiveStatus")
    @Expose
    private Integer mediaUrlActiveStatus;
    @SerializedName("isLogoUploaded")
    @Expose
    private Integer isLogoUploaded;
    @SerializedName("isPosterUploaded")
    @Expose
    private Integer isPosterUploaded;
    @SerializedName("mediaNumber")
    @Expose
    private Integer mediaNumber;
    /**
     * The only primitive field: a missing isFavourite key leaves false, and isFavourite() can
     * never return null.
     */
    @SerializedName("isFavourite")
    @Expose
    private boolean isFavourite;
    /**
     * Kept as raw text, and nothing in this class parses it into a number or a duration.
     */
    @SerializedName("playdurations")
    @Expose
    private String playdurations;
    /**
     * Has no annotations, so Gson maps it under its own field name subcategory, and skips it
     * entirely when excludeFieldsWithoutExposeAnnotation is on. It can also be filled afterwards
     * through setSubcategory.
     */
    private String subcategory;

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public String getSubcategory(){
        return subcategory;
    }

    public void setSubcategory(String subcategory){
        this.subcategory = subcategory;
    }

    public Integer getMediaId() {
        return mediaId;
    }

    public void setMediaId(Integer mediaId) {
        this.mediaId = mediaId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getGenreId() {
        return genreId;
    }

    public void setGenreId(String genreId) {
        this.genreId = genreId;
    }

    public Integer getLangId() {
        return langId;
    }

    public void setLangId(Integer langId) {
        this.langId = langId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Integer getIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(Integer isUploaded) {
        this.isUploaded = isUploaded;
    }

    public Integer getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(Integer videoStatus) {
        this.videoStatus = videoStatus;
    }

    public Integer getVideoStatusValue() {
        return videoStatusValue;
    }

    public void setVideoStatusValue(Integer videoStatusValue) {
        this.videoStatusValue = videoStatusValue;
    }

    /**
     * Returns the boxed Boolean, which is null when isMapped was absent from the JSON, so an if
     * test on the result unboxes it and throws NullPointerException in that case.
     */
    public Boolean getIsMapped() {
        return isMapped;
    }

    public void setIsMapped(Boolean isMapped) {
        this.isMapped = isMapped;
    }

    public Integer getMediaActiveStatus() {
        return mediaActiveStatus;
    }

    public void setMediaActiveStatus(Integer mediaActiveStatus) {
        this.mediaActiveStatus = mediaActiveStatus;
    }

    public Boolean getDrmStatus() {
        return drmStatus;
    }

    public void setDrmStatus(Boolean drmStatus) {
        this.drmStatus = drmStatus;
    }

    public Integer getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Integer partnerId) {
        this.partnerId = partnerId;
    }

    public Boolean getGeoBlock() {
        return geoBlock;
    }

    public void setGeoBlock(Boolean geoBlock) {
        this.geoBlock = geoBlock;
    }

    public Integer getMediaStatus() {
        return mediaStatus;
    }

    public void setMediaStatus(Integer mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public Boolean getOfflineDownloadStatus() {
        return offlineDownloadStatus;
    }

    public void setOfflineDownloadStatus(Boolean offlineDownloadStatus) {
        this.offlineDownloadStatus = offlineDownloadStatus;
    }

    public Integer getParentMediaId() {
        return parentMediaId;
    }

    public void setParentMediaId(Integer parentMediaId) {
        this.parentMediaId = parentMediaId;
    }

    public Boolean getWaterMarkStatus() {
        return waterMarkStatus;
    }

    public void setWaterMarkStatus(Boolean waterMarkStatus) {
        this.waterMarkStatus = waterMarkStatus;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getMediaUrlActiveStatus() {
        return mediaUrlActiveStatus;
    }

    public void setMediaUrlActiveStatus(Integer mediaUrlActiveStatus) {
        this.mediaUrlActiveStatus = mediaUrlActiveStatus;
    }

    public Integer getIsLogoUploaded() {
        return isLogoUploaded;
    }

    public void setIsLogoUploaded(Integer isLogoUploaded) {
        this.isLogoUploaded = isLogoUploaded;
    }

    public Integer getIsPosterUploaded() {
        return isPosterUploaded;
    }

    public void setIsPosterUploaded(Integer isPosterUploaded) {
        this.isPosterUploaded = isPosterUploaded;
    }

    public Integer getMediaNumber() {
        return mediaNumber;
    }

    public void setMediaNumber(Integer mediaNumber) {
        this.mediaNumber = mediaNumber;
    }

    /**
     * Named like a bean boolean getter, so together with setFavourite the pair reads as a property
     * called favourite, not isFavourite.
     */
    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public String getPlaydurations() {
        return playdurations;
    }

    public void setPlaydurations(String playdurations) {
        this.playdurations = playdurations;
    }

}
