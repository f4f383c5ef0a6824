/*
 * Shows every item of one genre and category taken from the launching intent. onCreate shows the
 * progress bar and asks for page 0. Each non-empty page answered in onRequestCompleted is appended
 * to mediaEntities and the next page is requested, so requests run one after another until a page
 * comes back null or empty. Only then is the gathered list put into a SearchRecyclerViewAdapter,
 * or the no-media text shown. A logout flag in any answer clears the stored user and media data
 * and returns to sign-in; a tapped item opens MediaPlayerActivity.
 */
package com.mobile.root.anandmediamobile.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.adapter.PlayListRVAdapter;
import com.mobile.root.anandmediamobile.adapter.SearchRecyclerViewAdapter;
import com.mobile.root.anandmediamobile.view.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.open_module.entity.services.MediaEntityServices;
import net.talnera.android.open_module.entity.services.UserEntityServices;
import net.talnera.android.open_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.open_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.open_module.restful.responses.SearchResponse;

/**
 * "Show all" screen: the whole list of one genre, from GENREID, GENRE_TITLE and CATEGORY_ID; a tap
 * opens the player.
 */
public class ShowMoreActivity extends AppCompatActivity implements OnRequestProcessedCallback<SearchResponse>,
        PlayListRVAdapter.OnMediaGridItemListener, SearchRecyclerViewAdapter.TitleAdapterClickListener {

    private static final int REQUEST_CODE_SHOW_ALL = 7201;
    private RecyclerView rv_show_more;
    private ProgressBar pb_home;
    private TextView tv_no_media_found;
    /**
     * pageNo rises only after a non-empty page. Example: pages 0 and 1 hold items and page 2 is
     * empty, so three requests are sent and pageNo ends at 2.
     */
    private int genreId, categoryId, pageNo = 0;
    /**
     * Gathers the items of every page; the adapter receives it once, after the last page has
     * arrived.
     */
    private final List<MediaEntity> mediaEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_more);
        // Missing extras default to 0, which is then sent to the server as the genre or category
        // id.
        genreId = getIntent().getIntExtra(HomeFragment.GENREID, 0);
        categoryId = getIntent().getIntExtra(HomeFragment.CATEGORY_ID, 0);
        setTitle(getIntent().getStringExtra(HomeFragment.GENRE_TITLE));

        rv_show_more = findViewById(R.id.rv_show_more);
        pb_home = findViewById(R.id.pb_home);
        tv_no_media_found = findViewById(R.id.tv_no_media_found);
        rv_show_more.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        pb_home.setVisibility(View.VISIBLE);
        loadPage();
    }

    /**
     * Asks for the genre's next page; the server picks the page size, so pages are asked for until
     * one comes back empty.
     */
    private void loadPage() {
        new MediaEntityServices().ShowAllGenreFromServer(REQUEST_CODE_SHOW_ALL, "0", String.valueOf(genreId),
                String.valueOf(categoryId), String.valueOf(pageNo), 0, this);
    }

    @Override
    public void onRequestCompleted(int requestCode, SearchResponse searchResponse) {
        // Checked before the page contents, so a logout answer on any page stops paging and drops
        // the items gathered so far.
        if (searchResponse != null && searchResponse.isIslogout()) {
            reDirectToSignIn();
            return;
        }
        // A null answer, or a null or empty list, counts as the end of the genre rather than as an
        // error.
        if (searchResponse != null && searchResponse.getMediaItemDetailList() != null
                && searchResponse.getMediaItemDetailList().size() > 0) {
            mediaEntities.addAll(searchResponse.getMediaItemDetailList());
            pageNo++;
            loadPage();
            return;
        }
        pb_home.setVisibility(View.GONE);
        if (mediaEntities.size() > 0) {
            tv_no_media_found.setVisibility(View.GONE);
            // The category picks the item layout of the list.
            SearchRecyclerViewAdapter adapter = new SearchRecyclerViewAdapter(mediaEntities, true, categoryId);
            adapter.setOnMediaGridItemListener(this);
            adapter.setTitleAdapterClickListener(this);
            rv_show_more.setAdapter(adapter);
        } else {
            tv_no_media_found.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestFailed(int requestCode, String errorMessage) {
        // A failure on any page also ends paging; the items gathered from earlier pages are not
        // put on screen.
        pb_home.setVisibility(View.GONE);
        tv_no_media_found.setVisibility(View.VISIBLE);
        if (errorMessage != null) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onInternetFailed(int requestCode) {
        // Only the progress bar is hidden here; the no-media text keeps whatever visibility it
        // had.
        pb_home.setVisibility(View.GONE);
        Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
    }

    private void reDirectToSignIn() {
        // User preferences and the stored user and media entries are cleared before LoginActivity
        // starts. CLEAR_TASK with NEW_TASK removes this task, so back can't return here.
        Toast.makeText(this, "You have been logged out from another device", Toast.LENGTH_LONG).show();
        PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).clearAllPreference();
        new UserEntityServices().deleteAllEntries();
        new MediaEntityServices().deleteAllEntries();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onMediaClick(MediaEntity mediaEntity) {
        Intent mediaPlayIntent = new Intent(this, MediaPlayerActivity.class);
        // The media id and its genre id go under HomeFragment's MEDIA_ID and GENREID keys.
        mediaPlayIntent.putExtra(HomeFragment.MEDIA_ID, mediaEntity.getId());
        mediaPlayIntent.putExtra(HomeFragment.GENREID, mediaEntity.getGenreId());
        startActivity(mediaPlayIntent);
    }

    @Override
    public void onFavMenuClick(View view, int mediaId, int position, String title) {

    }

    @Override
    public void onCatchupFirstClick(int mediaId) {

    }

    @Override
    public void onShowAllClick(int categoryId, int genreId) {

    }
}
