/*
 * Exercises MediaPlayerActivity under Robolectric against the Backend server, which starts once
 * per class, with user 1 signed in again before each test. Each test builds an intent with open(),
 * waits through loaded() until the info tabs exist, then checks the chosen player view, tabs,
 * related grid, heartbeats, broadcasts, toasts, snackbars or the next started activity. Helpers
 * read state through view ids, shadows and, for the media entity, reflection. request() makes a
 * service call blocking, so sign-in, logout and favourite setup are complete before the screen
 * opens.
 */
package com.mobile.root.anandmediamobile.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.app.MyApplication;
import com.mobile.root.anandmediamobile.implementation.activity.MediaPlayerActivityIView;
import com.mobile.root.anandmediamobile.presenters.activity.MediaPlayerActivityPresenter;
import com.mobile.root.anandmediamobile.view.fragment.RelatedMediaFragment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.open_module.entity.services.MediaEntityServices;
import net.talnera.android.open_module.entity.services.UserEntityServices;
import net.talnera.android.open_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.open_module.persistence.preferences.PreferenceHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Backend;

/**
 * The player screen as a signed-in viewer opens it from the other screens, against the backend
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MediaPlayerActivityTest {

    /**
     * Runs before any test so the sign-in below has a server to answer it.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * Repeating sign-in before each test restores the session after tests that log out on the
     * server.
     */
    @Before
    public void signIn() {
        request(c -> new UserEntityServices().signInUser(1, "viewer@example.com", "secret1", c));
    }

    /**
     * Media 1, 201 and 303 from the backend's data lead to three different combinations of player
     * view, tab titles and related counts.
     */
    @Test
    public void liveChannelVodAndMovieEachPlayInTheirViewWithTheirTabs() {
        MediaPlayerActivity live = loaded(open(1, 0));
        assertEquals("live tv", playerView(live));
        assertEquals("[Related Channels, Catch Up]", tabs(live).toString());
        assertEquals(1, relatedCount(live));
        // Clicking the first related channel must start the player for media 2 and finish this
        // one, so switching replaces the screen instead of stacking it.
        related(live).getChildAt(0).findViewById(R.id.cl_fav).performClick();
        assertEquals(2, shadowOf(live).getNextStartedActivity().getIntExtra(MediaPlayerActivity.MEDIA_ID, 0));
        assertTrue(live.isFinishing());

        MediaPlayerActivity vod = loaded(open(201, 0));
        assertEquals("movie library", playerView(vod));
        assertEquals("[Related Channels, Catch Up]", tabs(vod).toString());
        assertEquals(3, relatedCount(vod));

        MediaPlayerActivity movie = loaded(open(303, 0));
        assertEquals("movie library", playerView(movie));
        assertEquals("[Info, Related Movies]", tabs(movie).toString());
        assertEquals("A courier with one day to cross the country.", text(movie, R.id.tv_media_vod_description));
        assertEquals("2018", text(movie, R.id.tv_media_year));
        assertEquals(2, relatedCount(movie));
        // the related tab's view made again shows the list again
        Fragment tab = relatedTab(movie);
        // Detach and attach destroy and rebuild the tab's view, so the related count must come
        // back on the new grid.
        movie.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        movie.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        assertEquals(2, relatedCount(movie));
    }

    @Test
    public void aChannelThatDoesNotPlayShowsItsBannerSidebarAndChannelInfo() {
        // Media 4 gets the banner in place of a player, with the sidebar visible and its title in
        // both the sidebar and the info tab.
        MediaPlayerActivity channel = loaded(open(4, 0));
        assertEquals("banner", playerView(channel));
        assertEquals(View.VISIBLE, channel.findViewById(R.id.rl_sidebar).getVisibility());
        assertEquals("Racing Live", text(channel, R.id.tv_vod_title));
        assertEquals("[Info, Related Channels]", tabs(channel).toString());
        assertEquals("Racing Live", text(channel, R.id.tv_media_title));
    }

    @Test
    public void readySendsTheStartHeartbeatOnceAndPauseTheStopHeartbeatAndBroadcast() {
        // Counting from this index ignores heartbeats that earlier tests left on the shared
        // server.
        int before = Backend.server().heartbeats().size();
        ActivityController<MediaPlayerActivity> controller = Robolectric.buildActivity(MediaPlayerActivity.class, open(2, 0)).setup();
        loaded(controller.get());
        // The ready player sends one STARTED beat; pausing the controller must then send STOPPED.
        Backend.await(() -> beats(before, "STARTED").size() == 1);
        controller.pause();
        Backend.await(() -> beats(before, "STOPPED").size() == 1);

        assertEquals(1, beats(before, "STARTED").size());
        assertEquals("2", beats(before, "STOPPED").get(0).get("mediaId").getAsString());
        // The stop is also broadcast with action send_broadcast_data, media id 2 and state
        // STOPPED.
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("send_broadcast_data", broadcast.getAction());
        assertEquals(2, broadcast.getIntExtra("mediaId", 0));
        assertEquals("STOPPED", broadcast.getStringExtra("mediaPlayState"));
    }

    @Test
    public void addToFavouritesFromThePlayerAddsItAndThenSaysItIsAlreadyThere() {
        try {
            // Media 309 is opened twice: the first add shows the added message, and the second
            // opening shows the already-added text, including its trailing space.
            MediaPlayerActivity movie = loaded(open(309, 0));
            addToFavourites(movie);
            Backend.await(() -> "Paper Boats added to favourites".equals(snackbar(movie)));
            // opened again, the server's answer marks it as a favourite
            MediaPlayerActivity again = loaded(open(309, 0));
            addToFavourites(again);
            assertEquals("Paper Boats already added to favourites ", snackbar(again));
        } finally {
            // Runs the favourite call for 309 with false whatever the assertions do, so the
            // server's favourite state is not left changed by this test.
            request(c -> new MediaEntityServices().addOrRemoveFavouriteMedia(1, 309, false, c));
        }
    }

    @Test
    public void aFavouriteAnswerThatComesAfterThePlayerClosedIsDropped() throws Exception {
        // A proxy view whose every method returns null is enough, because only the presenter's
        // handling of the late answer is under test.
        MediaPlayerActivityPresenter presenter = new MediaPlayerActivityPresenter((MediaPlayerActivityIView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{MediaPlayerActivityIView.class}, (proxy, method, args) -> null));
        // Reads the stored user and device ids of the current session to log that session out on
        // the server.
        PreferenceHelper preferences = PreferenceHelper.getInstance(102);
        request(c -> new MediaEntityServices().logoutFromServer(1, Integer.parseInt(preferences.getUserId()),
                Integer.parseInt(preferences.getDeviceId()), c));
        presenter.onAddChannelToFavourite(309);
        // the screen closes while the request is under way; its answer says logged out
        presenter.onDestroy();
        // Sleeps in 10 ms steps, for at most ten seconds, until the answer posts work to the main
        // looper, then runs it; the test passes if running it throws nothing.
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aClosedPlayerDoesNotReopenWhenTheNetworkComesBack() {
        ActivityController<MediaPlayerActivity> player = Robolectric.buildActivity(MediaPlayerActivity.class, open(303, 0)).setup();
        loaded(player.get());
        // After destroy, a connectivity broadcast must start no activity, so a destroyed screen no
        // longer reacts to the network coming back.
        player.pause().stop().destroy();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(player.get()).getNextStartedActivity());
    }

    @Test
    public void aDrmMediaFetchesTheTokenAndPlaysThroughTheProxyUrl() throws Exception {
        int before = Backend.server().heartbeats().size();
        ActivityController<MediaPlayerActivity> player = Robolectric.buildActivity(MediaPlayerActivity.class, open(3, 0)).setup();
        MediaPlayerActivity drm = loaded(player.get());
        // Media 3 is DRM: once its token is fetched, the private mediaEntity URL changes from the
        // backend address to a loopback proxy address.
        Backend.await(() -> !field(drm).getMediaUrl().startsWith(Backend.server().url()));
        String proxied = field(drm).getMediaUrl();
        assertTrue(proxied, proxied.startsWith("http://127.0.0.1:"));
        assertEquals("live tv", playerView(drm));
        // the player read the playlist through the proxy and is ready
        Backend.await(() -> beats(before, "STARTED").size() == 1);
        assertEquals("3", beats(before, "STARTED").get(0).get("mediaId").getAsString());
        // closing the screen stops the proxy
        player.pause().stop().destroy();
        HttpURLConnection connection = (HttpURLConnection) new URL(proxied).openConnection();
        // Redirects are not followed, so the status read is the one the proxied address itself
        // gives after destroy.
        connection.setInstanceFollowRedirects(false);
        assertEquals(HttpURLConnection.HTTP_NOT_FOUND, connection.getResponseCode());
    }

    @Test
    public void aServerFailureShowsItsMessageAndCloses() {
        // Id 99999 is unknown to the backend; once the progress bar hides, two seconds of looper
        // time let the toast show and the screen finish.
        MediaPlayerActivity player = Robolectric.buildActivity(MediaPlayerActivity.class, open(99999, 0)).setup().get();
        Backend.await(() -> player.findViewById(R.id.pb_home).getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("No media with id 99999", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }

    @Test
    public void withNoNetworkTheOfflineViewShowsAndTryAgainReloads() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The saved NetworkInfo is restored before try again, which starts a new player for media
        // 303 rather than reloading this one.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MediaPlayerActivity offline = Robolectric.buildActivity(MediaPlayerActivity.class, open(303, 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.view_no_network).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.vp_playlist).getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        offline.findViewById(R.id.btn_try_again).performClick();
        Intent retry = shadowOf(offline).getNextStartedActivity();
        assertEquals(303, retry.getIntExtra(MediaPlayerActivity.MEDIA_ID, 0));
        MediaPlayerActivity reloaded = loaded(retry);
        assertEquals("[Info, Related Movies]", tabs(reloaded).toString());
    }

    @Test
    public void aLoggedOutAnswerReturnsToSignIn() {
        PreferenceHelper preferences = PreferenceHelper.getInstance(102);
        // Logging out on the server first makes the player's first call answer logged out.
        request(c -> new MediaEntityServices().logoutFromServer(1, Integer.parseInt(preferences.getUserId()),
                Integer.parseInt(preferences.getDeviceId()), c));

        MediaPlayerActivity player = Robolectric.buildActivity(MediaPlayerActivity.class, open(1, 0)).setup().get();
        // The screen must finish, open LoginActivity and leave no locally stored current user.
        Backend.await(player::isFinishing);
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(new UserEntityServices().getCurrentUser());
    }

    @Test
    public void atACatchupEntrysEndThePreviousEntryPlaysAndTheFirstOneCloses() {
        // Catch-up entry 1002 is opened with the CATCH_UP_MEDIA view type; waiting for two stored
        // catch-up entries makes sure the previous entry, 1001, is known before playback ends.
        MediaPlayerActivity second = loaded(open(1002, MediaPlayerActivity.CATCH_UP_MEDIA));
        assertEquals("[Related Channels, Catch Up]", tabs(second).toString());
        Backend.await(() -> new MediaEntityServices().getAllCatchUpMedia().size() == 2);
        playToTheEnd(second);
        // Ending 1002 starts 1001 with the same view type and finishes; ending 1001 only finishes.
        Intent previous = shadowOf(second).getNextStartedActivity();
        assertEquals(1001, previous.getIntExtra(MediaPlayerActivity.MEDIA_ID, 0));
        assertEquals(MediaPlayerActivity.CATCH_UP_MEDIA, previous.getIntExtra("view_type", 0));
        assertTrue(second.isFinishing());
        // CinePlayer pauses the ended player, which tells of the end once more: the same start again
        shadowOf(second).clearNextStartedActivities();

        MediaPlayerActivity first = loaded(previous);
        playToTheEnd(first);
        assertNull(shadowOf(first).getNextStartedActivity());
        assertTrue(first.isFinishing());
    }

    // ---- helpers

    private static Intent open(int mediaId, int viewType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPlayerActivity.class);
        // The extra keys are written as literals, so the test also pins the names the activity
        // reads.
        intent.putExtra("media_id", mediaId);
        // view_type is only added when nonzero, so 0 leaves the activity's default view type.
        if (viewType != 0) {
            intent.putExtra("view_type", viewType);
        }
        return intent;
    }

    private static MediaPlayerActivity loaded(Intent intent) {
        // Builds the activity through the whole setup lifecycle before waiting for its data.
        return loaded(Robolectric.buildActivity(MediaPlayerActivity.class, intent).setup().get());
    }

    private static MediaPlayerActivity loaded(MediaPlayerActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tl_info);
        // Tabs appearing marks the media answer as handled; idling the looper then runs layout
        // work posted afterwards.
        Backend.await(() -> tabs.getTabCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Once the player is ready, seeks its bar to 99% and lets the rest of the hour-long entry play. */
    private static void playToTheEnd(MediaPlayerActivity activity) {
        View player = activity.findViewById(R.id.cp_view);
        Backend.await(() -> player.findViewById(R.id.pb_player) != null
                && player.findViewById(R.id.pb_player).getVisibility() == View.GONE);
        // The one-hour duration means 1% is 36 seconds, which the 36-second looper advance below
        // covers after seeking to 99%.
        assertEquals("01:00:00", ((TextView) player.findViewById(R.id.tv_duration)).getText().toString());
        SeekBar seek = player.findViewById(R.id.sb_player);
        seek.setProgress(99);
        // The seek is made through the listener's onStopTrackingTouch, as on a user's release of
        // the bar.
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(36));
    }

    /**
     * Tab titles in order, compared through their list's toString, for example "[Info, Related
     * Movies]".
     */
    private static List<String> tabs(MediaPlayerActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tl_info);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    private static Fragment relatedTab(MediaPlayerActivity activity) {
        // Returns the first RelatedMediaFragment the activity holds; the test fails if there is
        // none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RelatedMediaFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no related tab");
    }

    /** The related tab's grid. */
    private static RecyclerView related(MediaPlayerActivity activity) {
        return relatedTab(activity).getView().findViewById(R.id.rv_playlist);
    }

    private static int relatedCount(MediaPlayerActivity activity) {
        RecyclerView grid = related(activity);
        // A grid without an adapter yet counts as 0 items instead of throwing.
        return grid.getAdapter() == null ? 0 : grid.getAdapter().getItemCount();
    }

    /** Which CinePlayer view the player area holds. */
    private static String playerView(MediaPlayerActivity activity) {
        // The first id found decides, in the order banner, seek bar, fullscreen button; "none"
        // when none of them is present.
        View player = activity.findViewById(R.id.cp_view);
        if (player.findViewById(R.id.iv_banner) != null) return "banner";
        if (player.findViewById(R.id.sb_player) != null) return "movie library";
        if (player.findViewById(R.id.iv_fullscreen) != null) return "live tv";
        return "none";
    }

    private static String text(MediaPlayerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void addToFavourites(MediaPlayerActivity activity) {
        // Clicks the add-playlist icon and then the first row of the dialog; idling after each
        // lets the dialog show and the request start.
        activity.findViewById(R.id.cp_view).findViewById(R.id.iv_add_playlist).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String snackbar(MediaPlayerActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        // null when no snackbar text view is in the window.
        return text == null ? null : text.getText().toString();
    }

    private static List<JsonObject> beats(int from, String state) {
        // Keeps beats from index from onward with the given state; for example from 4 of 6 beats
        // only the last two are checked.
        List<JsonObject> all = Backend.server().heartbeats();
        return all.subList(from, all.size()).stream()
                .filter(beat -> state.equals(beat.get("mediaPlayState").getAsString()))
                .collect(Collectors.toList());
    }

    private static MediaEntity field(MediaPlayerActivity activity) {
        try {
            // Reads the private mediaEntity field by reflection, because the activity exposes no
            // getter for it.
            Field media = MediaPlayerActivity.class.getDeclaredField("mediaEntity");
            media.setAccessible(true);
            return (MediaEntity) media.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs one service call and waits for its answer. */
    private static void request(Consumer<OnRequestProcessedCallback<Object>> call) {
        // An array lets the anonymous callback set the flag that Backend.await waits on.
        final boolean[] done = {false};
        call.accept(new OnRequestProcessedCallback<Object>() {
            @Override
            public void onRequestCompleted(int requestCode, Object response) {
                done[0] = true;
            }

            @Override
            public void onRequestFailed(int requestCode, String extraInfo) {
                // Throwing here fails the test for a failed request; the no-network case below
                // fails the same way.
                throw new AssertionError(extraInfo);
            }

            @Override
            public void onInternetFailed(int requestCode) {
                throw new AssertionError("no network");
            }
        });
        Backend.await(() -> done[0]);
    }
}
