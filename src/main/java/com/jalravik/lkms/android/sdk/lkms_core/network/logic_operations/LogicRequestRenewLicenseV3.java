/*
 * Renews a license. It reads the server URL, API key, profile ID, license ID and current license
 * data from the caller's Bundle, runs a RenewLicenseV3Module with them, and turns the module's
 * response into an active LkmsLicense. RestEngine selects this class for RENEW_LICENSE_V3 through
 * the type check inherited from AbstractLogicRequest.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsServiceException;
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;
import com.jalravik.lkms.android.sdk.lkms_core.license.LicenseStatus;
import com.jalravik.lkms.android.sdk.lkms_core.license.LkmsLicense;
import com.jalravik.lkms.android.sdk.lkms_core.network.Parameters;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.RenewLicenseV3Module;
import com.dramevik.license.android.sdk.network.responses.ActivationLicenseResponse;

public class LogicRequestRenewLicenseV3 extends AbstractLogicRequest<ILkmsLicense> {

    public static final String TAG = "LogicRequestRenewLicenseV3";

    public LogicRequestRenewLicenseV3() {
        super(LogicRequest.RENEW_LICENSE_V3 );
    }

    @Override
    public Object execute(Context context, Bundle parameters)
            throws LkmsException {

        Log.d(TAG, "Executing request");

        // All five parameters are required; a missing one stops the call with an unchecked
        // IllegalArgumentException before any network call, not with an LkmsException.
        String url = getStringDataFromBundle(parameters, Parameters.PARAM_URL);
        String apiKey = getStringDataFromBundle(parameters, Parameters.PARAM_APIKEY);
        String profileId = getStringDataFromBundle(parameters, Parameters.PARAM_PROFILE_ID);
        String licenseId = getStringDataFromBundle(parameters, Parameters.PARAM_LICENSE_ID);
        String certificate = getStringDataFromBundle(parameters, Parameters.PARAM_LICENSE_DATA);

        RenewLicenseV3Module request = new RenewLicenseV3Module(url, apiKey, profileId, licenseId, certificate);

        // The module was configured through its constructor, so null is passed as parameters; its
        // result Bundle carries the response under PARAM_ACTIVATION_LICENSE_RESPONSE.
        Bundle bundle = request.execute(context, null);

        final ActivationLicenseResponse enrollmentResponse = bundle.getParcelable(Parameters.PARAM_ACTIVATION_LICENSE_RESPONSE);

        // A missing response, ID or license data is reported as LkmsServiceException, so no
        // partial license is returned.
        if (enrollmentResponse == null || enrollmentResponse.getData() == null || enrollmentResponse.getId() == null) {
            throw new LkmsServiceException("Renewal license has failed.");
        }
        Log.d(TAG, "Returning license from renew request.");

        // The ID and data come from the response, while the profile ID is the one the caller
        // supplied.
        return new LkmsLicense(enrollmentResponse.getId(), profileId, LicenseStatus.ACTIVE, enrollmentResponse.getData());
    }

    private String getStringDataFromBundle(final Bundle parameters, final String key)  {
        final String data = parameters.getString(key);
        if (data == null) {
            throw new IllegalArgumentException("Parameter " + key + " was not specified.");
        }
        return data;
    }
}
