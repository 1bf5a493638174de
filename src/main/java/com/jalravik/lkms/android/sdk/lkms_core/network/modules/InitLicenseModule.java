/*
 * Performs the license-initialisation call. It reads the service URL, an optional endpoint version
 * and the raw request bytes from the action bundle, then POSTs the bytes Base64-encoded as
 * {"data": ...} to the licenses path built by getPath and getBaseURL. On success it returns the
 * parsed InitLicenseResponse in a result bundle; any other outcome becomes an LkmsException
 * through onNetworkFailure.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNetworkException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsRequestValidationFailureException;
import com.dramevik.license.android.sdk.network.responses.InitLicenseResponse;
import com.dramevik.license.android.sdk.utils.StringUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class InitLicenseModule extends GenericNetworkModule {

    public static final String TAG = InitLicenseModule.class.getSimpleName();

    /**
     * Binds this module to INIT_LICENSE, so canExecuteNetworkRequest accepts only that request.
     */
    public InitLicenseModule() {
        super(NetworkRequest.INIT_LICENSE);
    }

    @Override
    public Bundle execute(final Context applicationContext, final Bundle actionBundle) throws LkmsException {

        try {
            Bundle resultBundle = new Bundle();
            
            // A missing version falls back to "1", giving the path "v1/licenses".
            String lkmsEndPointVersion = actionBundle.getString("PARAM_LKMS_ENDPOINT_VERSION", DEFAULT_LKMS_ENDPOINT_VERSION);
    		String baseURL = actionBundle.getString("PARAM_URL");
    		
    		String path = getPath(lkmsEndPointVersion);
    		baseURL = getBaseURL(baseURL, path, null);

            // Get the request object        
            byte[] request = actionBundle.getByteArray("PARAM_INIT_LICENSE_REQUEST");
            
            // Set those values into the json object to prepare to send
            JSONObject json = new JSONObject();
            
            String requestString = StringUtils.encodeToBase64(request);            
            json.put("data", requestString);

            Log.d(TAG, "NETWORK_RELATED" + this.networkRequest.name() + " request: " + json.toString());
            
            // Results come back through the inherited fields rather than a return value: the
            // status code, the body and any IOException.
            executePostJson(applicationContext, getHttpClient(), TAG, baseURL, json);
            
            InitLicenseResponse initLicenseResponse = null;
    		
    		// Integer division groups codes by hundreds. For example, 200 and 201 give 2 and
    		// succeed, while 404 gives 4 and 0 (no response received) gives 0, and both of those
    		// go to failure handling.
    		if (this.getNetworkResponseCode() / 100 == 2) {
                // Response ok
    			// Parse the server response
    			initLicenseResponse = new InitLicenseResponse((JSONObject)getNetworkResponse());
    		} else {
    			// Response not ok
    			this.onNetworkFailure(this.getNetworkResponseCode(),
    					this.getThrowable(),
    					(JSONObject)getNetworkResponse());
    		}

            // Reached only on success, because onNetworkFailure never returns normally.
            resultBundle.putParcelable("PARAM_INIT_LICENSE_RESPONSE", initLicenseResponse);
            
            Log.d(TAG, "NETWORK_RELATED" + this.networkRequest.name() + " RESPONSE: " + ((JSONObject)getNetworkResponse()).toString());
            return resultBundle;
            
        } catch (IOException e) {
            // The IOException caught here comes from getBaseURL, which declares
            // UnsupportedEncodingException. Failures inside executePostJson are caught there and
            // stored instead.
            throw new LkmsNetworkException("Unable to get data from remote server", e);
        } catch (JSONException e) {
            // JSON errors raised while building the request or reading the response are reported
            // as a validation failure.
            throw new LkmsRequestValidationFailureException("Unable to parse server response", e);
        }
    }
}
