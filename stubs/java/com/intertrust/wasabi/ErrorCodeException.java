/*
 * Stand-in for the Intertrust Wasabi DRM runtime (com.intertrust.wasabi), which can't be had here:
 * the error the runtime and its playlist proxy throw, with a code.
 */
package com.intertrust.wasabi;

public class ErrorCodeException extends Exception {

    private final int errorCode;

    public ErrorCodeException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
