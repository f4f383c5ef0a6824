/*
 * Turns each connectivity broadcast into a single connected or not-connected flag and passes it to
 * one static listener shared by the whole process.
 */
package com.mobile.root.anandmediamobile.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the listener set through MyApplication.setConnectivityListener when the network comes or
 * goes.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Static, so only one listener at a time receives updates; setting a new one replaces the old.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        // A missing service or no active network counts as disconnected, while a network that is
        // still connecting counts as connected.
        boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected);
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
