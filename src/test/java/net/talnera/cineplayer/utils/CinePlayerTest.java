/*
 * Tests CinePlayer inside a Robolectric activity against the local backend from Backend, one test
 * per view type. setUp builds the host activity and a MediaEntity whose mediaUrl points at a
 * playlist that backend serves. start() wires a recording listener, attaches the player to the
 * host's view and waits until ExoPlayer is ready. Each test then checks the views CinePlayer
 * filled in and the listener calls in events.
 */
package net.talnera.cineplayer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.cineplayer.R;
import net.talnera.cineplayer.app.CinePlayerFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CinePlayerTest {

    /**
     * Minimal activity whose only content is a CinePlayerView; the theme is set before
     * super.onCreate and before the view is built, so the view is created under the app theme.
     */
    public static class Host extends Activity {
        CinePlayerView view;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            view = new CinePlayerView(this);
            setContentView(view);
        }
    }

    /**
     * Every listener call in order, as the method name plus Arrays.toString of its arguments, for
     * example "onPlayerStateChanged[true, " followed by the value of Player.STATE_READY and "]".
     */
    private final List<String> events = new ArrayList<>();
    private Host host;
    private MediaEntity media;
    private String url;

    @Before
    public void setUp() {
        CinePlayerFactory.getCinePlayerFactory().initialize(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(Host.class).setup().get();
        media = new MediaEntity();
        media.setId(7);
        media.setTitle("Channel Seven");
        // The stream path is appended to the server's root URL, so the player fetches its playlist
        // from the local backend.
        url = Backend.start();
        media.setMediaUrl(url + "streams/7/playlist.m3u8");
        media.setThumbnailUrl("file:///none/thumb.png");
        media.setPosterUrl("file:///none/poster.png");
    }

    /**
     * Builds and starts a player of the given view type and returns only once its ExoPlayer
     * reports STATE_READY, so callers can assert on a prepared player.
     */
    private CinePlayer start(int viewType) {
        CinePlayer player = new CinePlayer(host, media, viewType, "42");
        // A dynamic proxy stands in for every EventListeners method at once. Methods returning
        // boolean get true; all others get null, which suits void methods.
        player.setEventListeners((CinePlayer.EventListeners) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{CinePlayer.EventListeners.class},
                (proxy, method, args) -> {
                    events.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                    return method.getReturnType() == boolean.class ? true : null;
                }));
        player.setContentView(host.view);
        player.onStart();
        SimpleExoPlayer exoPlayer = exoPlayer(player);
        // Backend.await idles the main looper until the state is READY and fails the test after 10
        // seconds.
        Backend.await(() -> exoPlayer.getPlaybackState() == Player.STATE_READY);
        return player;
    }

    /**
     * Reads CinePlayer's private field "player" by reflection; if that field is renamed or
     * missing, the test fails with an AssertionError.
     */
    private static SimpleExoPlayer exoPlayer(CinePlayer player) {
        try {
            Field field = CinePlayer.class.getDeclaredField("player");
            field.setAccessible(true);
            return (SimpleExoPlayer) field.get(player);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private String text(int id) {
        return ((TextView) host.view.findViewById(id)).getText().toString();
    }

    @Test
    public void liveTvBuildsChannelViewAndTellsReady() {
        CinePlayer player = start(CinePlayer.MEDIA_VIEW_TYPE.TYPE_LIVE_TV);
        // a live player has no play button, and pauses and plays without one
        player.playerPause();
        player.playerPlay();

        assertEquals("Channel Seven", text(R.id.tv_title));
        assertEquals(View.GONE, host.view.findViewById(R.id.pb_player).getVisibility());
        assertTrue(events.toString(), events.contains("onPlayerStateChanged[true, " + Player.STATE_READY + "]"));
    }

    @Test
    public void movieLibraryBuildsControlsAndFavouriteDialogAddsMedia() {
        media.setMediaUrl(url + "movies/307/playlist.m3u8");
        start(CinePlayer.MEDIA_VIEW_TYPE.TYPE_MOVIE_LIBRARY);
        assertEquals("10", text(R.id.tv_skip_forward));
        // the total time the player read from the playlist
        assertEquals("02:20:00", text(R.id.tv_duration));
        assertTrue(events.toString(), events.contains("onPlayerStateChanged[true, " + Player.STATE_READY + "]"));

        host.view.findViewById(R.id.iv_add_playlist).performClick();
        // Runs the click's queued main-looper work, so the dialog exists before getLatestDialog is
        // called.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Add to favourites", dialog.getListView().getAdapter().getItem(0));
        // Clicking row 0 of the list, "Add to favourites", is expected to report the media's id,
        // 7, to the listener.
        dialog.getListView().performItemClick(null, 0, 0);

        assertTrue(events.toString(), events.contains("onAddChannelToFavorite[7]"));
    }

    @Test
    public void bannerShowsBadgeWithoutPlayer() {
        media.setIsPremium(1);
        // A banner is never started through start(), as it is not expected to reach STATE_READY;
        // the test idles the looper for two seconds instead.
        CinePlayer player = new CinePlayer(host, media, CinePlayer.MEDIA_VIEW_TYPE.TYPE_BANNER, "42");
        player.setIsBannerView(true);
        player.setContentView(host.view);
        player.onStart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("PREMIUM", text(R.id.tv_badge));
        // getCurrentPosition returns a String, here "0" for a banner.
        assertEquals("0", player.getCurrentPosition());

        // with no banner image it is built all the same
        media.setPosterUrl("");
        CinePlayer plain = new CinePlayer(host, media, CinePlayer.MEDIA_VIEW_TYPE.TYPE_BANNER, "42");
        plain.setIsBannerView(true);
        plain.setContentView(host.view);
        // Nothing is asserted here: the test passes as long as building a banner with an empty
        // poster URL throws nothing.
        plain.onStart();
    }

    @Test
    public void trailerPlaysWithoutOverlayOrEvents() {
        CinePlayer player = start(CinePlayer.MEDIA_VIEW_TYPE.TYPE_TRAILER);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(View.GONE, host.view.findViewById(R.id.rl_overview).getVisibility());
        // After two seconds of idling the trailer's position reads "2000" milliseconds.
        assertEquals("2000", player.getCurrentPosition());
        // A trailer makes no listener calls, not even the ready state change the other types
        // report.
        assertTrue(events.toString(), events.isEmpty());
    }
}
