package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNetworkException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsRequestValidationFailureException;
import com.jalravik.lkms.android.sdk.lkms_core.network.NameValuePair;
import com.jalravik.lkms.android.sdk.lkms_core.network.Parameters;
import com.dramevik.license.android.sdk.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the licence server for the activation data of a profile (PARAM_PROFILE_ID), authorised by
 * the api key (PARAM_APIKEY), and returns the decoded bytes under PARAM_ACTIVATION_DATA.
 */
public class ActivationDataWithApiKeyModule extends GenericNetworkModule {

    public static final String TAG = ActivationDataWithApiKeyModule.class.getSimpleName();

    public ActivationDataWithApiKeyModule() {
        super(NetworkRequest.ACTIVATION_DATA_WITH_APIKEY);
    }

    @Override
    public Bundle execute(final Context applicationContext, final Bundle actionBundle) throws LkmsException {
        try {
            Bundle resultBundle = new Bundle();
            String lkmsEndPointVersion = actionBundle.getString(Parameters.PARAM_LKMS_ENDPOINT_VERSION, DEFAULT_LKMS_ENDPOINT_VERSION);
            String baseURL = getBaseURL(actionBundle.getString(Parameters.PARAM_URL), "v" + lkmsEndPointVersion + "/activationdata", "?");

            List<NameValuePair> params = new ArrayList<>();
            params.add(new NameValuePair("profileId", actionBundle.getString(Parameters.PARAM_PROFILE_ID)));
            Headers headers = new Headers.Builder()
                    .add("apikey", actionBundle.getString(Parameters.PARAM_APIKEY))
                    .add(HEADER_ACCEPT, "application/json")
                    .build();

            executeGetJson(applicationContext, getHttpClient(), TAG, baseURL, params, headers);

            JSONObject response = (JSONObject) getNetworkResponse();
            if (this.getNetworkResponseCode() / 100 != 2 || !response.has("data")) {
                this.onNetworkFailure(this.getNetworkResponseCode(), this.getThrowable(), response);
            }
            resultBundle.putByteArray(Parameters.PARAM_ACTIVATION_DATA, StringUtils.decodeFromBase64ToByteArray(response.getString("data")));
            return resultBundle;
        } catch (IOException e) {
            throw new LkmsNetworkException("Unable to get data from remote server", e);
        } catch (JSONException e) {
            throw new LkmsRequestValidationFailureException("Unable to parse server response", e);
        }
    }
}
