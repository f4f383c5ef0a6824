/*
 * Hosts a CatchupFragment in frame_container and passes on the "media_id" extra, or 0 when the
 * intent lacks it.
 */
package com.mobile.root.anandmediamobile.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.view.fragment.CatchupFragment;

/**
 * Shows the catch-up days of the channel given by "media_id" in a CatchupFragment.
 */
public class CatchupActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catchup);
        // On recreation the fragment manager restores the existing fragment, so adding one only on
        // first creation avoids a second copy.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            // 0 is also the value the drawer's catch-up entry in LaunchActivity passes.
            bundle.putInt("media_id", getIntent().getIntExtra("media_id", 0));
            Fragment catchupFragment = new CatchupFragment();
            catchupFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.frame_container, catchupFragment).commit();
        }
    }
}
