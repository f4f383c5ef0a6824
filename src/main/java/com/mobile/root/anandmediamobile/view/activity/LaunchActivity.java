/*
 * Entry screen after sign-in. If no user is stored it opens sign-in and stops; otherwise it builds
 * the drawer and asks LaunchActivityPresenter for user details, counters and the media list. The
 * media reply is grouped into one row per category and shown in rv_media_list. A row's show-all
 * narrows the list to that category, and Back widens it again. A drawer entry either swaps a
 * fragment into frame_container and hides the list, or removes the fragment and shows the list.
 * Sign-out goes through the presenter and ends in logoutCall, which wipes stored data before
 * reopening sign-in.
 */
package com.mobile.root.anandmediamobile.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.adapter.PlayListRVAdapter;
import com.mobile.root.anandmediamobile.adapter.TitleWithRecyclerViewAdapter;
import com.mobile.root.anandmediamobile.implementation.activity.LauncherActivityIView;
import com.mobile.root.anandmediamobile.presenters.activity.LaunchActivityPresenter;
import com.mobile.root.anandmediamobile.view.fragment.CatchupFragment;
import com.mobile.root.anandmediamobile.view.fragment.CategoryFragment;
import com.mobile.root.anandmediamobile.view.fragment.HomeFragment;
import com.mobile.root.anandmediamobile.view.fragment.MovieFragment;
import com.mobile.root.anandmediamobile.view.fragment.NotificationFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.talnera.android.open_module.entities.CategoryEntity;
import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.open_module.entity.services.MediaEntityServices;
import net.talnera.android.open_module.entity.services.UserEntityServices;
import net.talnera.android.open_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.open_module.restful.responses.MediaDetails;
import net.talnera.cineplayer.utils.DrawerItemClickListener;

/**
 * Launcher screen: sends a signed-out user to sign-in, otherwise shows the media list and hosts the
 * drawer's screens in frame_container.
 */
