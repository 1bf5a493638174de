/*
 * Sends the init-license request. It reads the endpoint version, base URL and raw request bytes
 * from the Bundle, POSTs them Base64-encoded as the "data" field, and returns an
 * InitLicenseResponse under "PARAM_INIT_LICENSE_RESPONSE". Failures surface as LicenseException
 * subclasses.
 */
package com.dramevik.license.android.sdk.network.modules;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.dramevik.license.android.sdk.exceptions.LicenseException;
import com.dramevik.license.android.sdk.exceptions.LicenseNetworkException;
import com.dramevik.license.android.sdk.exceptions.LkmsRequestValidationFailureException;
import com.dramevik.license.android.sdk.network.responses.InitLicenseResponse;
import com.dramevik.license.android.sdk.utils.StringUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class InitLicenseModule extends GenericNetworkModule {

    public static final String TAG = "InitLicenseModule";

    public InitLicenseModule() {
        super(NetworkRequest.INIT_LICENSE);
    }


    @Override
    public Bundle execute(Context context, Bundle bundle) throws LicenseException {
        try {
            Bundle retBundle = new Bundle();

            // When the caller gives no version this falls back to "1", giving the path
            // "v1/licenses".
            final String lkmsEndpointVersion = bundle.getString("PARAM_LKMS_ENDPOINT_VERSION",
                    DEFAULT_LKMS_ENDPOINT_VERSION);
            final String baseUrl = bundle.getString("PARAM_URL");

            final String path = getPath(lkmsEndpointVersion);

            // No query is added because the request data travels in the POST body.
            final String url_str = getBaseURL(baseUrl, path, null);



            final byte[] initLicenseRequest = bundle.getByteArray("PARAM_INIT_LICENSE_REQUEST");

            JSONObject requestObject = new JSONObject();
            requestObject.put("data", StringUtils.encodeToBase64(initLicenseRequest));
            InitLicenseResponse initLicenseResponse = null;

            Log.d(TAG, "NETWORK_RELATED" + networkRequest.name() + " request: " + requestObject.toString());
            executePostJson(context,
                    getHttpClient(),
                    TAG,
                    url_str,
                    requestObject);

            // Integer division accepts any status from 200 to 299, e.g. 204/100 is 2, while 0 from
            // a failed call is not accepted.
            if(getNetworkResponseCode()/100 == 2) {
                initLicenseResponse = new InitLicenseResponse((JSONObject)getNetworkResponse());
            } else {
                // This call always throws, so the lines below run only after a successful
                // response.
                onNetworkFailure(getNetworkResponseCode(),
                        this.getThrowable(), (JSONObject)getNetworkResponse());
            }

            retBundle.putParcelable("PARAM_INIT_LICENSE_RESPONSE",
                    initLicenseResponse);

            Log.d(TAG, "NETWORK_RELATED" + networkRequest.name() + " RESPONSE: " + ((JSONObject)getNetworkResponse()).toString());

            return retBundle;

        } catch (IOException e) {
            throw new LicenseNetworkException("Unable to get data from remote server", e);
        } catch (JSONException e) {
            throw new LkmsRequestValidationFailureException("Unable to parse server response", e);
        }
    }


}
