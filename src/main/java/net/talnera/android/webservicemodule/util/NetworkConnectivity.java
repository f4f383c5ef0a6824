/*
 * Reports whether the active network is connected or connecting, using the connectivity service of
 * WebClientEngine's app context; a missing service or no active network gives false.
 */
package net.talnera.android.webservicemodule.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.talnera.android.webservicemodule.webengine.WebClientEngine;

public class NetworkConnectivity {

	public static boolean isNetworkAvailable() {
		boolean result = false;
		ConnectivityManager connectivityManager = (ConnectivityManager)WebClientEngine.getDefault().getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager != null) {
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			// A network that is still connecting counts as available, so an enqueued call can
			// still end in onFailure.
			result = networkInfo != null && networkInfo.isConnectedOrConnecting();
		}
		return result;
	}
}
