/*
 * Renews a license through a JSON POST to the server's v3 licenses path. execute builds the
 * request body from the constructor values plus the app's package name and the device's
 * ANDROID_ID, then hands it to executePostJson. executePostJson stores the status code and the
 * parsed JSON body in inherited response state, which execute reads right afterwards. A 200 reply
 * becomes an ActivationLicenseResponse; any other reply is passed to onNetworkFailure, with
 * parseErrorJsonErrorResponse mapping an error body to an exception.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.ExceptionFactory;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNetworkException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsRequestValidationFailureException;
import com.jalravik.lkms.android.sdk.lkms_core.network.ErrorCode;
import com.dramevik.license.android.sdk.network.responses.ActivationLicenseResponse;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RenewLicenseV3Module extends GenericNetworkModule {
    public static final String TAG = "RenewLicenseV3Module";

    public final String serverUrl;
    public final String apiKey;
    public final String licenseId;
    public final String profileId;
    public final String licenseData;

    public RenewLicenseV3Module(String serverUrl, String apiKey, String profileId, String licenseId, String licenseData) {
        super(NetworkRequest.RENEW_LICENSE_V3);
        this.serverUrl = serverUrl;
        this.apiKey = apiKey;
        this.profileId = profileId;
        this.licenseId = licenseId;
        this.licenseData = licenseData;
    }

    public String getPath() {
        return "v3/licenses";
    }

    @Override
    public Bundle execute(Context context, Bundle data) throws LkmsException {
        try {
            final Bundle returnData = new Bundle();
            final String requestUrl = getBaseURL(serverUrl, getPath(), null);
            final String appId = context.getApplicationContext().getApplicationInfo().packageName;
            final String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            // The license id and data are nested under "license", beside the top-level profile,
            // app and device identifiers.
            final JSONObject license = new JSONObject();
            license.put("id", licenseId);
            license.put("data", licenseData);

            final JSONObject body = new JSONObject();
            body.put("profileId", profileId);
            body.put("appId", appId);
            body.put("deviceId", deviceId);
            body.put("license", license);

            // OkHttp's single-argument add takes a whole "name: value" line, so this sends a
            // header named apiKey.
            final Headers headers = new Headers.Builder()
                    .add("apiKey: " + apiKey)
                    .build();

            executePostJson(getHttpClient(), requestUrl, body, headers);


            final ActivationLicenseResponse license_response;
            // Only exactly 200 counts as success here; another 2xx status still takes the failure
            // branch.
            if (getNetworkResponseCode() == 200) {
                license_response = new ActivationLicenseResponse((JSONObject) getNetworkResponse());
            }
            else {
                // On failure the bundle still gets the key, holding null, so callers must check
                // for null.
                license_response = null;
                onNetworkFailure(getNetworkResponseCode(), getThrowable(), (JSONObject) getNetworkResponse());
            }
            returnData.putParcelable("PARAM_ACTIVATION_LICENSE_RESPONSE", license_response);
            // Logs whichever response execute ended with, including the blank fallback after a
            // parse or I/O failure.
            Log.d(TAG, "NETWORK_RELATED " + networkRequest.name() + " RESPONSE: " + getNetworkResponse().toString());

            return returnData;
        }
        catch (IOException e) {
            throw new LkmsNetworkException("Unable to get data from remote server", e);
        }
        catch (JSONException e) {
            throw new LkmsRequestValidationFailureException("Unable to parse server response", e);
        }
    }

    public void executePostJson(OkHttpClient client, String url, JSONObject json, Headers headers) {
        try {
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), json.toString());

            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .headers(headers)
                    .build();

            Response response = client.newCall(request).execute();
            // The code is recorded before the body is read, so a failure while reading the body
            // still leaves the status available.
            setNetworkResponseCode(response.code());

            // The body is read and parsed even for error statuses, so the server's error JSON
            // reaches onNetworkFailure.
            String responseBody = response.body().string();
            if (!response.isSuccessful()) {
                Log.d(TAG, "EXECUTE POST - response body: " + responseBody);
            }
            networkResponse.setNetworkResponse(new JSONObject(responseBody));
            setNetworkResponse(networkResponse);

        } catch (JSONException e) {
            // A body that is not valid JSON, such as an empty one, becomes the blank response and
            // no throwable is set.
            setNetworkResponse(blankJSONResponse);
        } catch (IOException e) {
            // The I/O error is kept for execute, which passes it to onNetworkFailure when the code
            // is not 200.
            setThrowable(e);
            setNetworkResponse(blankJSONResponse);
        }
    }

    @Override
    public LkmsException parseErrorJsonErrorResponse(JSONObject errorResponse) {
        // These defaults remain whenever a key is absent or cannot be read.
        ErrorCode errorCode = ErrorCode.UNKNOWN_ERROR;
        String errorMessage = "Unknown reason";

        try {
            // The message is read before the code, so it is kept even when the code lookup fails.
            // For example, {"message":"Expired","code":"X"}, where X names no ErrorCode constant,
            // gives UNKNOWN_ERROR with the message "Expired".
            if (errorResponse.has("message"))
                errorMessage = errorResponse.getString("message");
            if (errorResponse.has("code"))
                errorCode = ErrorCode.valueOf(errorResponse.getString("code"));
        }
        catch (Exception ignored) { }

        return ExceptionFactory.createExceptionFromErrorCode(errorCode, errorMessage);
    }
}
