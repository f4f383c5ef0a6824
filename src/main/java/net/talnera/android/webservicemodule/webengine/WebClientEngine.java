/*
 * Keeps one shared engine, created on first use, holding the application context, the API client
 * and the base URL settings. init() must run before getAppContext() gives a context, and
 * setCurrentUrlType() should run before createApiPoint(), which passes the current URL type to the
 * ApiClient to build Retrofit interfaces.
 */
package net.talnera.android.webservicemodule.webengine;

import android.content.Context;

/**
 * App-wide holder of the web client: the application context, the base URLs and the URL type
 * that picks one of them.
 */
public class WebClientEngine {

	/**
	 * Created lazily by getDefault(); stays null until the first call.
	 */
	private static WebClientEngine defaultEngine;

	/**
	 * One ApiClient per engine; since the engine is shared, every caller builds endpoints from
	 * this same client.
	 */
	private final ApiClient apiClient = new ApiClient();
	private Context appContext;
	private String currentUrlType;
	private String currentDrmUrlType;
	private String urlTestApi;
	private String urlLocalTestApi;
	private String urlProductionApi;
	private String urlDrmApi;
	private String urlLocalDrmApi;

	/**
	 * Synchronized so two threads calling first at the same time cannot create two engines.
	 */
	public static synchronized WebClientEngine getDefault() {
		if (defaultEngine == null) {
			defaultEngine = new WebClientEngine();
		}
		return defaultEngine;
	}

	public void init(Context context) {
		// Stores the application context, which lives as long as the process, rather than the
		// given context, which may be an activity.
		appContext = context.getApplicationContext();
	}

	public Context getAppContext() {
		return appContext;
	}

	ApiClient getApiClient() {
		return apiClient;
	}

	/**
	 * Builds the Retrofit interface against the base URL of the current URL type.
	 */
	public <T> T createApiPoint(Class<T> apiPoint) {
		// Uses whatever URL type is set at call time; a later setCurrentUrlType() affects only
		// interfaces created after it.
		return apiClient.getClient(currentUrlType).create(apiPoint);
	}

	public String getCurrentUrlType() {
		return currentUrlType;
	}

	public void setCurrentUrlType(String currentUrlType) {
		this.currentUrlType = currentUrlType;
	}

	public void setCurrentDrmUrlType(String currentDrmUrlType) {
		this.currentDrmUrlType = currentDrmUrlType;
	}

	public String getUrlTestApi() {
		return urlTestApi;
	}

	public void setUrlTestApi(String urlTestApi) {
		this.urlTestApi = urlTestApi;
	}

	public String getUrlLocalTestApi() {
		return urlLocalTestApi;
	}

	public String getUrlProductionApi() {
		return urlProductionApi;
	}

	public String getUrlDrmApi() {
		return urlDrmApi;
	}

	public String getUrlLocalDrmApi() {
		return urlLocalDrmApi;
	}

	public void setUrlLocalDrmApi(String urlLocalDrmApi) {
		this.urlLocalDrmApi = urlLocalDrmApi;
	}
}
