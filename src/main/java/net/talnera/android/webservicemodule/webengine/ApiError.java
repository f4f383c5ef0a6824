package net.talnera.android.webservicemodule.webengine;

/**
 * Error body of a failed call, {"message": "..."}.
 */
public class ApiError {

	/**
	 * Stays null when the body has no message field or could not be read.
	 */
	private String message;

	public String message() {
		return message;
	}
}
