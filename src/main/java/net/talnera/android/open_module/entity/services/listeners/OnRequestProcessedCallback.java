package net.talnera.android.open_module.entity.services.listeners;

/**
 * Outcome of a service request, told apart by the caller's request code.
 */
public interface OnRequestProcessedCallback<T> {

    /**
     * Implementers here check the response for null before reading it.
     */
    void onRequestCompleted(int requestCode, T response);

    void onRequestFailed(int requestCode, String extraInfo);

    void onInternetFailed(int requestCode);
}
