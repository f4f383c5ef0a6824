/*
 * Room entity for one media item, with a unique index on the id column, so two rows cannot share
 * an id. It implements MediaInfo by mapping some interface getters onto its own fields: the banner
 * is the poster URL, the offline URL is mediaOfflineURL, the release year is year as text and the
 * favourite flag is the stored int compared with 1. Cast and crew are stored as columns of the
 * same table through the embedded CastAndCrewBean, and three methods build display text from it,
 * giving null when there is nothing to show. Being Serializable lets a list of these travel in a
 * Bundle, as RelatedMediaFragment reads one.
 */
package net.talnera.android.open_module.entities;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;

import java.io.Serializable;

import net.talnera.android.open_module.entities.base.EntityBase;
import net.talnera.cineplayer.utils.MediaInfo;

@Entity(indices = @Index(value = {"id"}, unique = true))
public class MediaEntity extends EntityBase implements MediaInfo, Serializable {
    // Only this stored value counts as favourite in isFavourites; 0, 2 or any other value reads as
    // not favourite.
    private static final int FLAG_FAVOURED = 1;
    private int categoryId;
    private String genreList;
    private String languageList;
    private long watchedDuration;
    private String mediaUrl;
    private String time;
    private String title;
    private String description;
    private int year;
    private long duration;
    // Also returned by getBannerURL, so poster and banner are always the same URL.
    private String posterUrl;
    private String genre;
    private int genreId;
    private String thumbnailUrl;
    private int parentMedia;
    private long lastUpdatedTime;
    private String categoryTitle;
    private String languageTitle;
    private String genreTitle;
    private int channelNumber;
    private int channelId;
    // Returned by getOfflineURL for MediaInfo callers.
    private String mediaOfflineURL;
    // Room stores each field of CastAndCrewBean as a column of this table; when all of those
    // columns are null in a row, Room leaves castAndCrew null on read, which is why the display
    // methods check for null.
    @Embedded
    private CastAndCrewBean castAndCrew;

    // These int flags are exposed to MediaInfo callers through the get...Value methods further
    // down.
    private int isPremium;
    private int isPayPerView;
    private int isWatchLater;
    private int amount;
    private int videoStatus;
    private String catchupDate;
    private int playStatus;
    private int offlineStatus;
    private int isFavourites;
    private boolean drmStatus;
    private boolean watermarkStatus;
    private int trendingStatus;
    private int episode;
    private int season;
    private int contentType;
    private int downloadStatus;
    private int downloadProgress;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getOfflineStatus() {
        return offlineStatus;
    }

    public void setOfflineStatus(int offlineStatus) {
        this.offlineStatus = offlineStatus;
    }

    public String getLanguageTitle() {
        return languageTitle;
    }

    public void setLanguageTitle(String languageTitle) {
        this.languageTitle = languageTitle;
    }

    public String getGenreTitle() {
        return genreTitle;
    }

