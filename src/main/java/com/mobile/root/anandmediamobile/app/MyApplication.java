/*
 * Application entry point that keeps a static reference to itself, sets the default font,
 * initialises the player and web client libraries, points the web client at its API and DRM token
 * endpoints and listens for connectivity changes. These steps run in onCreate after the superclass
 * setup, so getInstance returns null until onCreate has run. Connectivity events go to whichever
 * listener was last passed to setConnectivityListener, held in a static field on
 * ConnectivityReceiver.
 */
package com.mobile.root.anandmediamobile.app;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.mobile.root.anandmediamobile.network.ConnectivityReceiver;

import net.talnera.android.open_module.app.OpenApplication;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;
import net.talnera.cineplayer.app.CinePlayerFactory;

public class MyApplication extends OpenApplication {
    @SuppressLint("StaticFieldLeak")
    private static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        FontsOverride.setDefaultFont(this, "MONOSPACE", "fonts/product_sans_regular.ttf");
        initializeLibraries();
        registerNetworkChanges();
    }

    private void initializeLibraries() {
        CinePlayerFactory.getCinePlayerFactory().initialize(this);
        WebClientEngine.getDefault().init(this);
        // Called after init on the same default engine.
        configureWebServiceBaseUrl();
    }

    private void registerNetworkChanges() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(new ConnectivityReceiver(), intentFilter);
    }

    private void configureWebServiceBaseUrl() {
        WebClientEngine.getDefault().setCurrentUrlType("10");
        WebClientEngine.getDefault().setCurrentDrmUrlType("13");
        // System properties override the endpoints; without them the built-in defaults are used.
        WebClientEngine.getDefault().setUrlTestApi(System.getProperty("api.url", "https://api-server.example:8443/api_service/"));
        WebClientEngine.getDefault().setUrlLocalDrmApi(System.getProperty("drm.token.url", "https://media-cdn.example/v1/media_secure/media/bb_token/BB_Token.xml"));
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        // Static, so one listener serves every ConnectivityReceiver and each call replaces the
        // previous one.
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
}
