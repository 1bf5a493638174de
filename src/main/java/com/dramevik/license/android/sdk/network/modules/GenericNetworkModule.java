/*
 * Runs the HTTP exchanges that license network modules share and turns server failures into
 * license exceptions. A subclass calls getHttpClient for a client built from networkSettings, then
 * one of the execute methods. That method stores the status code in networkResponseCode, the
 * parsed body in networkResponse and any IOException in throwable, and does not throw on network
 * errors itself. The subclass then reads these getters. On a non-2xx result it calls
 * onNetworkFailure, which always throws. Because results live in instance fields, each module
 * instance holds the outcome of only its most recent call.
 */
package com.dramevik.license.android.sdk.network.modules;

import android.content.Context;
import android.util.Log;

import com.dramevik.license.android.sdk.exceptions.ExceptionFactory;
import com.dramevik.license.android.sdk.exceptions.LicenseException;
import com.dramevik.license.android.sdk.exceptions.LicenseNetworkException;
import com.dramevik.license.android.sdk.exceptions.LkmsRequestValidationFailureException;
import com.dramevik.license.android.sdk.network.ErrorCode;
import com.dramevik.license.android.sdk.network.INetworkSettings;
import com.dramevik.license.android.sdk.network.NameValuePair;
import com.dramevik.license.android.sdk.network.NetworkSettings;
import com.dramevik.license.android.sdk.utils.URLUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply execute and bind themselves to one NetworkRequest through the constructor.
 */
abstract public class GenericNetworkModule implements IGenericNetworkModule {

    public static final String TAG = "GenericNetworkModule";
    public static final String HEADER_ACCEPT = "Accept";
    public static final String DEFAULT_LKMS_ENDPOINT_VERSION = "1";
    /**
     * The single request kind this instance accepts; canExecuteNetworkRequest checks against it.
     */
    public NetworkRequest networkRequest;
    /**
     * The constructor replaces this initial holder. Execute methods write parsed bodies into it or
     * swap it for blankJSONResponse on failure.
     */
    public NetworkResponse networkResponse = new NetworkResponse<String>();
    /**
     * Never null after construction or setNetworkSettings, because both fall back to a new
     * NetworkSettings.
     */
    public INetworkSettings networkSettings;
    /**
     * Stays 0 until a response arrives. If a call fails before any status is received, 0 is not in
     * the 2xx range and is treated as a failure.
     */
    public int networkResponseCode = 0;
    /**
     * Set only when an execute method catches an IOException; never cleared between calls.
     */
    public Throwable throwable;

    public static final String HEADER_AUTHORIZATION = "Authorization";

    /**
     * One holder shared by every instance, whose JSON object has no keys. onNetworkFailure treats
     * it as having no server error body.
     */
    public static final NetworkResponse<JSONObject> blankJSONResponse = new NetworkResponse<JSONObject>();
    static {
        blankJSONResponse.setNetworkResponse(new JSONObject());
    }

    public GenericNetworkModule(NetworkRequest networkRequest) {
        this.networkRequest = networkRequest;
        this.networkSettings = new NetworkSettings();
        this.networkResponse = new NetworkResponse<String>();
    }

    @Override
    public NetworkRequest getNetworkRequest() {
        return networkRequest;
    }

    @Override
    public void canExecuteNetworkRequest(NetworkRequest networkRequest) throws IllegalArgumentException {
        // Reference comparison is enough because NetworkRequest is an enum with one instance per
        // constant.
        if(this.networkRequest != networkRequest) {
            throw new IllegalArgumentException("Can't handle this network request");
        }
    }

    /**
     * Builds the versioned path, e.g. "2" gives "v2/licenses".
     */
    public String getPath(String endpointVersion){
        return "v"+endpointVersion+"/licenses";
    }


    /**
     * Each of baseUrl and path goes through URLUtils.appendSlash before they are joined. params is
     * appended exactly as given, with no encoding or separator added.
     */
    public String getBaseURL(String baseUrl, String path, String params) throws UnsupportedEncodingException {

        String url_str = URLUtils.appendSlash(baseUrl) + URLUtils.appendSlash(path);

        if (params != null) {
            url_str = url_str + params;
        }

        return url_str;
    }

    public static final String KEY_JSON_ARRAY_RESPONSE = "response";

    public Object getNetworkResponse() {
        return networkResponse.getNetworkResponse();
    }

    public void setNetworkResponse(NetworkResponse networkResponse) {
        this.networkResponse = networkResponse;
    }

    public int getNetworkResponseCode() {
        return networkResponseCode;
    }

