/*
 * Builds and caches one Retrofit client, shared by all instances and keyed by a URL type string. A
 * call with the same type as the last build reuses the client; any other type builds a new one
 * with a default Gson converter and records that type.
 */
package net.talnera.android.webservicemodule.webengine;

import com.google.gson.GsonBuilder;

import net.talnera.android.webservicemodule.util.RedirectionInfoDeserializer;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

final class ApiClient {

	private static Retrofit retrofit = null;
	/**
	 * Starts equal to 5 but with no client, so the first call always builds one.
	 */
	private static String PREVIOUS_TYPE = "5";

	Retrofit getClient(String type) {
		if(PREVIOUS_TYPE.equalsIgnoreCase(type)&&retrofit!=null){
			return retrofit;
		}
		// Each known type code picks a URL getter on WebClientEngine's default instance; any
		// unmatched code falls back to the test URL.
		String BASE_URL = type.equals("12")?WebClientEngine.getDefault().getUrlDrmApi():type.equals("5")?WebClientEngine.getDefault().getUrlLocalTestApi():type.equals("10")? WebClientEngine.getDefault().getUrlTestApi():
				type.equals("11")? WebClientEngine.getDefault().getUrlProductionApi():type.equals("13")? WebClientEngine.getDefault().getUrlLocalDrmApi():WebClientEngine.getDefault().getUrlTestApi();

		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

		retrofit = new Retrofit.Builder()
				.baseUrl(BASE_URL)
				.client(builder.build())
				.addConverterFactory(GsonConverterFactory.create())
				.build();
		// Alternating types rebuild every time: 10 then 11 builds twice, while a repeated 11
		// reuses the client.
		PREVIOUS_TYPE = type;

		return retrofit;
	}

	private Converter.Factory createGsonConverter() {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.registerTypeAdapter(Object.class, new RedirectionInfoDeserializer());
		return GsonConverterFactory.create(gsonBuilder.create());
	}
}
