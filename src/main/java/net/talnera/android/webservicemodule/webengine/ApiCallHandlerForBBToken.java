/*
 * Same asynchronous call flow and error-text search as ApiCallHandler, but the body type E has no
 * bound, so any body can be delivered and no getErrorMessage is read. Offline calls go to
 * onInternetFailure without enqueuing, 2xx responses with a body go to onSuccess, and everything
 * else goes to onError with the best text found.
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

public class ApiCallHandlerForBBToken<E> {

	private static final String TAG = ApiCallHandlerForBBToken.class.getName();
	private static final String HEADER_FIELD_ERROR_MESSAGE = "message";

	public void callApi(final Call<E> call, final OnApiCallResponse onApiCallResponse) {
		if (NetworkConnectivity.isNetworkAvailable()) {
			call.enqueue(new Callback<E>() {
									 @Override
									 public void onResponse(Call<E> call, Response<E> response) {
										 // A 2xx response with a null body and a listener goes to
										 // the next branch and ends with the generic server-error
										 // text.
										 if (response.isSuccessful()) {
											 E responseBase = response.body();
											 if (onApiCallResponse != null && responseBase != null) {
												 // Logs the body's toString, whatever type E is.
												 Log.d(TAG, responseBase.toString());
												 onApiCallResponse.onSuccess(responseBase);
											 } else if (onApiCallResponse != null) {
												 if(responseBase!=null){
													 onApiCallResponse.onError(call, "");
												 }else {
													 Log.e(TAG, "Server Error, Please try later.");
												 }

												 onApiCallResponse.onError(call, "Server Error, Please try later.");
											 } else {
												 Log.e(TAG, "Server Error, Please try later.");
											 }
										 } else if (onApiCallResponse != null) {
											 // Searches the errorMessage header, then the parsed
											 // ApiError, then the message header, stopping at the
											 // first non-null text.
											 String responseString = response.headers().get("errorMessage");
											 if (responseString == null) {
												 // The converter comes from the Retrofit client for
												 // WebClientEngine's current URL type, so it follows
												 // whatever base URL that type selects.
												 ApiError apiError = ErrorUtils.parseError(response, WebClientEngine.getDefault().getApiClient().getClient(WebClientEngine.getDefault().getCurrentUrlType())
														 .responseBodyConverter(ApiError.class, new Annotation[0]));
												 responseString = apiError.message();
											 }
											 if (responseString == null) {
												 responseString = response.headers().get(HEADER_FIELD_ERROR_MESSAGE);
											 }
											 if (responseString != null) {
												 Log.e(TAG+"245", responseString);
												 onApiCallResponse.onError(call, responseString);

											 } else if (response.errorBody() != null) {
												 try {
													 String errorResponse = response.errorBody().string();
													 JSONObject jsonResponse = new JSONObject(errorResponse);
													 String message = "Error";
													 // Message with a capital M is the only key read;
													 // without it the text stays Error.
													 if (jsonResponse.has("Message")) {
														 message = String.valueOf(jsonResponse.get("Message"));
													 }
													 Log.e(TAG, message);
													 onApiCallResponse.onError(call, message);
												 } catch (IOException ioException) {
													 ioException.printStackTrace();
													 Log.e(TAG, "Server Error, Please try later.");
													 onApiCallResponse.onError(call, "Server Error, Please try later.");
												 } catch (JSONException jsonException) {
													 jsonException.printStackTrace();
													 Log.e(TAG, "Server Error, Please try later.");
													 onApiCallResponse.onError(call, "Server Error, Please try later.");
												 }
											 } else {
												 Log.e(TAG, "Server Error, Please try later.");
												 onApiCallResponse.onError(call, "Server Error, Please try later.");
											 }

										 }
									 }

									 @Override
									 public void onFailure(Call<E> call, Throwable t) {
										 if (onApiCallResponse != null) {
											 Log.e(TAG, "on Failure");

											 // Transport failures such as timeouts arrive here,
											 // and the throwable's message may be null.
											 onApiCallResponse.onError(call, t.getMessage());
										 }
									 }
								 }
			);
		} else {
			// A null listener makes the offline path a no-op.
			if (onApiCallResponse != null) {
				Log.e(TAG, WebClientEngine.getDefault().getAppContext().getString(R.string.error_no_connectivity));
				onApiCallResponse.onInternetFailure(WebClientEngine.getDefault().getAppContext().getString(R.string.error_no_connectivity));
			}
		}
	}

	/**
	 * Unbounded counterpart of ApiCallHandler's listener, for bodies that do not extend
	 * ResponseBase.
	 */
	public interface OnApiCallResponse<E> {
		void onSuccess(E response);

		void onError(Call<E> call, String msg);

		void onInternetFailure(String msg);
	}
}
