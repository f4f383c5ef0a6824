/*
 * Stand-in for the Intertrust Wasabi DRM runtime (com.intertrust.wasabi.media), which can't be
 * had here: the local playlist proxy. It decrypts nothing. start() opens one loopback HTTP server
 * for the process; makeUrl() gives a local URL on it that redirects to the given source, until
 * stop(). A request for a URL this proxy never made is answered 404 and told to its listener.
 */
package com.intertrust.wasabi.media;

import android.net.Uri;
import android.os.Handler;

import com.intertrust.wasabi.ErrorCodeException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.HttpURLConnection;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PlaylistProxy {

    public enum Flags {
    }

    public enum MediaSourceType {
        HLS, DASH, SINGLE_FILE
    }

    public static class MediaSourceParams {
        public String sourceContentType;
    }

    public static final int ERROR_NOT_STARTED = -100;
    public static final int ERROR_SERVER = -101;

    private static HttpServer server;
    private static final Map<String, PlaylistProxy> proxies = new ConcurrentHashMap<>();
    private static final AtomicInteger proxyCount = new AtomicInteger();

    private final String proxyId = String.valueOf(proxyCount.incrementAndGet());
    private final Map<String, String> sources = new ConcurrentHashMap<>();
    private final AtomicInteger sourceCount = new AtomicInteger();
    private final PlaylistProxyListener listener;
    private final Handler handler;
    private boolean started;

    public PlaylistProxy(EnumSet<Flags> flags, PlaylistProxyListener listener, Handler handler)
            throws ErrorCodeException {
        this.listener = listener;
        this.handler = handler;
    }

    public void start() throws ErrorCodeException {
        synchronized (PlaylistProxy.class) {
            if (server == null) {
                try {
                    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                } catch (IOException e) {
                    throw new ErrorCodeException(ERROR_SERVER, e.getMessage());
                }
                server.createContext("/", new Redirect());
                server.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread thread = new Thread(r, "PlaylistProxy");
                        thread.setDaemon(true);
                        return thread;
                    }
                }));
                server.start();
            }
        }
        proxies.put(proxyId, this);
        started = true;
    }

    /** The URLs this proxy made answer 404 from now on. */
    public void stop() {
        proxies.remove(proxyId);
        started = false;
    }

    /** A local URL that redirects to url; it ends in the source's own file name. */
    public String makeUrl(String url, MediaSourceType mediaSourceType, MediaSourceParams params)
            throws ErrorCodeException {
        if (!started) {
            throw new ErrorCodeException(ERROR_NOT_STARTED, "playlist proxy is not started");
        }
        String sourceId = String.valueOf(sourceCount.incrementAndGet());
        sources.put(sourceId, url);
        String name = Uri.parse(url).getLastPathSegment();
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/" + proxyId + "/" + sourceId + "/"
                + (name == null ? "" : Uri.encode(name));
    }

    private static final class Redirect implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            final String path = exchange.getRequestURI().getPath();
            String[] parts = path.split("/");
            PlaylistProxy proxy = parts.length > 2 ? proxies.get(parts[1]) : null;
            String source = proxy != null ? proxy.sources.get(parts[2]) : null;
            if (source != null) {
                exchange.getResponseHeaders().set("Location", source);
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_MOVED_TEMP, -1);
            } else {
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
                if (proxy != null) {
                    proxy.notifyError(HttpURLConnection.HTTP_NOT_FOUND, path);
                }
            }
            exchange.close();
        }
    }

    private void notifyError(final int errorCode, final String errorString) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onErrorNotification(errorCode, errorString);
            }
        });
    }
}
