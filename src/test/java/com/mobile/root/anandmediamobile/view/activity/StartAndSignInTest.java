/*
 * Drives the start, sign-in, forgot-password and sign-out screens with Robolectric against an HTTP
 * server. Activities are not chained for the test. Each test pops the intent a screen started from
 * its shadow and, where it needs the next screen, builds that activity from the intent. Server
 * answers arrive after the click, so tests wait on a visible effect through Backend.await before
 * asserting. The password test changes server data and puts it back with direct POSTs in a finally
 * block, because other tests sign in with the original password.
 */
package com.mobile.root.anandmediamobile.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.presenters.activity.ForgotPasswordActivity;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.talnera.android.open_module.entity.services.UserEntityServices;
import net.talnera.android.open_module.persistence.preferences.PreferenceHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Backend;

/**
 * The start, sign-in, forgot-password and sign-out paths against the backend replacement, with the
 * manifest's application.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest {

    /**
     * Address returned by Backend.start. api appends "api_service/" and the call name to it with
     * no separator, so it is used as a prefix and must be set before any direct call.
     */
    private static String url;

    /**
     * Runs once before this class's tests, because every sign-in here goes to the server it
     * reports.
     */
    @BeforeClass
    public static void startBackend() {
        url = Backend.start();
    }

    @Test
    public void withNoSignedInUserTheAppStartsToSignIn() {
        // create() alone is enough: with no stored user the launcher finishes during creation and
        // hands over to sign-in, and assertStarted reads that hand-over from the shadow.
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class).create().get();
        assertTrue(launcher.isFinishing());
        assertStarted(launcher, LoginActivity.class);
    }

    @Test
    public void emptyEmailEmptyPasswordAndShortPasswordEachShowTheirError() {
        // setupActivity runs create, start and resume, so the form's views exist before text is
        // typed into them.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        TextView error = login.findViewById(R.id.tv_error);
        // The same screen and error view are reused, so each assertion checks the message written
        // by the latest click. "abcd" has four characters and draws the too-short error, while
        // "secret1" is the password that signs in elsewhere.
        submit(login, "", "secret1");
        assertEquals(login.getString(R.string.enter_email), error.getText().toString());
        submit(login, "viewer@example.com", "");
        assertEquals(login.getString(R.string.enter_password), error.getText().toString());
        submit(login, "viewer@example.com", "abcd");
        assertEquals(login.getString(R.string.enter_min_password), error.getText().toString());
        // No validation failure may start another screen, so the shadow's started-activity queue
        // stays empty.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordShowsTheFailure() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        submit(login, "viewer@example.com", "wrong-password");
        // The failure is reported later than the click, so the test waits for any toast to exist
        // before reading its text.
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Sorry something went wrong, please try again1", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anAccountAtItsDeviceLimitIsToldSoAndNotSignedIn() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        submit(login, "family@example.com", "family9");
        TextView error = login.findViewById(R.id.tv_error);
        // The error view turning visible marks the server's answer as handled. Reading the text
        // earlier could see an empty or stale value.
        Backend.await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(login.getString(R.string.device_limit_exceeded), error.getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        // Besides the message, no current user may be stored locally for an account refused for
        // its device limit.
        assertNull(new UserEntityServices().getCurrentUser());
    }

    @Test
    public void theRightPasswordReachesTheLauncherWhichShowsTheMedia() {
        // The intent from a real sign-in is fed to the launcher, so it sees the same extras the
        // hand-over carries.
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class, signIn("viewer@example.com", "secret1")).setup().get();
        RecyclerView rows = launcher.findViewById(R.id.rv_media_list);
        // The outer list fills once the media answer arrives: three rows, with "Live TV" first.
        Backend.await(() -> rows.getChildCount() > 0);
        assertEquals(3, rows.getAdapter().getItemCount());
        View firstRow = rows.getChildAt(0);
        assertEquals("Live TV", ((TextView) firstRow.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView media = firstRow.findViewById(R.id.rv_media);
        // A row's nested list lays out its children only after pending main-looper work runs,
        // hence the idle before its first item is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Harbour News 24", ((TextView) media.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // the content account's name and password from the counter details are each kept
        PreferenceHelper preferences = PreferenceHelper.getInstance(102);
        // The test waits on the password and then asserts the name directly.
        Backend.await(() -> "content7".equals(preferences.getContentPassword()));
        assertEquals("content@example.com", preferences.getContentUserName());
    }

    @Test
    public void forgotPasswordSendsTheOtpAndSetsANewPasswordThatSignsIn() throws Exception {
        ForgotPasswordActivity forgot = Robolectric.setupActivity(ForgotPasswordActivity.class);
        ((EditText) forgot.findViewById(R.id.et_email_forgort_password)).setText("viewer@example.com");
        forgot.findViewById(R.id.bt_send).performClick();
        View emailForm = forgot.findViewById(R.id.layout_forgot_password);
        // The email form hiding is taken as the sign that the OTP request succeeded and the
        // new-password form is showing.
        Backend.await(() -> emailForm.getVisibility() == View.GONE);

        ((EditText) forgot.findViewById(R.id.et_new_password)).setText("harbour7");
        ((EditText) forgot.findViewById(R.id.et_new_confirmPassword)).setText("harbour7");
        forgot.findViewById(R.id.bt_submit).performClick();
        // Once the new password is accepted the screen finishes and opens sign-in, which
        // assertStarted checks.
        Backend.await(forgot::isFinishing);
        assertStarted(forgot, LoginActivity.class);
        // Signing in with the new password shows that the change reached the server. signIn only
        // returns once a launcher start is found.
        try {
            signIn("viewer@example.com", "harbour7");
        } finally {
            // The server is shared by the JVM's tests: the data file's password goes back.
            String otp = api("forgotPassword", "{\"emailId\":\"viewer@example.com\"}").get("otp").getAsString();
            api("setNewPassword", "{\"emailId\":\"viewer@example.com\",\"otp\":\"" + otp + "\",\"password\":\"secret1\"}");
        }
    }

    @Test
    public void signOutReturnsToSignIn() {
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class, signIn("viewer@example.com", "secret1")).setup().get();
        launcher.findViewById(R.id.bt_sign_out).performClick();
        Backend.await(launcher::isFinishing);
        assertStarted(launcher, LoginActivity.class);
        assertNull(new UserEntityServices().getCurrentUser());
        assertNull(PreferenceHelper.getInstance(102).getUserId());
    }

    /** Signs in through the sign-in screen and returns the intent it starts the launcher with. */
    private static Intent signIn(String email, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        submit(login, email, password);
        // The started intent is read only after the sign-in screen finishes, and the next start
        // must be the launcher.
        Backend.await(login::isFinishing);
        return assertStarted(login, LaunchActivity.class);
    }

    /**
     * Fills both fields and taps sign-in without waiting, so each caller waits on the effect it
     * expects.
     */
    private static void submit(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.bt_sign_in).performClick();
    }

    /**
     * Each call consumes one entry from the activity's started-activity queue, so two calls check
     * two successive starts. If nothing was started, next is null and getComponent throws.
     */
    private static Intent assertStarted(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Posts a JSON body to a named server call and parses the reply as a JSON object. The output
     * stream is closed before the input is opened, so the body is fully sent before the response
     * is read.
     */
    private static JsonObject api(String name, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + "api_service/" + name).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }
}
