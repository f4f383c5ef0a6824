/*
 * Defines the contract the player uses against a portal backend. Asynchronous calls report through
 * PortalCallback, which separates a transport failure (onNetworkError) from a reply the server
 * rejected (onServiceError with its status code), while getAuthenticationToken returns its token
 * directly and signals failure by throwing.
 */
package net.talnera.cineplayer.conax.integration;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.IOException;
import java.util.List;

import net.talnera.cineplayer.conax.device.DrmDeviceInformation;

/**
 * Interface representing a portal service used to handle device registration,
 * login and the content list.
 */
public interface Portal {

    void login(@NonNull String username,
               @NonNull String password,
               @NonNull DrmDeviceInformation drmDeviceInformation,
               @NonNull PortalCallback<Void> callback);

    void addDevice(@NonNull DrmDeviceInformation drmDeviceInformation,
                   @NonNull PortalCallback<Void> callback);

    String getAuthenticationToken(@NonNull DrmDeviceInformation drmDeviceInformation) throws IOException;

    void getContentList(@NonNull PortalCallback<List<? extends Content>> callback);

    /**
     * A playable entry: a stream URL paired with a display title.
     */
    interface Content {
        String getUrl();

        String getTitle();
    }

    interface PortalCallback<T> {

        void onSuccess(@Nullable T result);

        void onNetworkError(@NonNull Throwable throwable);

        void onServiceError(int code, @Nullable String message);
    }
}
