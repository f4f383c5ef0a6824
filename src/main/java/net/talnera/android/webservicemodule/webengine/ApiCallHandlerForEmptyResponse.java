/*
 * Runs a Retrofit call that returns no body and reports success or an error text to a listener
 * whose methods take no Call. The offline check, the error-text search over headers, parsed
 * ApiError and raw JSON, and the transport-failure path match the other handlers. Only success
 * differs: any 2xx response counts, with nothing to read.
 */
package net.talnera.android.webservicemodule.webengine;

import android.util.Log;

import java.io.IOException;
import java.lang.annotation.Annotation;

import net.talnera.android.webservicemodule.R;
import net.talnera.android.webservicemodule.util.NetworkConnectivity;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallHandlerForEmptyResponse {

	private static final String TAG = ApiCallHandlerForEmptyResponse.class.getName();
	private static final String HEADER_FIELD_ERROR_MESSAGE = "message";

	public void callApi(final Call<Void> call, final OnApiCallResponse onApiCallResponse) {
		if (NetworkConnectivity.isNetworkAvailable()) {
			// Call<Void> means Retrofit discards the response body, so success carries no data.
			call.enqueue(new Callback<Void>() {
									 @Override
									 public void onResponse(Call<Void> call, Response<Void> response) {
										 if (response.isSuccessful()) {
											 // The listener is called here without a null check,
											 // so a non-null listener is required whenever a
											 // response arrives.
											 onApiCallResponse.onSuccess();
										 } else {
											 // The errorMessage header takes priority over the
											 // parsed body and over the message header.
											 String responseString = response.headers().get("errorMessage");
											 if (responseString == null) {
												 ApiError apiError = ErrorUtils.parseError(response, WebClientEngine.getDefault().getApiClient().getClient(WebClientEngine.getDefault().getCurrentUrlType())
														 .responseBodyConverter(ApiError.class, new Annotation[0]));
												 responseString = apiError.message();
											 }
											 if (responseString == null) {
												 responseString = response.headers().get(HEADER_FIELD_ERROR_MESSAGE);
											 }
											 if (responseString != null) {
												 Log.e(TAG+"245", responseString);
												 onApiCallResponse.onError(responseString);

											 } else if (response.errorBody() != null) {
												 try {
													 String errorResponse = response.errorBody().string();
													 JSONObject jsonResponse = new JSONObject(errorResponse);
													 String message = "Error";
													 // A body like {"Message":"Expired"} gives Expired; a
													 // JSON body without that key gives Error.
													 if (jsonResponse.has("Message")) {
														 message = String.valueOf(jsonResponse.get("Message"));
													 }
													 Log.e(TAG, message);
													 onApiCallResponse.onError(message);
												 } catch (IOException ioException) {
													 ioException.printStackTrace();
													 Log.e(TAG, "Server Error, Please try later.");
													 onApiCallResponse.onError("Server Error, Please try later.");
												 } catch (JSONException jsonException) {
													 jsonException.printStackTrace();
													 Log.e(TAG, "Server Error, Please try later.");
													 onApiCallResponse.onError("Server Error, Please try later.");
												 }
											 } else {
												 Log.e(TAG, "Server Error, Please try later.");
												 onApiCallResponse.onError("Server Error, Please try later.");
											 }

										 }
									 }

									 @Override
									 public void onFailure(Call<Void> call, Throwable t) {
										 if (onApiCallResponse != null) {
											 Log.e(TAG, "on Failure");

											 // Only this path and the offline path guard against a
											 // null listener.
											 onApiCallResponse.onError(t.getMessage());
										 }
									 }
								 }
			);
		} else {
			if (onApiCallResponse != null) {
				Log.e(TAG, WebClientEngine.getDefault().getAppContext().getString(R.string.error_no_connectivity));
				onApiCallResponse.onInternetFailure(WebClientEngine.getDefault().getAppContext().getString(R.string.error_no_connectivity));
			}
		}
	}

	/**
	 * Listener with no body or Call arguments; onError gets only text.
	 */
	public interface OnApiCallResponse {
		void onSuccess();

		void onError(String msg);

		void onInternetFailure(String msg);
	}
}
