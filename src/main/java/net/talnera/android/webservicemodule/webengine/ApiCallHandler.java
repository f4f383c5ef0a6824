/*
 * Runs a Retrofit call asynchronously and sends its outcome to one of three listener methods. When
 * no network is reported, nothing is enqueued and onInternetFailure gets a resource string. A 2xx
 * response with a body goes to onSuccess. A failed HTTP response is searched for error text in a
 * fixed order of headers, parsed error body and raw JSON, ending in a generic message, and a
 * transport failure passes the throwable's message to onError.
 */
package net.talnera.android.webservicemodule.webengine;

import android.util.Log;

import java.io.IOException;
import java.lang.annotation.Annotation;

import net.talnera.android.webservicemodule.R;
import net.talnera.android.webservicemodule.base.ResponseBase;
import net.talnera.android.webservicemodule.util.NetworkConnectivity;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallHandler<E extends ResponseBase> {

	private static final String TAG = ApiCallHandler.class.getName();
	private static final String HEADER_FIELD_ERROR_MESSAGE = "message";

	public void callApi(final Call<E> call, final OnApiCallResponse onApiCallResponse) {
		if (NetworkConnectivity.isNetworkAvailable()) {
			// enqueue returns at once; every listener call happens later, inside the Retrofit
			// callback.
			call.enqueue(new Callback<E>() {
									 @Override
									 public void onResponse(Call<E> call, Response<E> response) {
										 // isSuccessful covers codes 200 to 299; the body can
										 // still be null, e.g. for a 204.
										 if (response.isSuccessful()) {
											 E responseBase = response.body();
											 // A null listener reaches the final else, which
											 // only logs.
											 if (onApiCallResponse != null && responseBase != null) {
												 Log.d(TAG, responseBase.toString());
												 onApiCallResponse.onSuccess(responseBase);
											 } else if (onApiCallResponse != null) {
												 if(responseBase!=null){
													 Log.e(TAG, responseBase.getErrorMessage());
													 onApiCallResponse.onError(call, responseBase.getErrorMessage());
												 }else {
													 Log.e(TAG, "Server Error, Please try later.");
												 }

												 onApiCallResponse.onError(call, "Server Error, Please try later.");
											 } else {
												 Log.e(TAG, "Server Error, Please try later.");
											 }
										 } else if (onApiCallResponse != null) {
											 // Error text lookup order: the errorMessage header,
											 // then ApiError parsed with the converter of the
											 // current URL type's client, then the message header,
											 // then the raw error body.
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
												 onApiCallResponse.onError(call, responseString);

											 } else if (response.errorBody() != null) {
												 try {
													 String errorResponse = response.errorBody().string();
													 JSONObject jsonResponse = new JSONObject(errorResponse);
													 String message = "Error";
													 // Only a capitalised Message key is read:
													 // {"Message":"Bad token"} gives Bad token, any other
													 // JSON object gives Error, and non-JSON text falls
													 // to the JSONException branch.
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

											 // getMessage can be null, in which case onError
											 // receives null.
											 onApiCallResponse.onError(call, t.getMessage());
										 }
									 }
								 }
			);
		} else {
			// Without a listener, the offline case does nothing.
			if (onApiCallResponse != null) {
				Log.e(TAG, WebClientEngine.getDefault().getAppContext().getString(R.string.error_no_connectivity));
				onApiCallResponse.onInternetFailure(WebClientEngine.getDefault().getAppContext().getString(R.string.error_no_connectivity));
			}
		}
	}

	/**
	 * callApi takes this interface as a raw type, so the body type is not checked against E at
	 * compile time.
	 */
	public interface OnApiCallResponse<E extends ResponseBase> {
		void onSuccess(E response);

		void onError(Call<E> call, String msg);

		void onInternetFailure(String msg);
	}
}
