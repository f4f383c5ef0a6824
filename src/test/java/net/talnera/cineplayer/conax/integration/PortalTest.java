/*
 * Runs the Connect and GoLive portal singletons against the backend replacement, which is started
 * once for the class. Answer serves as the callback for one portal call, keeping its result or its
 * error, and its await blocks until a callback has fired. Each test builds device information with
 * its own number. The Connect test adds the device and then fetches a token and content; the
 * GoLive test logs in first. Refusals show up as an IOException naming 403, and a failed login as
 * a service error with its HTTP code.
 */
package net.talnera.cineplayer.conax.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.IOException;
import java.util.List;

import net.talnera.cineplayer.conax.device.DrmDeviceInformation;
import net.talnera.cineplayer.conax.integration.connect.ConnectPortal;
import net.talnera.cineplayer.conax.integration.golive.GoLivePortal;
import net.talnera.cineplayer.conax.integration.golive.GoLivePortalSettings;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PortalTest {

    /** Keeps what a portal call answered. */
    static class Answer<T> implements Portal.PortalCallback<T> {
        boolean done;
        T result;
        /**
         * Stays 0 unless onServiceError was called.
         */
        int code;
        String message;

        @Override
        public void onSuccess(T result) {
            this.result = result;
            done = true;
        }

        @Override
        public void onNetworkError(Throwable throwable) {
            // A network error also fills message, so a null message after await means neither
            // error callback fired.
            message = String.valueOf(throwable);
            done = true;
        }

        @Override
        public void onServiceError(int code, String message) {
            this.code = code;
            this.message = message;
            done = true;
        }

        Answer<T> await() {
            Backend.await(() -> done);
            return this;
        }
    }

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * Each URL must end in .mpd, and the URL is shown as the failure message when it does not.
     */
    private static void assertDash(List<? extends Portal.Content> items) {
        assertFalse(items.isEmpty());
        for (Portal.Content item : items) {
            assertTrue(item.getUrl(), item.getUrl().endsWith(".mpd"));
        }
    }

    @Test
    public void connectAddsDeviceGivesTokenAndListsDashContent() throws Exception {
        DrmDeviceInformation device = new DrmDeviceInformation(RuntimeEnvironment.getApplication(), "11");
        ConnectPortal portal = ConnectPortal.getInstance();

        Answer<Void> added = new Answer<>();
        portal.addDevice(device, added);
        assertEquals(null, added.await().message);
        // The token is fetched synchronously, without a callback; the refusal test shows it throws
        // for a device never added.
        assertFalse(portal.getAuthenticationToken(device).isEmpty());

        Answer<List<? extends Portal.Content>> content = new Answer<>();
        portal.getContentList(content);
        assertDash(content.await().result);
    }

    @Test
    public void goLiveSignsInAddsDeviceGivesTokenAndListsContent() throws Exception {
        DrmDeviceInformation device = new DrmDeviceInformation(RuntimeEnvironment.getApplication(), "12");
        GoLivePortal portal = GoLivePortal.getInstance();

        Answer<Void> login = new Answer<>();
        // Signs in with the default account before the device is added.
        portal.login(GoLivePortalSettings.DEFAULT_USERNAME, GoLivePortalSettings.DEFAULT_PASSWORD, device, login);
        assertEquals(null, login.await().message);
        Answer<Void> added = new Answer<>();
        portal.addDevice(device, added);
        assertEquals(null, added.await().message);
        assertFalse(portal.getAuthenticationToken(device).isEmpty());

        Answer<List<? extends Portal.Content>> content = new Answer<>();
        portal.getContentList(content);
        assertDash(content.await().result);
    }

    @Test
    public void aTokenForADeviceNotAddedIsRefusedWithTheServersCode() {
        // Device 14 is added in no test, and the refusals below rely on that.
        DrmDeviceInformation device = new DrmDeviceInformation(RuntimeEnvironment.getApplication(), "14");
        IOException refused = assertThrows(IOException.class, () -> ConnectPortal.getInstance().getAuthenticationToken(device));
        assertTrue(refused.getMessage(), refused.getMessage().contains("403"));

        Answer<Void> login = new Answer<>();
        // GoLive accepts the login for this device, yet still refuses its token because the device
        // was never added.
        GoLivePortal.getInstance().login(GoLivePortalSettings.DEFAULT_USERNAME, GoLivePortalSettings.DEFAULT_PASSWORD, device, login);
        assertEquals(null, login.await().message);
        refused = assertThrows(IOException.class, () -> GoLivePortal.getInstance().getAuthenticationToken(device));
        assertTrue(refused.getMessage(), refused.getMessage().contains("403"));
    }

    @Test
    public void serverErrorReachesOnServiceErrorWithItsCode() {
        Answer<Void> login = new Answer<>();
        // A wrong password for the default user, with a fresh device 13.
        GoLivePortal.getInstance().login(GoLivePortalSettings.DEFAULT_USERNAME, "wrong",
                new DrmDeviceInformation(RuntimeEnvironment.getApplication(), "13"), login);

        assertEquals(401, login.await().code);
        // The message carries the server's invalid_grant error.
        assertTrue(login.message, login.message.contains("invalid_grant"));
    }
}
