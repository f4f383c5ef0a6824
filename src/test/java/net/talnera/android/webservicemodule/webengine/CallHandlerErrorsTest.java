/*
 * Exercises the error paths of the web engine's call handlers against a local HTTP server that
 * answers each request with the next queued reply. Before each test the server starts on a free
 * port, and WebClientEngine is pointed at it for both API calls and the DRM token URL; after each
 * test the server stops. The tests issue calls through MediaEntityServices or the handlers
 * directly and wait through Backend.await on a field their callback sets. They check which message
 * the callback got, that answers to calls with no listener are dropped, and that with no network
 * only the internet-failure callback fires. The replies deque is shared by the server's handler
 * thread and the test thread.
 */
package net.talnera.android.webservicemodule.webengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;

import net.talnera.android.open_module.app.OpenApplication;
import net.talnera.android.open_module.entity.services.MediaEntityServices;
import net.talnera.android.open_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.open_module.restful.clients.AnalyticsApiClient;
import net.talnera.android.open_module.restful.clients.MediaApiClient;
import net.talnera.android.open_module.restful.requests.EmptyRequest;
import net.talnera.android.open_module.restful.requests.ReportHeartBeatRequest;
import net.talnera.android.open_module.restful.responses.GetCounterResponse;
import net.talnera.android.webservicemodule.R;

import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Backend;

