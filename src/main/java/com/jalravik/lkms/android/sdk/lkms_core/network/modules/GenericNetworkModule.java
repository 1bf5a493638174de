/*
 * Provides the shared request machinery for license-service network modules. Each subclass is
 * bound to one NetworkRequest constant, builds an OkHttp client from its INetworkSettings, and
 * calls one of the execute helpers. The helpers send the request and store the status code, the
 * parsed body and any IOException in instance fields instead of returning them. The subclass then
 * reads those fields and, for a failed request, hands them to onNetworkFailure, which always ends
 * by throwing an LkmsException built from the server's error JSON or from the exception type. On a
 * JSON or I/O failure the helpers store the shared blankJSONResponse, and writableResponse swaps
 * that shared holder for a fresh one before any body is written into it.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

import android.content.Context;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.ExceptionFactory;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNetworkException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsRequestValidationFailureException;
import com.jalravik.lkms.android.sdk.lkms_core.network.ErrorCode;
import com.jalravik.lkms.android.sdk.lkms_core.network.INetworkSettings;
import com.jalravik.lkms.android.sdk.lkms_core.network.NameValuePair;
import com.jalravik.lkms.android.sdk.lkms_core.network.NetworkSettings;
import com.dramevik.license.android.sdk.utils.URLUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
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
 * This class handles generic network functionality and is subclassed by more specific network modules
 */
public abstract class GenericNetworkModule implements IGenericNetworkModule {

    public static final String TAG = "GenericNetworkModule";

    public static final String KEY_JSON_ARRAY_RESPONSE = "response";
    /**
     * Default endpoint version, used to form "v1/licenses" through getPath when a request supplies
     * no version of its own.
     */
    public static final String DEFAULT_LKMS_ENDPOINT_VERSION = "1";
    
    public static final String HEADER_AUTHORIZATION = "Authorization";
    public static final String HEADER_ACCEPT = "Accept";
    
    /**
     * One instance is shared by every module and thread, and it holds an empty JSONObject so
     * failed requests still expose a parseable, empty body. It must never be written to, which is
     * why body writes go through writableResponse.
     */
    public static final NetworkResponse<JSONObject> blankJSONResponse = new NetworkResponse<JSONObject>();
    static {
        blankJSONResponse.setNetworkResponse(new JSONObject());
    }

    /**
     * Holds the last response body: a JSONObject after the JSON helpers, or a ByteArrayInputStream
     * after an octet-stream download. Neither this field, the status code nor the throwable is
     * cleared between calls, so a module instance carries the state of its most recent request.
     */
    public NetworkResponse networkResponse = new NetworkResponse();
    /**
     * Set only when a response actually arrives, so a request that fails before that leaves the
     * previous value, which is 0 on a fresh module and outside the 2xx range.
     */
    public int networkResponseCode = 0;
    public Throwable throwable;

    public INetworkSettings networkSettings;

    public NetworkRequest networkRequest;

    /**
     * Binds the module to the single request type it serves and starts with default settings,
     * which setNetworkSettings may later replace.
     */
    public GenericNetworkModule(NetworkRequest networkRequest) {
        this.networkRequest = networkRequest;

        this.networkSettings = new NetworkSettings();
        
        networkResponse = new NetworkResponse();
    }

    @Override
    public NetworkRequest getNetworkRequest() {
        return networkRequest;
    }

    @Override
    public void canExecuteNetworkRequest(NetworkRequest networkRequest) throws IllegalArgumentException {
        // Enum constants are singletons, so a reference comparison is enough, and any other
        // request type is rejected.
        if (this.networkRequest != networkRequest) {
            throw new IllegalArgumentException("Can't handle this network request");
        }
    }

    /**
     * Example: endpoint version "1" gives "v1/licenses".
     */
    public String getPath(final String endPointVersion) {
        return "v" + endPointVersion + "/licenses";
    }
    
    public String getBaseURL(final String lkmsUrl, final String path, final String params) throws UnsupportedEncodingException {
        
        // Both parts pass through URLUtils.appendSlash before being joined. When params is given
        // it is appended as is, with no separator or encoding added here.
        String baseURL = URLUtils.appendSlash(lkmsUrl)
                + URLUtils.appendSlash(path);
        
        if (params != null) {
            baseURL += params;
        }
        
        return baseURL;
    }
    
    public Object getNetworkResponse() {
        return networkResponse.getNetworkResponse();
    }

    public void setNetworkResponse(NetworkResponse networkResponse) {
        this.networkResponse = networkResponse;
    }