    public void setNetworkResponseCode(int networkResponseCode) {
        this.networkResponseCode = networkResponseCode;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    /**
     * Never returns normally. A non-empty error body is mapped to a coded exception. Otherwise the
     * throwable type picks the message, and any other case gets the generic message; statusCode is
     * not read.
     */
    public void onNetworkFailure(int statusCode,
                                 Throwable throwable, JSONObject errorResponse) throws LicenseException {
        // An empty object such as blankJSONResponse has names() null, so it falls through to the
        // throwable checks.
        if (null != errorResponse && errorResponse.names() != null
                && errorResponse.names().length() > 0) {
            parseServerErrorResponse(errorResponse);
        } else if (throwable != null) {
            if (throwable instanceof UnknownHostException) {
                throw new LicenseNetworkException("UnknownHostException", throwable);
            } else if (throwable instanceof SocketTimeoutException) {
                throw new LicenseNetworkException("SocketTimeoutException", throwable);
            } else if (throwable instanceof ConnectTimeoutException) {
                throw new LicenseNetworkException("ConnectTimeoutException", throwable);
            }
        }

        // Reached for a null throwable, another exception type, or an empty body, and then carries
        // whatever throwable was given.
        throw new LicenseNetworkException("Unable to get data from remote server", throwable);

    }

    /**
     * Parses the text first; text that is not valid JSON becomes an
     * LkmsRequestValidationFailureException instead of a coded error.
     */
    public void parseServerErrorResponse(String errorResponse) throws LicenseException {
        try {
            JSONObject jsonObject = new JSONObject(errorResponse);
            parseServerErrorResponse(jsonObject);

        } catch (JSONException | NullPointerException e) {
            throw new LkmsRequestValidationFailureException("Unable to parse server response", e);
        }

    }

    public void parseServerErrorResponse(JSONObject errorResponse) throws LicenseException {

        try {
            // Throws the mapped exception directly, so this method also never returns normally.
            throw parseErrorJsonErrorResponse(errorResponse);

        } catch (NullPointerException e) {
            throw new LkmsRequestValidationFailureException("Unable to parse server response", e);
        }
    }

    /**
     * Returns rather than throws the exception so that callers can decide whether to raise it.
     */
    public LicenseException parseErrorJsonErrorResponse(JSONObject errorResponse) {

        ErrorCode errorCode = ErrorCode.UNKNOWN_ERROR;
        try {
            if (null != errorResponse && errorResponse.has("code")) {
                final String errorStr = errorResponse.getString("code");
                // The "code" string must equal an ErrorCode constant name exactly. For example,
                // {"code":"NOPE"} makes valueOf throw, which is swallowed, and leaves
                // UNKNOWN_ERROR.
                errorCode = ErrorCode.valueOf(errorStr);
            }
        } catch (Exception e) {
            // do nothing, it is known that error code is not parsable
        }

        return ExceptionFactory.createExceptionFromErrorCode(errorCode);
    }

    /**
     * Sends jsonObject as a UTF-8 JSON body. A body that is not JSON or an I/O failure leaves the
     * blank response in place instead of throwing; only I/O failures also record throwable.
     */
    public void executePostJson(Context context,
                                 OkHttpClient httpclient, final String TAG, String url_str, JSONObject jsonObject) {

        try {

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");

            okhttp3.Request request = null;
            okhttp3.Response response = null;

            RequestBody body = RequestBody.create(JSON, jsonObject.toString());

            request = new okhttp3.Request.Builder()
                    .url(url_str)
                    .post(body)
                    .build();

            // Runs synchronously on the calling thread.
            response = httpclient.newCall(request).execute();

            setNetworkResponseCode(response.code());

            // The status code is already stored at this point, so a non-JSON body from an error
            // response still keeps its real code.
            networkResponse.setNetworkResponse(new JSONObject(response.body().string()));
            this.setNetworkResponse(networkResponse);

        } catch (JSONException e) {

            this.setNetworkResponse(blankJSONResponse);

        } catch (IOException e) {
            setThrowable(e);
            this.setNetworkResponse(blankJSONResponse);

        }

    }

    /**
     * Same flow as executePostJson but uses PUT. It fills the current holder in place instead of
     * re-assigning it.
     */
    public void executePutJson(Context context,
                                 OkHttpClient httpclient, final String TAG, String url_str, JSONObject jsonObject) {

        try {

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");

            okhttp3.Request request = null;
            okhttp3.Response response = null;

            RequestBody body = RequestBody.create(JSON, jsonObject.toString());

            request = new okhttp3.Request.Builder()
                    .url(url_str)
                    .put(body)
                    .build();

            response = httpclient.newCall(request).execute();

            setNetworkResponseCode(response.code());

            networkResponse.setNetworkResponse(new JSONObject(response.body().string()));

        } catch (JSONException e) {

            this.setNetworkResponse(blankJSONResponse);

        } catch (IOException e) {
            setThrowable(e);
            this.setNetworkResponse(blankJSONResponse);

        }

    }

    /**
     * Chooses how to store the body from its content type: JSON becomes a JSONObject, octet-stream
     * becomes an InputStream over the whole body, and text/html becomes a String.
     */
    public void executeGetBytes(Context context,
                                 OkHttpClient httpclient, final String TAG, String url_str, List<NameValuePair> params, Headers headers) throws IOException {

        Response response;
        ResponseBody responseBody;

        try {

            response = getResponse(httpclient, url_str, params, headers, true);
            responseBody = response.body();

            InputStream inputStream = null;

            // A missing content type leaves this empty, so it matches no branch and reaches the
            // unrecognised-response error.
            String mimeType = "";
            MediaType mediaType = response.body().contentType();

            if (mediaType != null)
                mimeType = mediaType.toString().toLowerCase();

            // Lowercasing allows a prefix match even with parameters, e.g. "application/json;
            // charset=utf-8".
            if (mimeType.startsWith("application/json")) {

                JSONObject jsonObject = new JSONObject(responseBody.string());

                networkResponse.setNetworkResponse(jsonObject);

            } else if (mimeType.startsWith("application/octet-stream")) {

                // Reads the whole body into memory, so the stream stays usable after the response
                // is gone.
                inputStream = new ByteArrayInputStream(responseBody.bytes());

                networkResponse.setNetworkResponse(inputStream);

            } else if (mimeType.startsWith("text/html")) {

                networkResponse.setNetworkResponse(responseBody.string());

            } else {
                // Caught by the IOException handler below, so the caller sees a recorded throwable
                // and the blank response.
                throw new IOException("executeGetBytes response not recognised");
            }

        } catch (JSONException e) {
            this.setNetworkResponse(blankJSONResponse);
        } catch (IOException e) {
            setThrowable(e);
            this.setNetworkResponse(blankJSONResponse);
        }

    }

    /**
     * Expects a JSON body. Unlike executeGetBytes, it adds no "?" before the query, so url_str
     * must already end in a way that accepts the encoded params.
     */
    public void executeGetJson(Context context,
                                OkHttpClient httpclient, final String TAG, String url_str, List<NameValuePair> params, Headers headers) throws IOException {

        Response response;

        try {

            response = getResponse(httpclient, url_str, params, headers, false);
            networkResponse.setNetworkResponse(new JSONObject(response.body().string()));


        } catch (JSONException e) {
            this.setNetworkResponse(blankJSONResponse);
        } catch (IOException e) {

            setThrowable(e);
            this.setNetworkResponse(blankJSONResponse);
        }

    }

    /**
     * withBytes chooses whether "?" is put between the URL and the query. With null params the
     * bytes path still ends the URL in "?".
     */
    private Response getResponse(OkHttpClient httpclient, String url_str, List<NameValuePair> params, Headers headers, Boolean withBytes) throws IOException {
        Response response;
        String getURL = "";
        if(withBytes) {
            getURL = url_str + "?" + getEncodedParams(params);
        } else {
            getURL = url_str + getEncodedParams(params);
        }
        Log.i("getResponse", getURL);
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(getURL)
                .get()
                .headers(headers)
                .build();

        response = httpclient.newCall(request).execute();
        setNetworkResponseCode(response.code());
        return response;
    }


    /**
     * Only values are URL-encoded, not keys, and pairs are joined with "&". For example, [("a","x
     * y"),("b","1")] gives "a=x+y&b=1".
     */
    private String getEncodedParams(List<NameValuePair> params) {
        if(params == null){
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (NameValuePair keyValuePair : params) {
            String key = keyValuePair.getName();
            String value = keyValuePair.getValue();

            try {
                value = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                value = null;
            }
            // Adds the separator only between pairs, so there is no leading or trailing "&".
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append(key + "=" + value);
        }
        Log.i("getEncodedParams", builder.toString());
        return builder.toString();
    }

    /**
     * A null argument is replaced with default NetworkSettings so that getHttpClient can always
     * dereference the field.
     */
    @Override
    public void setNetworkSettings(INetworkSettings networkSettings) {
        this.networkSettings = networkSettings;

        if (networkSettings == null) {
            this.networkSettings = new NetworkSettings();
        }
    }

    /**
     * Builds a new client on every call from the current networkSettings.
     */
    public OkHttpClient getHttpClient() {


        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        // Connect, write and read all use the same timeout value in seconds.
        clientBuilder.connectTimeout(this.networkSettings.getTimeoutInSeconds(),
                                        TimeUnit.SECONDS);

        clientBuilder.writeTimeout(this.networkSettings.getTimeoutInSeconds(),
                TimeUnit.SECONDS);

        clientBuilder.readTimeout(this.networkSettings.getTimeoutInSeconds(),
                TimeUnit.SECONDS);

        // A custom SSL setup is applied only when both the socket factory and the trust manager
        // are present; otherwise the client's defaults stay in place.
        if(this.networkSettings.getSSLSocketFactory() != null
                && this.networkSettings.getX509TrustManager() != null) {
            clientBuilder.sslSocketFactory(this.networkSettings.getSSLSocketFactory(),
                    this.networkSettings.getX509TrustManager());
        }

        if(this.networkSettings.getHostNameVerifier() != null) {
            clientBuilder.hostnameVerifier(this.networkSettings.getHostNameVerifier());
        }

        OkHttpClient client;

        // An HTTP proxy is used only when a host is set; its port comes from getProxyPort.
        if(this.networkSettings.getProxyHost() != null) {
            // Set proxy
            Proxy proxy = new Proxy(Proxy.Type.HTTP,
                    new InetSocketAddress(this.networkSettings.getProxyHost(), this.networkSettings.getProxyPort()));

            client = clientBuilder
                    .proxy(proxy)
                    .build();
        } else {
            client = clientBuilder.build();
        }

        return client;
    }
}
