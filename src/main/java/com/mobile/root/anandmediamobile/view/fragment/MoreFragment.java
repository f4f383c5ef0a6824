/*
 * An empty fragment with no layout or behaviour of its own.
 */
package com.mobile.root.anandmediamobile.view.fragment;

import android.support.v4.app.Fragment;

public class MoreFragment extends Fragment {
}
