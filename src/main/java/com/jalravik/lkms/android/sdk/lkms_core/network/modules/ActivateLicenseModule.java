package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNetworkException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsRequestValidationFailureException;
import com.jalravik.lkms.android.sdk.lkms_core.network.Parameters;
import com.dramevik.license.android.sdk.network.responses.ActivationLicenseResponse;
import com.dramevik.license.android.sdk.utils.StringUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the activation data (PARAM_ACTIVATION_DATA) to the licence server and returns its answer as
 * an ActivationLicenseResponse under PARAM_ACTIVATION_LICENSE_RESPONSE; a non-2xx answer goes to
 * onNetworkFailure, which throws.
 */
public class ActivateLicenseModule extends GenericNetworkModule {

    public static final String TAG = ActivateLicenseModule.class.getSimpleName();

    public ActivateLicenseModule() {
        super(NetworkRequest.ACTIVATE_LICENSE);
    }

    @Override
    public Bundle execute(final Context applicationContext, final Bundle actionBundle) throws LkmsException {
        try {
            Bundle resultBundle = new Bundle();
            String lkmsEndPointVersion = actionBundle.getString(Parameters.PARAM_LKMS_ENDPOINT_VERSION, DEFAULT_LKMS_ENDPOINT_VERSION);
            String baseURL = getBaseURL(actionBundle.getString(Parameters.PARAM_URL), getPath(lkmsEndPointVersion), null);

            JSONObject json = new JSONObject();
            json.put("data", StringUtils.encodeToBase64(actionBundle.getByteArray(Parameters.PARAM_ACTIVATION_DATA)));
            Log.d(TAG, "NETWORK_RELATED" + this.networkRequest.name() + " request");

            executePostJson(applicationContext, getHttpClient(), TAG, baseURL, json);

            ActivationLicenseResponse response = null;
            if (this.getNetworkResponseCode() / 100 == 2) {
                response = new ActivationLicenseResponse((JSONObject) getNetworkResponse());
            } else {
                this.onNetworkFailure(this.getNetworkResponseCode(), this.getThrowable(), (JSONObject) getNetworkResponse());
            }
            resultBundle.putParcelable(Parameters.PARAM_ACTIVATION_LICENSE_RESPONSE, response);
            return resultBundle;
        } catch (IOException e) {
            throw new LkmsNetworkException("Unable to get data from remote server", e);
        } catch (JSONException e) {
            throw new LkmsRequestValidationFailureException("Unable to parse server response", e);
        }
    }
}
