package testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the backend replacement once and points the app's base-URL settings at it. Call start()
 * before Robolectric creates the application (a static initializer or @BeforeClass).
 */
public final class Backend {

    private static BackendServer server;

    private Backend() {
    }

    /**
     * One server serves the whole JVM. Port 0 lets the OS pick a free port, and each call sets the
     * URL properties again.
     */
    public static synchronized String start() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        String url = server.url();
        System.setProperty("api.url", url + "api_service/");
        System.setProperty("drm.token.url", url + "bb_token/BB_Token.xml");
        System.setProperty("connect.portal.url", url + "connect/");
        System.setProperty("golive.portal.url", url + "golive/");
        return url;
    }

    public static synchronized BackendServer server() {
        start();
        return server;
    }

    /** Idles the main looper, where Retrofit calls back, until done or 10 s have passed. */
    public static void await(BooleanSupplier done) {
        // The check follows each idle, so a condition that is already true returns without
        // sleeping.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for the backend's answer");
            }
            try {
                // The pause gives the server's threads time to answer.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before the test fails.
                Thread.currentThread().interrupt();
                fail("Interrupted");
            }
        }
    }
}
