/*
 * Stand-in for the Intertrust Wasabi DRM runtime (com.intertrust.wasabi), which can't be had here.
 * It keeps its state in the directory it is initialized with: personalizing writes an identity
 * there, and a service token is kept there once the runtime is personalized. It decrypts nothing.
 */
package com.intertrust.wasabi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

public final class Runtime {

    public enum Property {
        ROOTED_OK
    }

    public static final int ERROR_NOT_INITIALIZED = -1;
    public static final int ERROR_NOT_PERSONALIZED = -2;
    public static final int ERROR_STORAGE = -3;
    public static final int ERROR_INVALID_TOKEN = -4;

    private static final Map<Property, Object> properties = new EnumMap<>(Property.class);
    private static File home;

    private Runtime() {
    }

    public static synchronized void setProperty(Property property, Object value) {
        properties.put(property, value);
    }

    public static synchronized void initialize(String path) throws ErrorCodeException {
        File dir = new File(path);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new ErrorCodeException(ERROR_STORAGE, "cannot use " + path);
        }
        home = dir;
    }

    public static synchronized boolean isPersonalized() throws ErrorCodeException {
        return identityFile().isFile();
    }

    public static synchronized void personalize() throws ErrorCodeException {
        write(identityFile(), UUID.randomUUID().toString());
    }

    public static synchronized void processServiceToken(String token) throws ErrorCodeException {
        if (!isPersonalized()) {
            throw new ErrorCodeException(ERROR_NOT_PERSONALIZED, "runtime is not personalized");
        }
        if (token.trim().isEmpty()) {
            throw new ErrorCodeException(ERROR_INVALID_TOKEN, "empty service token");
        }
        write(new File(home, "service_token"), token);
    }

    private static File identityFile() throws ErrorCodeException {
        if (home == null) {
            throw new ErrorCodeException(ERROR_NOT_INITIALIZED, "runtime is not initialized");
        }
        return new File(home, "identity");
    }

    private static void write(File file, String text) throws ErrorCodeException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new ErrorCodeException(ERROR_STORAGE, e.getMessage());
        }
    }
}
