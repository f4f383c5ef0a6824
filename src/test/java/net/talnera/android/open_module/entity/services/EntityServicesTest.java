/*
 * Drives the media, user and heartbeat entity services the way the app calls them, against the
 * backend replacement started once for the class. Every test signs in first. It then sends each
 * call through run, which hands a fresh Recorder to the service as its callback and blocks in
 * Backend.await until one of the three callback methods has fired. The tests check the request
 * code the callback reports and the response it carried, and in two tests what the backend
 * recorded or answered after logout.
 */
package net.talnera.android.open_module.entity.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.mobile.root.anandmediamobile.app.MyApplication;

import java.util.List;
import java.util.function.Consumer;

import net.talnera.android.open_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.open_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.open_module.restful.responses.AboutTermsPrivacyDataResponse;
import net.talnera.android.open_module.restful.responses.DeviceListResponse;
import net.talnera.android.open_module.restful.responses.FaqDataResponse;
import net.talnera.android.open_module.restful.responses.GetCounterResponse;
import net.talnera.android.open_module.restful.responses.GetSubscriberResponse;
import net.talnera.android.open_module.restful.responses.LogoutResponse;
import net.talnera.android.open_module.restful.responses.RelatedResponse;
import net.talnera.android.open_module.restful.responses.SearchResponse;
import net.talnera.android.open_module.restful.responses.SignInResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Backend;