public class LaunchActivity extends AppCompatActivity implements LauncherActivityIView, DrawerItemClickListener, View.OnClickListener,
        PlayListRVAdapter.OnMediaGridItemListener, TitleWithRecyclerViewAdapter.TitleAdapterClickListener {
    /**
     * Drawer position of the media list, the default screen.
     */
    public static final int DRAWER_MEDIA = 0;
    /**
     * These values must match the order in which initViews adds the drawer labels, since a drawer
     * tap passes its list position to showScreen.
     */
    public static final int DRAWER_HOME = 1;
    public static final int DRAWER_FAVOURITES = 2;
    public static final int DRAWER_SPECIAL = 3;
    public static final int DRAWER_MOVIES = 4;
    public static final int DRAWER_CATCHUP = 5;

    private LaunchActivityPresenter launchActivityPresenter;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private RecyclerView rv_media_list;
    private ProgressBar pb_launch;
    private TextView tv_drawer_user_name, tv_drawer_email;
    private final List<String> drawerItems = new ArrayList<>();
    /**
     * Full category-to-media grouping from the last media response, kept so Back and show-all can
     * rebuild rows without a new request.
     */
    private LinkedHashMap<CategoryEntity, List<MediaEntity>> mediaByCategory = new LinkedHashMap<>();
    /**
     * True only while a single category is shown out of several, which lets Back restore all rows.
     */
    private boolean isOneCategoryShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView, so a signed-out launch never inflates this layout; the
        // return stops the rest of onCreate once the activity is finishing.
        if (new UserEntityServices().getCurrentUser() == null) {
            openLogin();
            return;
        }
        setContentView(R.layout.activity_launch);
        initViews();
        // Created after initViews, so the activity's callbacks find the views ready.
        launchActivityPresenter = new LaunchActivityPresenter(this);
        launchActivityPresenter.loadUserDetailOnDrawer();
        launchActivityPresenter.getCounterDetails();
        launchActivityPresenter.loadMediaFromServer();
    }

    private void initViews() {
        drawerLayout = findViewById(R.id.drawer_layout);
        rv_media_list = findViewById(R.id.rv_media_list);
        pb_launch = findViewById(R.id.pb_launch);
        tv_drawer_user_name = findViewById(R.id.tv_drawer_user_name);
        tv_drawer_email = findViewById(R.id.tv_drawer_email);
        rv_media_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        findViewById(R.id.bt_sign_out).setOnClickListener(this);

        // The order here defines the drawer positions and must stay in step with the DRAWER_
        // constants.
        drawerItems.add(getString(R.string.media_list));
        drawerItems.add(getString(R.string.home));
        drawerItems.add(getString(R.string.favourites));
        drawerItems.add(getString(R.string.special));
        drawerItems.add(getString(R.string.movies));
        drawerItems.add(getString(R.string.catch_up));
        ListView lv_drawer = findViewById(R.id.lv_drawer);
        lv_drawer.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, drawerItems));
        // The cast selects onClick(Object) rather than onClick(View), and the position arrives
        // boxed as an Integer.
        lv_drawer.setOnItemClickListener((parent, view, position, id) -> onClick((Object) position));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toggle acts both as a drawer listener and as the home-button handler in
        // onOptionsItemSelected; syncState sets its icon to the drawer's current state.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // The notification fragment uses the framework FragmentManager, which is separate from the
        // support manager behind frame_container.
        getFragmentManager().beginTransaction().replace(R.id.fl_notification, new NotificationFragment()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A drawer entry; the item is its position in the drawer.
     */
    @Override
    public void onClick(Object item) {
        // The cast fails unless the item is an Integer, which is what the drawer list passes.
        showScreen((Integer) item);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Shows the screen of a drawer position in frame_container; positions without a fragment show
     * the media list.
     */
    public void showScreen(int position) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        switch (position) {
            case DRAWER_HOME:
                fragment = new HomeFragment();
                break;
            case DRAWER_FAVOURITES:
                fragment = new CategoryFragment();
                bundle.putString("category_name", "favourite");
                break;
            case DRAWER_SPECIAL:
                fragment = new CategoryFragment();
                bundle.putString("category_name", "special");
                break;
            case DRAWER_MOVIES:
                fragment = new MovieFragment();
                bundle.putInt(HomeFragment.CATEGORY_ID, 3);
                break;
            case DRAWER_CATCHUP:
                fragment = new CatchupFragment();
                bundle.putInt("media_id", 0);
                break;
            default:
                break;
        }
        // The current fragment is looked up before any change, so the media-list case can remove
        // it.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        // Position 0 (DRAWER_MEDIA) or an unknown value leaves fragment null, removes whatever
        // fragment is shown and reveals the list. Position 2 puts a CategoryFragment with
        // category_name "favourite" in its place and hides the list.
        if (fragment == null) {
            if (current != null) {
                getSupportFragmentManager().beginTransaction().remove(current).commit();
            }
            rv_media_list.setVisibility(View.VISIBLE);
        } else {
            rv_media_list.setVisibility(View.GONE);
            // Arguments are attached before the transaction, because they cannot be set once the
            // fragment is added and its state saved.
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_sign_out) {
            drawerLayout.closeDrawer(GravityCompat.START);
            // logoutCall hides this progress bar again.
            progressBarStatus(true);
            launchActivityPresenter.logoutFromServer();
        }
    }

    @Override
    public void progressBarStatus(boolean flag) {
        pb_launch.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHomeAdapter(Object response) {
        MediaDetails mediaDetails = (MediaDetails) response;
        // One row per category that has media, in the server's category order.
        mediaByCategory = new LinkedHashMap<>();
        // Any null part of the response leaves the new map empty, so the list shows no rows rather
        // than earlier categories.
        if (mediaDetails != null && mediaDetails.getCategoryList() != null && mediaDetails.getMediaList() != null) {
            // Each category scans the whole media list, so the cost is the number of categories
            // times the number of media. For example, categories 1, 2 and 3 with media in
            // categories 1, 1 and 3 give two rows: category 1 with two items and category 3 with
            // one. Category 2 is left out because it is empty.
            for (CategoryEntity categoryEntity : mediaDetails.getCategoryList()) {
                List<MediaEntity> mediaEntities = new ArrayList<>();
                for (MediaEntity mediaEntity : mediaDetails.getMediaList()) {
                    if (mediaEntity.getCategoryId() == categoryEntity.getId()) {
                        mediaEntities.add(mediaEntity);
                    }
                }
                if (!mediaEntities.isEmpty()) {
                    mediaByCategory.put(categoryEntity, mediaEntities);
                }
            }
        }
        showMediaRows(mediaByCategory);
    }

    /**
     * A map with a single category shows as a grid of its media.
     */
    private void showMediaRows(LinkedHashMap<CategoryEntity, List<MediaEntity>> rows) {
        // Compares against the full map, not just the rows. When the server returns only one
        // category the flag stays false, so Back leaves the screen instead of looping.
        isOneCategoryShown = rows.size() == 1 && mediaByCategory.size() > 1;
        // A new adapter is built each time, so switching between one category and all of them
        // rebuilds every row.
        TitleWithRecyclerViewAdapter titleWithRecyclerViewAdapter = new TitleWithRecyclerViewAdapter(rows);
        titleWithRecyclerViewAdapter.setOnMediaGridItemListener(this);
        titleWithRecyclerViewAdapter.setTitleAdapterClickListener(this);
        rv_media_list.setAdapter(titleWithRecyclerViewAdapter);
    }

    @Override
    public void onBackPressed() {
        // While a drawer fragment hides the list, Back goes to the default handling even if a
        // single category was being shown.
        if (isOneCategoryShown && rv_media_list.getVisibility() == View.VISIBLE) {
            showMediaRows(mediaByCategory);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onMediaClick(MediaEntity mediaEntity) {
        Intent mediaPlayIntent = new Intent(this, MediaPlayerActivity.class);
        // The player receives the media id and genre id as extras under MediaPlayerActivity's
        // keys.
        mediaPlayIntent.putExtra(MediaPlayerActivity.MEDIA_ID, mediaEntity.getId());
        mediaPlayIntent.putExtra(MediaPlayerActivity.GENREID, mediaEntity.getGenreId());
        startActivity(mediaPlayIntent);
    }

    @Override
    public void onFavMenuClick(View view, int mediaId, int position, String title) {
    }

    @Override
    public void onCatchupFirstClick(int mediaId) {
    }

    @Override
    public void onShowAllClick(int categoryId) {
        // The category is matched by id. With no match the rows stay as they are; with several
        // keys of the same id, the last match's row is shown.
        for (CategoryEntity categoryEntity : mediaByCategory.keySet()) {
            if (categoryEntity.getId() == categoryId) {
                LinkedHashMap<CategoryEntity, List<MediaEntity>> oneCategory = new LinkedHashMap<>();
                oneCategory.put(categoryEntity, mediaByCategory.get(categoryEntity));
                showMediaRows(oneCategory);
            }
        }
    }

    @Override
    public void showErrorMessage(String message, boolean isNetworkError) {
        if (isNetworkError) {
            // The indefinite Snackbar stays until it is acted on or dismissed. Its retry repeats
            // only the media request, not the user details or counters.
            Snackbar.make(drawerLayout, message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.try_again, v -> launchActivityPresenter.loadMediaFromServer())
                    .show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The session is over (signed out here or from another device): the stored user, media and
     * preferences are cleared before sign-in opens.
     */
    @Override
    public void logoutCall() {
        progressBarStatus(false);
        // The stored data is cleared before openLogin, which finishes this activity.
        PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).clearAllPreference();
        new UserEntityServices().deleteAllEntries();
        new MediaEntityServices().deleteAllEntries();
        openLogin();
    }

    @Override
    public void setUserInfoInDrawer() {
        // Both values are read from the user preference store, not from a server reply.
        tv_drawer_user_name.setText(PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserName());
        tv_drawer_email.setText(PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getEmailId());
    }

    private void openLogin() {
        // CLEAR_TASK together with NEW_TASK empties the task, so Back from sign-in cannot return
        // to this screen; finish also covers the path from onCreate.
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }
}