/**
 * The call handlers' error paths, against a small local server that answers each call with the
 * next reply queued here: {status, header name, header value, body}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpenApplication.class)
public class CallHandlerErrorsTest {

    private HttpServer http;
    private final Deque<String[]> replies = new ArrayDeque<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            // Each request takes the next queued reply, so every call must have its reply queued
            // before it is sent.
            String[] reply = replies.poll();
            if (reply[1] != null) {
                exchange.getResponseHeaders().add(reply[1], reply[2]);
            }
            // A missing body becomes zero bytes, and the length -1 then tells HttpServer to send
            // no body at all.
            byte[] body = reply[3] == null ? new byte[0] : reply[3].getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(Integer.parseInt(reply[0]), body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        WebClientEngine engine = WebClientEngine.getDefault();
        engine.init(RuntimeEnvironment.getApplication());
        // an unknown type goes to the test API; one of its own makes the client for this server
        engine.setCurrentUrlType("test" + http.getAddress().getPort());
        // API calls and the DRM token request both reach this server, under their own paths.
        engine.setUrlTestApi(url + "api_service/");
        engine.setUrlLocalDrmApi(url + "bb_token/BB_Token.xml");
    }

    @After
    public void tearDown() {
        http.stop(0);
    }

    @Test
    public void failedCallsReportTheServersMessageInOrder() {
        replies.add(new String[]{"400", "errorMessage", "from header", "{\"message\":\"from body\"}"});
        replies.add(new String[]{"500", "message", "from message header", "{\"message\":\"from ApiError\"}"});
        replies.add(new String[]{"404", "message", "from message header", "{\"Message\":\"other\"}"});
        replies.add(new String[]{"403", null, null, "{\"Message\":\"Session expired\"}"});
        replies.add(new String[]{"500", null, null, "not json"});
        replies.add(new String[]{"204", null, null, null});
        // The six replies pin the order. An errorMessage header beats a body message, a lowercase
        // body message beats a message header, and that header beats a capitalised body Message. A
        // body that is unreadable or absent, even on a 204, gives the fixed text.
        String[] expected = {"from header", "from ApiError", "from message header", "Session expired",
                "Server Error, Please try later.", "Server Error, Please try later."};
        // Each pass sends a new counter call with code 7, which takes the next reply, and waits
        // until a failure message arrives.
        for (String message : expected) {
            Recorder recorder = new Recorder();
            new MediaEntityServices().getCounterDetails(7, recorder);
            Backend.await(() -> recorder.failure != null);
            assertEquals(message, recorder.failure);
            assertEquals(7, recorder.code);
        }
    }

    @Test
    public void tokenAndHeartbeatHandlersReportErrorsToo() {
        // The token handler also reads a capitalised Message from the body.
        replies.add(new String[]{"404", null, null, "{\"Message\":\"No token\"}"});
        Recorder recorder = new Recorder();
        new MediaEntityServices().getBBTokenFromServer(12322, recorder);
        Backend.await(() -> recorder.failure != null);
        assertEquals("No token", recorder.failure);

        replies.add(new String[]{"400", "errorMessage", "Bad heartbeat", null});
        // A one-element array lets the anonymous callback store what it heard; here the text comes
        // from the errorMessage header alone, with no body.
        String[] heard = new String[1];
        new ApiCallHandlerForEmptyResponse().callApi(
                WebClientEngine.getDefault().createApiPoint(AnalyticsApiClient.class).reportHeartBeatToServer(
                        new ReportHeartBeatRequest("1", "1", "0", "1", "1", "1", "STARTED")),
                new ApiCallHandlerForEmptyResponse.OnApiCallResponse() {
                    public void onSuccess() {
                        heard[0] = "success";
                    }

                    public void onError(String msg) {
                        heard[0] = msg;
                    }

                    public void onInternetFailure(String msg) {
                        heard[0] = msg;
                    }
                });
        Backend.await(() -> heard[0] != null);
        assertEquals("Bad heartbeat", heard[0]);
    }

    @Test
    public void answersToCallsWithNoListenerAreDropped() {
        MediaApiClient api = WebClientEngine.getDefault().createApiPoint(MediaApiClient.class);
        // Each status is tried with both handlers, and no listener is given in any case.
        for (String status : new String[]{"200", "400"}) {
            replies.add(new String[]{status, null, null, "{}"});
            new ApiCallHandler<GetCounterResponse>().callApi(api.getCounterDetailsFromServer(new EmptyRequest()), null);
            // Waits until the server has taken this call's reply before the next one is queued.
            Backend.await(replies::isEmpty);
            replies.add(new String[]{status, null, null, "{}"});
            new ApiCallHandlerForBBToken<ResponseBody>().callApi(api.getBBToken(WebClientEngine.getDefault().getUrlLocalDrmApi()), null);
            Backend.await(replies::isEmpty);
        }
        // answered after them
        replies.add(new String[]{"200", null, null, "{}"});
        Recorder recorder = new Recorder();
        // A call with a listener still completes after the dropped ones, which the recorder's code
        // turning to 7 shows.
        new MediaEntityServices().getCurrentMediaInforFromServer(7, 1, 0, recorder);
        // an answer with neither media nor the logout flag completes too
        Backend.await(() -> recorder.code == 7);
    }

    @Test
    public void withNoNetworkNothingIsSent() {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric's connectivity manager then reports no active network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Recorder recorder = new Recorder();
        new MediaEntityServices().getCounterDetails(7, recorder);
        // Checked right after the call, without waiting, so the internet failure is reported
        // during the call itself and no failure message is set.
        assertTrue(recorder.internetFailed);
        assertNull(recorder.failure);
        String[] heard = new String[1];
        // Even with a null call the handler answers through onInternetFailure, with the app's
        // no-connectivity string.
        new ApiCallHandler<>().callApi(null, new ApiCallHandler.OnApiCallResponse() {
            public void onSuccess(net.talnera.android.webservicemodule.base.ResponseBase response) {
            }

            public void onError(retrofit2.Call call, String msg) {
            }

            public void onInternetFailure(String msg) {
                heard[0] = msg;
            }
        });
        assertEquals(app.getString(R.string.error_no_connectivity), heard[0]);
    }

    /**
     * Unlike the recorder in the services test it has no done flag, so waits watch failure or code
     * instead. Code starts at -1, so the wait for 7 needs a real callback.
     */
    static class Recorder implements OnRequestProcessedCallback<Object> {
        int code = -1;
        String failure;
        boolean internetFailed;

        public void onRequestCompleted(int requestCode, Object response) {
            code = requestCode;
        }

        public void onRequestFailed(int requestCode, String extraInfo) {
            code = requestCode;
            failure = extraInfo;
        }

        public void onInternetFailed(int requestCode) {
            code = requestCode;
            internetFailed = true;
        }
    }
}
