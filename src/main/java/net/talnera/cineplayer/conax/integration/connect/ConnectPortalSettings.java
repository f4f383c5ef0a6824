package net.talnera.cineplayer.conax.integration.connect;

/**
 * URL and AUTH_TOKEN are mutable and process-wide; whichever player set them last wins.
 */
public final class ConnectPortalSettings {

    /**
     * The DASH manifest the DRM player plays; CinePlayer sets it before it builds the player.
     */
    public static String URL;

    /**
     * The DRM token for license requests; set through CinePlayer.setDRMAuthToken().
     */
    public static String AUTH_TOKEN;

    /**
     * The OTT account devices are added to and tokens are fetched for.
     */
    public static final String ACCOUNT_ID = "Conax-provided value";

    /**
     * No instances; only the static fields are used.
     */
    private ConnectPortalSettings() {
    }
}
