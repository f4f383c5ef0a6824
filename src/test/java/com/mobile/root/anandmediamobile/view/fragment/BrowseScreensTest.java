/*
 * Signs in through the real sign-in screen, then taps entries in the launcher's drawer and checks
 * the screen each one shows: home, favourites, special, movies with its tabs, the notification
 * banner, and a server-side logout. The static helpers here (signedIn, signIn, open, fragment,
 * child, title, next) are also used by CatchupTest through static imports. Lists fill after server
 * answers, so tests wait on a view condition with Backend.await and idle the main looper before
 * reading nested children. Favourites removed by a test are re-added by direct POSTs in finally
 * blocks, since other tests expect the original data.
 */
package com.mobile.root.anandmediamobile.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.app.MyApplication;
import com.mobile.root.anandmediamobile.view.activity.LaunchActivity;
import com.mobile.root.anandmediamobile.view.activity.LoginActivity;
import com.mobile.root.anandmediamobile.view.activity.MediaPlayerActivity;
import com.mobile.root.anandmediamobile.view.activity.ShowMoreActivity;

import net.talnera.android.open_module.persistence.preferences.PreferenceHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import testsupport.Backend;

/**
 * The browse screens reached from the launcher's drawer, signed in against the backend
 * replacement as viewer@example.com.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BrowseScreensTest {

    /**
     * Address from Backend.start, used only by post as the prefix for "api_service/" calls.
     */
    private static String url;

    @BeforeClass
    public static void startBackend() {
        url = Backend.start();
    }

    @Test
    public void homeShowsGenreRows() {
        LaunchActivity launcher = signedIn();
        // open taps the drawer position and returns the root view of the fragment now in
        // frame_container.
        RecyclerView rows = open(launcher, LaunchActivity.DRAWER_HOME).findViewById(R.id.rv_home);
        Backend.await(() -> rows.getChildCount() > 0);
        // The adapter holds four rows, though fewer may be laid out as children; only the first
        // two children are read.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("News", title(rows.getChildAt(0)));
        assertEquals("Sports", title(rows.getChildAt(1)));

    }

    @Test
    public void removingFavouritesThroughTheMenuReloadsTheListUntilItIsEmpty() throws Exception {
        LaunchActivity launcher = signedIn();
        View screen = open(launcher, LaunchActivity.DRAWER_FAVOURITES);
        RecyclerView rows = screen.findViewById(R.id.rv_home);
        TextView empty = screen.findViewById(R.id.tv_no_media_found);
        try {
            // The favourites screen starts with two rows, "News" then "Action". Removing the first
            // item of the first row each time should leave one row, then none.
            Backend.await(() -> rows.getChildCount() == 2);
            assertEquals("News", title(rows.getChildAt(0)));
            removeFirstItem(rows);
            // The wait checks the title as well as the count, so a still-present "News" row cannot
            // satisfy it.
            Backend.await(() -> rows.getChildCount() == 1 && "Action".equals(title(rows.getChildAt(0))));
            removeFirstItem(rows);
            // With no favourites left the screen hides the list and shows the empty text instead.
            Backend.await(() -> empty.getVisibility() == View.VISIBLE);
            assertEquals("Add your favourite item to show", empty.getText().toString());
            assertEquals(View.GONE, rows.getVisibility());
        } finally {
            // The server is shared by the JVM's tests: the data file's favourites go back.
            for (int mediaId : new int[]{1, 301}) {
                post("addOrRemoveFavourite", "{\"userId\":101,\"deviceId\":" + PreferenceHelper.getInstance(102).getDeviceId()
                        + ",\"mediaId\":" + mediaId + ",\"addToFavourite\":true}");
            }
        }
    }

    @Test
    public void aFavouriteRemovedJustBeforeLeavingIsGoneWhenTheScreenOpensAgain() throws Exception {
        LaunchActivity launcher = signedIn();
        RecyclerView rows = open(launcher, LaunchActivity.DRAWER_FAVOURITES).findViewById(R.id.rv_home);
        try {
            Backend.await(() -> rows.getChildCount() == 2);
            // The screen is left right after the removal, and the reopened list is then expected
            // to show one row with "Action" first.
            removeFirstItem(rows);
            open(launcher, LaunchActivity.DRAWER_HOME);
            RecyclerView again = open(launcher, LaunchActivity.DRAWER_FAVOURITES).findViewById(R.id.rv_home);
            Backend.await(() -> again.getChildCount() == 1 && "Action".equals(title(again.getChildAt(0))));
        } finally {
            // Only media 1 is put back, since this test removes a single item.
            post("addOrRemoveFavourite", "{\"userId\":101,\"deviceId\":" + PreferenceHelper.getInstance(102).getDeviceId()
                    + ",\"mediaId\":1,\"addToFavourite\":true}");
        }
    }

    @Test
    public void specialShowsItsRows() {
        LaunchActivity launcher = signedIn();
        RecyclerView rows = open(launcher, LaunchActivity.DRAWER_SPECIAL).findViewById(R.id.rv_home);
        Backend.await(() -> rows.getChildCount() > 0);
        assertEquals(4, rows.getAdapter().getItemCount());
        // "Kids" is the first of four rows. child idles the looper so the nested row's items exist
        // before they are read.
        assertEquals("Kids", title(rows.getChildAt(0)));
        RecyclerView items = rows.getChildAt(0).findViewById(R.id.rv_media);
        assertEquals("Little Explorers", title(child(items, 0)));
    }

    @Test
    public void moviesShowAllWithAFullRowsShowAllAndPremiumWhoseEndLoadsTheNextPage() {
        LaunchActivity launcher = signedIn();
        TabLayout tabs = open(launcher, LaunchActivity.DRAWER_MOVIES).findViewById(R.id.tl_genre);
        // The movie screen shows exactly two tabs, "ALL" and "PREMIUM".
        assertEquals(2, tabs.getTabCount());
        assertEquals("ALL", tabs.getTabAt(0).getText().toString());
        assertEquals("PREMIUM", tabs.getTabAt(1).getText().toString());

        // The movie screen keeps its tab pages in its own child fragment manager, so the pages are
        // looked up there rather than in the launcher's manager.
        FragmentManager pages = fragment(launcher.getSupportFragmentManager(), MovieFragment.class).getChildFragmentManager();
        RecyclerView all = fragment(pages, HomeFragment.class).getView().findViewById(R.id.rv_home);
        Backend.await(() -> all.getChildCount() > 0);
        assertEquals("Action", title(all.getChildAt(0)));
        // Only rows of five or more show the link: Drama has five.
        all.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        View drama = all.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Drama", title(drama));
        View showAllLink = drama.findViewById(R.id.tv_show_all);
        assertEquals(View.VISIBLE, showAllLink.getVisibility());
        showAllLink.performClick();
        // The link starts ShowMoreActivity. The test reads that intent and builds the activity
        // itself.
        Intent showAll = next(launcher, ShowMoreActivity.class);
        ShowMoreActivity showMore = Robolectric.buildActivity(ShowMoreActivity.class, showAll).setup().get();
        RecyclerView list = showMore.findViewById(R.id.rv_show_more);
        Backend.await(() -> list.getChildCount() > 0);
        // One row holding five items, matching Drama's five.
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView items = list.getChildAt(0).findViewById(R.id.rv_media);
        assertEquals(5, items.getAdapter().getItemCount());
        assertEquals("River of Letters", title(child(items, 0)));
        // Tapping the second item's cl_fav area opens the player for media 308. The default 0
        // would show if the extra were missing.
        child(items, 1).findViewById(R.id.cl_fav).performClick();
        assertEquals(308, next(showMore, MediaPlayerActivity.class).getIntExtra("media_id", 0));

        // Selecting the second tab brings PremiumFragment into the same child manager.
        tabs.getTabAt(1).select();
        RecyclerView premium = fragment(pages, PremiumFragment.class).getView().findViewById(R.id.rv_home);
        // After at least six premium rows load, scrolling to the last one should fetch the next
        // page, bringing the count to exactly nine.
        Backend.await(() -> premium.getAdapter().getItemCount() >= 6);
        premium.scrollToPosition(premium.getAdapter().getItemCount() - 1);
        Backend.await(() -> premium.getAdapter().getItemCount() == 9);
    }

    @Test
    public void theBannerHidesAnInactiveStoredMessageAndShowsTheServersActiveOne() {
        // Signs in but builds the launcher step by step, so the stored notification state can be
        // set before the launcher is created.
        Intent launch = signIn();
        PreferenceHelper.getInstance(102).setNotificationStatus(false);
        PreferenceHelper.getInstance(102).setNotificationMessage("old news");
        ActivityController<LaunchActivity> launcher = Robolectric.buildActivity(LaunchActivity.class, launch).create().start();
        TextView banner = launcher.get().findViewById(R.id.tv_scrollingtext);
        // With an inactive stored message the banner stays hidden after create and start, before
        // the server is asked.
        assertEquals(View.GONE, banner.getVisibility());
        // the server is asked on resume
        launcher.resume().visible();
        // The server's active message replaces the stored one in the banner and in preferences,
        // and the stored status turns on.
        Backend.await(() -> banner.getVisibility() == View.VISIBLE);
        String message = "Stadium One shows the cup final live this Sunday at 15:00.";
        assertEquals(message, banner.getText().toString());
        assertEquals(message, PreferenceHelper.getInstance(102).getNotificationMessage());
        assertTrue(PreferenceHelper.getInstance(102).getNotificationStatus());
    }

    @Test
    public void aLoggedOutAnswerReturnsToSignIn() throws Exception {
        LaunchActivity launcher = signedIn();
        // Logs this device out on the server directly, so the app keeps its local session until
        // its next request.
        post("logout", "{\"userId\":101,\"deviceId\":" + PreferenceHelper.getInstance(102).getDeviceId() + "}");
        // Opening home makes a request, and its logged-out answer sends the launcher back to
        // sign-in.
        open(launcher, LaunchActivity.DRAWER_HOME);
        Backend.await(launcher::isFinishing);
        Intent login = next(launcher, LoginActivity.class);
        // The sign-in intent carries FLAG_ACTIVITY_NEW_TASK, no further start follows it, and the
        // stored user id is cleared.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertEquals(null, PreferenceHelper.getInstance(102).getUserId());
    }

    /**
     * Opens the overflow menu of the first item in the first row and calls the listener for the
     * menu's first entry directly. The favourites tests use this as removal.
     */
    private static void removeFirstItem(RecyclerView rows) {
        RecyclerView items = rows.getChildAt(0).findViewById(R.id.rv_media);
        child(items, 0).findViewById(R.id.ib_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
    }

    static LaunchActivity signedIn() {
        return Robolectric.buildActivity(LaunchActivity.class, signIn()).setup().get();
    }

    /** Signs in through the sign-in screen and returns the launcher intent it starts. */
    static Intent signIn() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_email)).setText("viewer@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        login.findViewById(R.id.bt_sign_in).performClick();
        // The launcher intent is read only after the sign-in screen finishes.
        Backend.await(login::isFinishing);
        return next(login, LaunchActivity.class);
    }

    /** Taps a drawer entry and returns the screen it shows. */
    static View open(LaunchActivity launcher, int position) {
        ListView drawer = launcher.findViewById(R.id.lv_drawer);
        // performItemClick needs the entry's view, which getView(position, null, drawer) creates.
        // The idle lets the fragment change complete, so findFragmentById returns the new screen.
        drawer.performItemClick(drawer.getAdapter().getView(position, null, drawer), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return launcher.getSupportFragmentManager().findFragmentById(R.id.frame_container).getView();
    }

    /**
     * Returns the first fragment of the given type among the manager's current fragments, and
     * fails the test with the type's name if there is none.
     */
    static Fragment fragment(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("No " + type.getSimpleName());
    }

    /**
     * Idles first so pending layout of nested lists is done. getChildAt returns null for a
     * position not laid out.
     */
    static View child(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position);
    }

    /**
     * Reads a row's or item's tv_title text, idling first so bound data is present.
     */
    static String title(View row) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Consumes the next started intent from the activity's shadow and checks its target class. If
     * nothing was started, next is null and getComponent throws.
     */
    static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Posts JSON to a named server call and fails the test unless the response code is 200. The
     * reply body is not read.
     */
    private static void post(String name, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + "api_service/" + name).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
    }
}