    /**
     * Returns this module's own holder, replacing the shared blank one before it can be written to.
     */
    private NetworkResponse writableResponse() {
        // Identity check, so only the shared static holder is swapped and a module's own holder is
        // reused across calls.
        if (networkResponse == blankJSONResponse) {
            networkResponse = new NetworkResponse();
        }
        return networkResponse;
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

    public void onNetworkFailure(int responseCode, Throwable throwable, JSONObject response) throws LkmsException{

        // org.json returns null from names() for an object with no keys, so both checks are needed
        // to treat {}, such as the blank response, as carrying no server message.
        if ((response != null) && (response.names() != null) && (response.names().length() > 0)) {
            // A non-empty JSON response is treated as a server error message, e.g. { "code": "..." }
            parseServerErrorResponse(response);
        } else {
            // Without a server body, the failure is classified by the stored exception type, and
            // anything else falls through to the generic network exception below.
            if (throwable instanceof UnknownHostException) {
                throw new LkmsNetworkException("UnknownHostException", throwable);
            }
            if (throwable instanceof SocketTimeoutException) {
                throw new LkmsNetworkException("SocketTimeoutException", throwable);
            }
            if (throwable instanceof ConnectTimeoutException) {
                throw new LkmsNetworkException("ConnectTimeoutException", throwable);
            }
        }

        // Don't know what happened
        throw new LkmsNetworkException("Unable to get data from remote server", throwable);
    }

    /**
     * A JSONException from malformed text, or a NullPointerException while parsing, becomes a
     * validation failure. Text that parses still ends in the exception chosen by the JSONObject
     * overload, so this method never returns normally.
     */
    public void parseServerErrorResponse(String errorCodesJSONSring) throws LkmsException {
        try {
            parseServerErrorResponse(new JSONObject(errorCodesJSONSring));
        } catch (JSONException | NullPointerException e) {
            throw new LkmsRequestValidationFailureException("Unable to parse server response", e);
        }
    }

    /**
     * Always throws: either the LkmsException mapped from the body's "code" or a validation
     * failure.
     */
    public void parseServerErrorResponse(JSONObject errorCodesJSON) throws LkmsException {

        try {
            // Throwing a null exception ends up in the NullPointerException handler below
            throw parseErrorJsonErrorResponse(errorCodesJSON);
        } catch (NullPointerException e) {
            throw new LkmsRequestValidationFailureException("Unable to parse server response", e);
        }
    }

    /**
     * Maps the "code" string to the ErrorCode constant of exactly that name. A null object, a
     * missing key or a name matching no constant makes valueOf or getString throw, which is
     * swallowed here and leaves UNKNOWN_ERROR, so {} maps to UNKNOWN_ERROR. The exception is
     * returned, not thrown.
     */
    public LkmsException parseErrorJsonErrorResponse(JSONObject errorCodesJSON) {
        ErrorCode errorCode = ErrorCode.UNKNOWN_ERROR;
        try {
            if ((errorCodesJSON != null) && errorCodesJSON.has("code")) {
                errorCode = ErrorCode.valueOf(errorCodesJSON.getString("code"));
            }
        } catch (Exception e) { }
        return ExceptionFactory.createExceptionFromErrorCode(errorCode);
    }

    /**
     * Sends the JSON as a UTF-8 POST body with a blocking call on the current thread, then stores
     * the code and the parsed body. A non-JSON body keeps the real status code but stores the
     * blank response without setting throwable. An I/O failure stores the exception and the blank
     * response and leaves the code unchanged.
     */
    public void executePostJson(Context applicationContext, OkHttpClient httpClient, String TAG, String url, JSONObject jsonObject) {
        try {
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    jsonObject.toString()
            );

            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();

            Response response = httpClient.newCall(request).execute();

            // The code is stored before the body is parsed, so a body that fails to parse still
            // leaves the real status for the caller to check.
            setNetworkResponseCode(response.code());
            // The whole body is read into a string; an empty or non-object body throws
            // JSONException and leads to the blank response.
            writableResponse().setNetworkResponse(new JSONObject(response.body().string()));
            setNetworkResponse(networkResponse);

        } catch (JSONException e) {
            setNetworkResponse(blankJSONResponse);
        } catch (IOException e) {
            setThrowable(e);
            setNetworkResponse(blankJSONResponse);
        }
    }

