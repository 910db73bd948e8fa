/*
 * Sends JSON and raw-byte HTTP requests through one shared Volley queue to paths under a fixed
 * base URL. post, put, get and delete all pass through sendRequest. sendRequest first runs the
 * security provider check, then builds a JsonObjectRequest with the common headers, timeout and
 * tag. getBytes builds a raw-bytes request by hand with the same headers, timeout and tag. Both
 * read the access token from preferences on every header build, so a token saved with
 * setAccessToken applies to every later request.
 */
package com.aldatix.managers;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.aldatix.EdafApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ApiClient {
    /**
     * The path given to every method is appended directly to this base, so relative paths must not
     * begin with a slash.
     */
    public static String baseUrl = "https://api.store.example/api/";
    /**
     * Created on the first request of either kind and reused by all later ones.
     */
    private static RequestQueue requestQueue;

    public static void post(String relativeUrlWithParams, JSONObject json,  Response.Listener<JSONObject> listener,
        Response.ErrorListener errorListener) {

        sendRequest(Request.Method.POST, relativeUrlWithParams, json, listener, errorListener);

    }

    /**
     * The caller's headers map is written into when Volley asks for headers, so it must be
     * mutable. Content-Type and, when present, Authorization are added to it.
     */
    public static void getBytes(String url, Map<String, String> headers, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
        Request<byte[]> requestor = new Request<byte[]>(Request.Method.GET, baseUrl + url, errorListener) {
            @Override
            protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
                // The body is handed back unchanged as bytes, with cache metadata parsed from the
                // response headers.
                return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            protected void deliverResponse(byte[] response) {
               listener.onResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() {

                headers.put("Content-Type", "application/json; charset=utf-8");
                // The stored token is sent as-is, with no scheme prefix; with an empty token no
                // Authorization header is sent.
                if (!ApiClient.getAccessToken().isEmpty()) {
                    headers.put("Authorization", ApiClient.getAccessToken());
                }

                return headers;

            }
        };

        // Caching is off, so every call goes to the network.
        requestor.setShouldCache(false);
        int MAX_TIMEOUT_MS = 300000;
        int MAX_RETRIES = 1;
        // With a 300000 ms (5 minute) timeout, one retry and the default backoff multiplier of 1,
        // a retry waits 300000 + 300000 * 1 = 600000 ms.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(MAX_TIMEOUT_MS,
                MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        requestor.setRetryPolicy(retryPolicy);

        // Tagging with the application instance lets every queued request be cancelled together by
        // that tag.
        requestor.setTag(EdafApplication.getInstance());

        if (requestQueue == null) {
            // The application context is used, so the long-lived queue does not hold an Activity.
            requestQueue = Volley.newRequestQueue(EdafApplication.getInstance().getApplicationContext());
        }

        requestQueue.add(requestor);

    }

    public static void put(String relativeUrlWithParams, JSONObject json,  Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {

        sendRequest(Request.Method.PUT, relativeUrlWithParams, json, listener, errorListener);

    }
    public static void get(String relativeUrlWithParams,  Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {

        sendRequest(Request.Method.GET, relativeUrlWithParams, null, listener, errorListener);

    }
    public static void delete(String relativeUrlWithParams, JSONObject json,  Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {

        sendRequest(Request.Method.DELETE, relativeUrlWithParams, json, listener, errorListener);

    }

    public static String getAccessToken() {
        // An empty string is returned when no token has been saved, which the header code treats
        // as "not logged in".
        return EdafApplication.getPreferences().getString("_AccessToken", "");
    }

    public static void setAccessToken(String accessToken) {
         EdafApplication.getPreferences().putString("_AccessToken", accessToken);
    }

    /**
     * Asks Play services to update the security provider before a request. Any exception is caught
     * and the request still goes ahead.
     */
    private static void ensureInitialized() {
        try {
            com.google.android.gms.security.ProviderInstaller.installIfNeeded(EdafApplication.getInstance());
        } catch (final Exception e) {
            e.getMessage();
        }
    }
    /**
     * A null json, as get passes, sends no body. The response listener is wrapped, so responses
     * reach the caller's listener unchanged.
     */
    private static void sendRequest(int type, String relativeUrlWithParams, JSONObject json, Response.Listener listener, Response.ErrorListener errorListener) {
        ensureInitialized();

        Request<JSONObject> requestor = new JsonObjectRequest(type, baseUrl + relativeUrlWithParams, json,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        listener.onResponse(response);
                    }
                }, errorListener){

            @Override
            public Map<String, String> getHeaders() {

                // A new map is built on each call, so headers from one request never leak into
                // another.
                Map<String, String> headers = new HashMap<>();

                headers.put("Content-Type", "application/json; charset=utf-8");
                if (!ApiClient.getAccessToken().isEmpty()) {
                    headers.put("Authorization", ApiClient.getAccessToken());
                }
                return headers;

            }
        };

        int MAX_TIMEOUT_MS = 300000;
        int MAX_RETRIES = 1;

        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(MAX_TIMEOUT_MS,
                MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        requestor.setRetryPolicy(retryPolicy);

        requestor.setTag(EdafApplication.getInstance());

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(EdafApplication.getInstance().getApplicationContext());
        }

        requestQueue.add(requestor);

    }


}