    public void setGenreTitle(String genreTitle) {
        this.genreTitle = genreTitle;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getCatchupDate() {
        return catchupDate;
    }

    public void setCatchupDate(String catchupDate) {
        this.catchupDate = catchupDate;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public int getIsPayPerView() {
        return isPayPerView;
    }

    public void setIsPayPerView(int isPayPerView) {
        this.isPayPerView = isPayPerView;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getIsWatchLater() {
        return isWatchLater;
    }

    public void setIsWatchLater(int isWatchLater) {
        this.isWatchLater = isWatchLater;
    }

    public int getIsPremium() {
        return isPremium;
    }

    public void setIsPremium(int isPremium) {
        this.isPremium = isPremium;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    // Converts the int with String.valueOf, so an unset year gives "0" rather than null or an
    // empty string.
    @Override
    public String getReleasedYear() {
        return String.valueOf(year);
    }

    @Override
    public String getBannerURL() {
        return getPosterUrl();
    }

    @Override
    public String getOfflineURL() {
        return getMediaOfflineURL();
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public String getGenreForDisplay() {
        return null;
    }

    @Override
    public String getLanguagesForDisplay() {
        return null;
    }

    // Part of MediaInfo; the setter below is the only way the value changes outside Room.
    @Override
    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getGenreList() {
        return genreList;
    }

    public void setGenreList(String genreList) {
        this.genreList = genreList;
    }

    public String getLanguageList() {
        return languageList;
    }

    public void setLanguageList(String languageList) {
        this.languageList = languageList;
    }

    @Override
    public long getWatchedDuration() {
        return watchedDuration;
    }

    // Rejects null and "", but whitespace such as " " counts as valid and will be shown.
    private boolean isValidString(String value){
        return value != null && !value.isEmpty();
    }
    // Returns the director text as stored, or null when there is no cast data or the director is
    // null or empty; it never returns an empty string.
    public String getDirector(){
        StringBuilder stringBuilder = new StringBuilder();
        CastAndCrewBean castAndCrewBean = getCastAndCrew();
        if( (castAndCrewBean!=null) &&  isValidString(castAndCrewBean.DIRECTOR)){
            stringBuilder.append(getCastAndCrew().DIRECTOR);
        } else{
            stringBuilder = null;
        }
        return stringBuilder!=null?stringBuilder.toString():null;
    }
    // Same rule as getDirector, applied to the producer: the stored text, or null when it is
    // absent or empty.
    public String getProducer(){
        StringBuilder stringBuilder = new StringBuilder();
        CastAndCrewBean castAndCrewBean = getCastAndCrew();
        if( (castAndCrewBean!=null) &&  isValidString(castAndCrewBean.PRODUCER)){
            stringBuilder.append(getCastAndCrew().PRODUCER);
        } else{
            stringBuilder = null;
        }
        return stringBuilder!=null?stringBuilder.toString():null;
    }
    @Override
    public String getCastAndCrewAsFormattedString() {
        // Example: DIRECTOR "A" and ACTOR "B" with the rest null build "Director: A\nActors: B\n",
        // which is returned as "Director: A\nActors: B"; lines always follow the order director,
        // actors, actress, producer, script, music director.
        StringBuilder stringBuilder = new StringBuilder();
        CastAndCrewBean castAndCrewBean = getCastAndCrew();

        // A bean that exists but holds only null or empty fields leaves the builder at length 0,
        // which also gives null.
        if (castAndCrewBean != null) {
            if (isValidString(castAndCrewBean.DIRECTOR)) {
                stringBuilder.append("Director: ");
                stringBuilder.append(getCastAndCrew().DIRECTOR);
                stringBuilder.append("\n");
            }
            if (isValidString(castAndCrewBean.ACTOR)) {
                stringBuilder.append("Actors: ");
                stringBuilder.append(getCastAndCrew().ACTOR);
                stringBuilder.append("\n");
            }
            if (isValidString(castAndCrewBean.ACTRESS)) {
                stringBuilder.append("Actress: ");
                stringBuilder.append(getCastAndCrew().ACTRESS);
                stringBuilder.append("\n");
            }
            if (isValidString(castAndCrewBean.PRODUCER)) {
                stringBuilder.append("Producer: ");
                stringBuilder.append(getCastAndCrew().PRODUCER);
                stringBuilder.append("\n");
            }
            if (isValidString(castAndCrewBean.SCRIPTWRITER)) {
                stringBuilder.append("Script: ");
                stringBuilder.append(getCastAndCrew().SCRIPTWRITER);
                stringBuilder.append("\n");
            }
            if (isValidString(castAndCrewBean.MUSIC_DIRECTOR)) {
                stringBuilder.append("Music Director: ");
                stringBuilder.append(getCastAndCrew().MUSIC_DIRECTOR);
                stringBuilder.append("\n");
            }
        } else {
            // Setting the builder to null makes the return give null when no cast data exists at
            // all.
            stringBuilder = null;
        }
        // Drops the trailing line break; nothing to show gives null
        return stringBuilder != null && stringBuilder.length() > 0 ? stringBuilder.substring(0, stringBuilder.length() - 1) : null;
    }

    public void setWatchedDuration(long watchedDuration) {
        this.watchedDuration = watchedDuration;
    }

    @Override
    public String getMediaUrl() {
        return mediaUrl;
    }


    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    @Override
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    // Part of MediaInfo, unlike isWatermarkStatus below, which only code using this class directly
    // can reach.
    @Override
    public boolean isDrmStatus() {
        return drmStatus;
    }

    public void setDrmStatus(boolean drmStatus) {
        this.drmStatus = drmStatus;
    }

    public boolean isWatermarkStatus() {
        return watermarkStatus;
    }

    public void setWatermarkStatus(boolean watermarkStatus) {
        this.watermarkStatus = watermarkStatus;
    }

    @Override
    public int getChannelNumber() {
        return channelNumber;
    }

    // The three get...Value methods return the stored ints unchanged, so MediaInfo callers see the
    // same numbers as the class's own getters.
    @Override
    public int getIsPremiumValue() {
        return getIsPremium();
    }


    @Override
    public int getIsPayPerViewValue() {
        return getIsPayPerView();
    }

    @Override
    public int getAmountValue() {
        return getAmount();
    }

    // Example: a stored 1 gives true; 0 or any other value gives false.
    @Override
    public boolean isFavourites() {
        return this.isFavourites == FLAG_FAVOURED;
    }

    public void setChannelNumber(int channelNumber) {
        this.channelNumber = channelNumber;
    }

    // Raw stored int, unlike isFavourites, which turns it into true only for 1.
    public int getIsFavourites() {
        return this.isFavourites;
    }

    // Storing 1 marks the item as favourite for isFavourites; any other value reads as not
    // favourite.
    public void setIsFavourites(int isFavourites) {
        this.isFavourites = isFavourites;
    }

    // May be null, either when never set or when Room read a row whose cast columns are all null.
    public CastAndCrewBean getCastAndCrew() {
        return castAndCrew;
    }

    public void setCastAndCrew(CastAndCrewBean castAndCrew) {
        this.castAndCrew = castAndCrew;
    }

    public long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(long lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public int getTrendingStatus() {
        return trendingStatus;
    }

    public void setTrendingStatus(int trendingStatus) {
        this.trendingStatus = trendingStatus;
    }

    public int getGenreId() {
        return genreId;
    }

    public void setGenreId(int genreId) {
        this.genreId = genreId;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public String getMediaOfflineURL() {
        return mediaOfflineURL;
    }

    public void setMediaOfflineURL(String mediaOfflineURL) {
        this.mediaOfflineURL = mediaOfflineURL;
    }

    public int getEpisode() {
        return episode;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getParentMedia() {
        return parentMedia;
    }

    public void setParentMedia(int parentMedia) {
        this.parentMedia = parentMedia;
    }

    // Must be Serializable because it is a field of a Serializable MediaEntity; otherwise
    // serializing an item with cast data would throw NotSerializableException. Its upper-case
    // field names are used as the embedded column names.
    public static class CastAndCrewBean implements Serializable{

        private String DIRECTOR;
        private String PRODUCER;
        private String ACTOR;
        private String ACTRESS;
        private String SCRIPTWRITER;
        private String MUSIC_DIRECTOR;

        public String getACTOR() {
            return ACTOR;
        }

        public void setACTOR(String ACTOR) {
            this.ACTOR = ACTOR;
        }

        public String getACTRESS() {
            return ACTRESS;
        }

        public void setACTRESS(String ACTRESS) {
            this.ACTRESS = ACTRESS;
        }

        public String getDIRECTOR() {
            return DIRECTOR;
        }

        public void setDIRECTOR(String DIRECTOR) {
            this.DIRECTOR = DIRECTOR;
        }

        public String getPRODUCER() {
            return PRODUCER;
        }

        public void setPRODUCER(String PRODUCER) {
            this.PRODUCER = PRODUCER;
        }

        public String getSCRIPTWRITER() {
            return SCRIPTWRITER;
        }

        public void setSCRIPTWRITER(String SCRIPTWRITER) {
            this.SCRIPTWRITER = SCRIPTWRITER;
        }

        public String getMUSIC_DIRECTOR() {
            return MUSIC_DIRECTOR;
        }

        public void setMUSIC_DIRECTOR(String MUSIC_DIRECTOR) {
            this.MUSIC_DIRECTOR = MUSIC_DIRECTOR;
        }
    }
}
