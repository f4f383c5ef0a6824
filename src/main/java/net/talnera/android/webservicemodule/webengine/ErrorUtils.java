package net.talnera.android.webservicemodule.webengine;

import java.io.IOException;

import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Converter;
import retrofit2.Response;

/**
 * Reads the ApiError of a failed response from a copy of its error body, so the call handlers can
 * still read the body itself afterwards. A body that is not an ApiError gives an empty one.
 */
public class ErrorUtils {

	public static ApiError parseError(Response<?> response, Converter<ResponseBody, ApiError> converter) {
		ResponseBody errorBody = response.errorBody();
		ApiError error = null;
		if (errorBody != null) {
			try {
				BufferedSource source = errorBody.source();
				// Buffers the whole body, so the clone below holds all of it.
				source.request(Long.MAX_VALUE);
				// The clone is read instead of the body's own buffer, which stays full for later
				// readers.
				Buffer copy = source.buffer().clone();
				error = converter.convert(ResponseBody.create(errorBody.contentType(), copy.size(), copy));
			} catch (IOException | RuntimeException e) {
				error = null;
			}
		}
		return error != null ? error : new ApiError();
	}
}