    /**
     * Same flow and failure handling as executePostJson, but sent as a PUT.
     */
    public void executePutJson(Context applicationContext, OkHttpClient httpClient, String TAG, String url, JSONObject jsonObject) {
        try {
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    jsonObject.toString()
            );

            Request request = new Request.Builder()
                    .url(url)
                    .put(body)
                    .build();

            Response response = httpClient.newCall(request).execute();

            setNetworkResponseCode(response.code());
            writableResponse().setNetworkResponse(new JSONObject(response.body().string()));

        } catch (JSONException e) {
            setNetworkResponse(blankJSONResponse);
        } catch (IOException e) {
            setThrowable(e);
            setNetworkResponse(blankJSONResponse);
        }
    }

    /**
     * Uses query-string parameters and accepts either a JSON or a binary body, so callers must
     * check the type returned by getNetworkResponse. Any other content type raises an IOException
     * that the catch below handles like a transport error: throwable is set and the blank response
     * stored, while networkResponseCode keeps the server's status, such as 200.
     */
    public void executeGetBytes(Context applicationContext, OkHttpClient httpClient, String TAG, String url, List<NameValuePair> cgiParams, Headers headers) throws IOException {
        try {
            Response response = getResponse(httpClient, url, cgiParams, headers, true);

            ResponseBody responseBody = response.body();

            // The content type is lowercased and compared by prefix, so letter case and suffixes
            // such as "; charset=utf-8" do not matter. A missing content type gives "" and falls
            // to the rejection branch.
            String contentType = (response.body().contentType() != null)?
                    response.body().contentType().toString().toLowerCase(): "";
            if (contentType.startsWith("application/json")) {
                JSONObject jsonResponse = new JSONObject(responseBody.string());
                writableResponse().setNetworkResponse(jsonResponse);
            } else if (contentType.startsWith("application/octet-stream")) {
                // The whole body is buffered in memory before being wrapped, so the stream stays
                // readable after the response is gone.
                byte[] bytes = responseBody.bytes();
                ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);

                writableResponse().setNetworkResponse(inputStream);
            } else {
                // The unread body is closed before rejecting it, so the connection is released.
                responseBody.close();
                throw new IOException("executeGetBytes response not recognised");
            }

        } catch (JSONException e) {
            setNetworkResponse(blankJSONResponse);
        } catch (IOException e) {
            setThrowable(e);
            setNetworkResponse(blankJSONResponse);
        }
    }

    /**
     * Like executeGetBytes, but the parameters are appended with no "?" and the body is always
     * parsed as JSON, whatever its content type.
     */
    public void executeGetJson(Context applicationContext, OkHttpClient httpClient, String TAG, String url, List<NameValuePair> cgiParams, Headers headers) throws IOException {
        try {
            Response response = getResponse(httpClient, url, cgiParams, headers, false);

            ResponseBody responseBody = response.body();
            JSONObject jsonResponse = new JSONObject(responseBody.string());
            writableResponse().setNetworkResponse(jsonResponse);

        } catch (JSONException e) {
            setNetworkResponse(blankJSONResponse);
        } catch (IOException e) {
            setThrowable(e);
            setNetworkResponse(blankJSONResponse);
        }
    }

    /**
     * With useQueryParams a "?" is added first; without it the encoded pairs are appended straight
     * onto url. Example: url "u" with pair (a, "b c") and true gives "u?a=b+c", while an empty
     * list with true leaves a trailing "?".
     */
    private Response getResponse(OkHttpClient httpClient, String url, List<NameValuePair> cgiParams, Headers headers, Boolean useQueryParams) throws IOException {
        if (useQueryParams) {
            url = url + "?";
        }

        url += getEncodedParams(cgiParams);

        // headers(...) replaces the builder's whole header set with the one given.
        Request request = new Request.Builder()
                .url(url)
                .get()
                .headers(headers)
                .build();

        Response response = httpClient.newCall(request).execute();

        // The status is recorded here, before either GET helper reads the body.
        setNetworkResponseCode(response.code());

        return response;
    }

    /**
     * Joins pairs with "&" in list order and keeps duplicates. Names are appended as given, and
     * only values are form-encoded as UTF-8, so a space becomes "+". The list must be non-null.
     */
    private String getEncodedParams(List<NameValuePair> cgiParams) {
        StringBuilder sb = new StringBuilder();

        for (NameValuePair nvp : cgiParams) {
            String key = nvp.getName();
            String value = nvp.getValue();

            String res = null;
            try {
                res = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            if (sb.length() > 0) {
                sb.append("&");
            }

            sb.append(key + "=" + res);
        }

        return sb.toString();
    }
    
    @Override
    public void setNetworkSettings(INetworkSettings networkSettings) {
        // A null argument restores the defaults, which keeps networkSettings non-null for
        // getHttpClient.
        this.networkSettings = networkSettings;
        if (this.networkSettings == null) {
            this.networkSettings = new NetworkSettings();
        }
    }

    public OkHttpClient getHttpClient() {
        // A new client is built on every call, and the single timeout value is applied to connect,
        // write and read alike.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        okHttpClientBuilder.connectTimeout(networkSettings.getTimeoutInSeconds(), TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(networkSettings.getTimeoutInSeconds(), TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(networkSettings.getTimeoutInSeconds(), TimeUnit.SECONDS);

        /**
         * If any security protocol has been specified or any host name verifier. Let's override
         * okhttp with it.
         */
        if ((networkSettings.getSSLSocketFactory() != null)
                && (networkSettings.getX509TrustManager() != null)) {
            // OkHttp's sslSocketFactory overload takes the factory together with its trust
            // manager, so a custom factory is applied only when both are set. The hostname
            // verifier is applied independently.
            okHttpClientBuilder.sslSocketFactory(networkSettings.getSSLSocketFactory(), networkSettings.getX509TrustManager());
        }
        if (networkSettings.getHostNameVerifier() != null) {
            okHttpClientBuilder.hostnameVerifier(networkSettings.getHostNameVerifier());
        }

        return okHttpClientBuilder.build();
    }
}
