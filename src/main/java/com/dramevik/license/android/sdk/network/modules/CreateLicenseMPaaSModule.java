/*
 * Sends the create-license request of an MPaaS license, written from its caller
 * (LogicRequestCreateLicenseMPaaS): it POSTs the API key, the features and the threshold as JSON
 * to the server URL it is given, and returns the ActivationLicenseResponse under
 * "PARAM_ACTIVATION_LICENSE_RESPONSE". Failures surface as LicenseException subclasses.
 */
package com.dramevik.license.android.sdk.network.modules;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.dramevik.license.android.sdk.exceptions.LicenseException;
import com.dramevik.license.android.sdk.exceptions.LicenseNetworkException;
import com.dramevik.license.android.sdk.exceptions.MPaaSRequestValidationFailureException;
import com.dramevik.license.android.sdk.network.responses.ActivationLicenseResponse;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateLicenseMPaaSModule extends GenericNetworkModule {

    public static final String TAG = "CreateLicenseMPaaSModule";

    public final String serverUrl;
    public final String apiKey;
    public final String features;
    public final int threshold;

    public CreateLicenseMPaaSModule(String serverUrl, String apiKey, String features, int threshold) {
        super(NetworkRequest.CREATE_LICENSE_MPAAS);
        this.serverUrl = serverUrl;
        this.apiKey = apiKey;
        this.features = features;
        this.threshold = threshold;
    }

    @Override
    public Bundle execute(Context context, Bundle bundle) throws LicenseException {
        try {
            Bundle retBundle = new Bundle();
            final String url_str = getBaseURL(serverUrl, getPath(DEFAULT_LKMS_ENDPOINT_VERSION), null);

            JSONObject requestObject = new JSONObject();
            requestObject.put("apiKey", apiKey);
            requestObject.put("features", features);
            requestObject.put("threshold", threshold);

            Log.d(TAG, "NETWORK_RELATED" + networkRequest.name() + " url: " + url_str);
            executePostJson(context, getHttpClient(), TAG, url_str, requestObject);

            ActivationLicenseResponse response = null;
            if (getNetworkResponseCode() / 100 == 2) {
                response = new ActivationLicenseResponse((JSONObject) getNetworkResponse());
            } else {
                onNetworkFailure(getNetworkResponseCode(), getThrowable(), (JSONObject) getNetworkResponse());
            }
            retBundle.putParcelable("PARAM_ACTIVATION_LICENSE_RESPONSE", response);
            return retBundle;
        } catch (IOException e) {
            throw new LicenseNetworkException("Unable to get data from remote server", e);
        } catch (JSONException e) {
            throw new MPaaSRequestValidationFailureException("Unable to parse server response", e);
        }
    }
}
