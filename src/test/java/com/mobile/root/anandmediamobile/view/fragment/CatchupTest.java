/*
 * Walks catch-up end to end: the drawer's overview of channel rows, a channel's day rows in
 * CatchupActivity, and one entry opened in the player, reusing BrowseScreensTest's sign-in and
 * view helpers. Each next screen is built from the intent the previous one started. The second
 * test skips the overview and opens a channel directly by its media_id.
 */
package com.mobile.root.anandmediamobile.view.fragment;

import static com.mobile.root.anandmediamobile.view.fragment.BrowseScreensTest.child;
import static com.mobile.root.anandmediamobile.view.fragment.BrowseScreensTest.next;
import static com.mobile.root.anandmediamobile.view.fragment.BrowseScreensTest.open;
import static com.mobile.root.anandmediamobile.view.fragment.BrowseScreensTest.signedIn;
import static com.mobile.root.anandmediamobile.view.fragment.BrowseScreensTest.title;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.app.MyApplication;
import com.mobile.root.anandmediamobile.view.activity.CatchupActivity;
import com.mobile.root.anandmediamobile.view.activity.LaunchActivity;
import com.mobile.root.anandmediamobile.view.activity.MediaPlayerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.open_module.entity.services.MediaEntityServices;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Backend;

/**
 * Catch-up from the launcher's drawer: the channels, a channel's days and an entry in the player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CatchupTest {

    /**
     * Only the server start is needed here. The address is not kept, since this class makes no
     * direct calls.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void aChannelsDaysOpenFromTheOverviewAndAnEntryPlaysAsCatchup() {
        LaunchActivity launcher = signedIn();
        RecyclerView rows = open(launcher, LaunchActivity.DRAWER_CATCHUP).findViewById(R.id.rv_playlist);
        Backend.await(() -> rows.getChildCount() > 0);
        // The overview holds three rows, "News" first with "Harbour News 24" as its first channel.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("News", title(rows.getChildAt(0)));
        RecyclerView channels = rows.getChildAt(0).findViewById(R.id.rv_media);
        assertEquals("Harbour News 24", title(child(channels, 0)));
        child(channels, 0).findViewById(R.id.cl_fav).performClick();

        Intent channel = next(launcher, CatchupActivity.class);
        CatchupActivity catchup = Robolectric.buildActivity(CatchupActivity.class, channel).setup().get();
        RecyclerView days = catchup.findViewById(R.id.rv_playlist);
        // The channel screen shows two day rows, and the first one is read.
        Backend.await(() -> days.getChildCount() == 2);
        RecyclerView today = days.getChildAt(0).findViewById(R.id.rv_media);
        assertEquals("Morning Headlines", title(child(today, 0)));
        child(today, 0).findViewById(R.id.cl_fav).performClick();

        Intent play = next(catchup, MediaPlayerActivity.class);
        // The player receives view_type 12 and media_id 1001 for this entry. The 0 defaults would
        // show only if an extra were missing.
        assertEquals(12, play.getIntExtra("view_type", 0));
        assertEquals(1001, play.getIntExtra("media_id", 0));
        // the player's Catch Up tab keeps the entry's day as the catch-up rows
        Robolectric.buildActivity(MediaPlayerActivity.class, play).setup();
        // Once the stored list is non-empty, its ids are collected in the order getAllCatchUpMedia
        // returns them, and 1001 then 1002 are expected.
        Backend.await(() -> !new MediaEntityServices().getAllCatchUpMedia().isEmpty());
        List<Integer> stored = new ArrayList<>();
        for (MediaEntity entry : new MediaEntityServices().getAllCatchUpMedia()) {
            stored.add(entry.getId());
        }
        assertEquals(Arrays.asList(1001, 1002), stored);
    }

    @Test
    public void aChannelWithNoDayOfSeveralEntriesShowsTheEmptyText() {
        // Sign-in is still needed to store the session; the launcher it returns is not used.
        signedIn();
        // Opens channel 5 with only a media_id extra. The progress bar hiding marks the answer as
        // handled.
        Intent channel = new Intent().putExtra("media_id", 5);
        CatchupActivity catchup = Robolectric.buildActivity(CatchupActivity.class, channel).setup().get();
        View progress = catchup.findViewById(R.id.pb_home);
        Backend.await(() -> progress.getVisibility() == View.GONE);
        TextView empty = catchup.findViewById(R.id.tv_no_media_found);
        // When a channel has no day of several entries, the empty text is visible with its
        // message.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No catchup to display", empty.getText().toString());
    }
}
