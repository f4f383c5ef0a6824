/*
 * Constants for this portal: default credentials, the operator uuid sent in the login path, the
 * test base URL used unless golive.portal.url is set, and a license server URL.
 */
package net.talnera.cineplayer.conax.integration.golive;

public final class GoLivePortalSettings {

    public static final String DEFAULT_USERNAME = "Conax-provided value";
    public static final String DEFAULT_PASSWORD = "Conax-provided value";

    public static final String OPERATOR_UUID = "3044";
    public static final String TEST_PORTAL_BASE_URL = "https://multidrm.demo.conax.com:8001";

    public static final String WIDEVINE_LICENSE_SERVER_URL = "http://multidrm.demo.conax.com:8094/license";

    private GoLivePortalSettings() {
    }
}
