/*
 * Stand-in for the Intertrust Wasabi DRM runtime (com.intertrust.wasabi), which can't be had here:
 * the error the runtime and its playlist proxy throw.
 */
package com.intertrust.wasabi;

public class ErrorCodeException extends Exception {

    public ErrorCodeException(int errorCode, String message) {
        super(message);
    }
}