/**
 * The entity services as the app calls them, against the backend replacement (data in
 * stubs/data/backend.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class EntityServicesTest {

    @BeforeClass
    public static void startBackend() {
        // Started before any test runs, since every service call here goes to this backend.
        Backend.start();
    }

    private final MediaEntityServices media = new MediaEntityServices();
    private final UserEntityServices users = new UserEntityServices();

    @Test
    public void relatedMediaComesBackUnderTheCallersCode() {
        signIn();
        // Request code 8 is passed in and must come back unchanged, with a non-empty list of
        // related items.
        Recorder related = run(r -> media.getRelatedHomeDataFromServer(8, "1", 0, 5, r));
        assertEquals(8, related.code);
        assertFalse(((SearchResponse) related.response).getMediaItemDetailList().isEmpty());
    }

    @Test
    public void mediaDetailsAreStoredAndSearchAnswersUnderTheCallersCode() {
        signIn();
        // Fetching details for media 301 also stores that media locally, so the lookup by id below
        // finds the same title.
        RelatedResponse details = (RelatedResponse) run(r -> media.getCurrentMediaInforFromServer(4343, 301, 0, r)).response;
        assertEquals(details.getMediaObject().getTitle(), media.getMediaEntityById(301).getTitle());

        Recorder search = run(r -> media.getMediaBySearchText(11, "harbour", "0", r));
        assertEquals(11, search.code);
        assertFalse(((SearchResponse) search.response).getMediaItemDetailList().isEmpty());
    }

    @Test
    public void logoutEndsTheSessionAndLaterCallsAnswerLoggedOut() {
        signIn();
        // The ids are read from preference instance 102 after sign-in; they are kept as strings,
        // hence the parsing.
        int userId = Integer.parseInt(PreferenceHelper.getInstance(102).getUserId());
        int deviceId = Integer.parseInt(PreferenceHelper.getInstance(102).getDeviceId());
        DeviceListResponse devices = (DeviceListResponse) run(r -> media.getDeviceListDetails(12, null, null, r)).response;
        boolean listed = false;
        // OR-ing keeps listed true once any device in the list has this device's id.
        for (DeviceListResponse.DeviceBean d : devices.getDeviceList()) {
            listed |= d.getDeviceId() == deviceId;
        }
        assertTrue(listed);

        assertEquals("SC101", ((LogoutResponse) run(r -> media.logoutFromServer(2332, userId, deviceId, r)).response).getResponseCode());
        // After logout the search callback reports code 0 instead of the 11 passed in, and the
        // response carries the logout flag.
        Recorder search = run(r -> media.getMediaBySearchText(11, "harbour", "0", r));
        assertEquals(0, search.code);
        assertTrue(((SearchResponse) search.response).isIslogout());
        // The details call also answers with code 0, here with the logout message as a plain
        // string response.
        Recorder details = run(r -> media.getCurrentMediaInforFromServer(4343, 301, 0, r));
        assertEquals(0, details.code);
        assertEquals("You have been logged out from another device", details.response);
    }

    @Test
    public void drmTokenAndHeartbeatReachTheServer() {
        signIn();
        assertFalse(((String) run(r -> media.getBBTokenFromServer(12322, r)).response).isEmpty());

        Recorder beat = run(r -> new HeartBeatEntityService().reportHeartBeat(users.getCurrentUser(), 60999, "0", 301, "1", "31", "STARTED", r));
        assertEquals(60999, beat.code);
        // The last heartbeat the backend received holds the media id, play state and signed-in
        // flag sent above.
        List<JsonObject> beats = Backend.server().heartbeats();
        JsonObject last = beats.get(beats.size() - 1);
        assertEquals("301", last.get("mediaId").getAsString());
        assertEquals("STARTED", last.get("mediaPlayState").getAsString());
        assertTrue(last.get("signedIn").getAsBoolean());
    }

    @Test
    public void accountTextsCounterAndFeedback() {
        signIn();
        AboutTermsPrivacyDataResponse about = (AboutTermsPrivacyDataResponse) run(r -> users.getAboutUsandContactUsDetailsFromServer(20, r)).response;
        assertNotNull(about.getAboutUs());
        assertFalse(((FaqDataResponse) run(r -> users.getFaqDetailsFromServer(21, r)).response).getFaqList().isEmpty());
        assertTrue(((String) run(r -> users.getTermsofUse(22, r)).response).length() > 0);
        assertNotNull(((GetSubscriberResponse) run(r -> users.getSubscriberPlan(23, r)).response).getPackName());
        // Feedback completes with its own code but with neither a failure message nor a response
        // object.
        Recorder feedback = run(r -> users.sendFeedBackToServer(24, "Great picture", r));
        assertEquals(24, feedback.code);
        assertNull(feedback.failure);
        assertNull(feedback.response);
        GetCounterResponse counter = (GetCounterResponse) run(r -> media.getCounterDetails(23223, r)).response;
        assertNotNull(counter.getUserName());
    }

    private void signIn() {
        // Request code 172 with the backend's test account; a failure message or any response code
        // other than SC101 stops the test here.
        Recorder signIn = run(r -> users.signInUser(172, "viewer@example.com", "secret1", r));
        assertNull(signIn.failure);
        assertEquals("SC101", ((SignInResponse) signIn.response).getResponseCode());
    }

    /** Runs one service call and waits for its callback. */
    private static Recorder run(Consumer<Recorder> call) {
        // The lambda starts the service call with this recorder as its callback, and the wait
        // begins only afterwards, so an answer that arrives early is still seen through the done
        // flag.
        Recorder recorder = new Recorder();
        call.accept(recorder);
        Backend.await(() -> recorder.done);
        return recorder;
    }

    /**
     * The callback interface is used without a type argument, so each response arrives as Object
     * and the tests cast it.
     */
    @SuppressWarnings("rawtypes")
    static class Recorder implements OnRequestProcessedCallback {
        boolean done;
        /**
         * Starts at -1, so a callback that reports code 0, as after logout, is told apart from no
         * callback at all.
         */
        int code = -1;
        Object response;
        String failure;

        public void onRequestCompleted(int requestCode, Object response) {
            this.code = requestCode;
            this.response = response;
            done = true;
        }

        public void onRequestFailed(int requestCode, String extraInfo) {
            this.code = requestCode;
            this.failure = extraInfo;
            done = true;
        }

        public void onInternetFailed(int requestCode) {
            this.code = requestCode;
            done = true;
        }
    }
}
