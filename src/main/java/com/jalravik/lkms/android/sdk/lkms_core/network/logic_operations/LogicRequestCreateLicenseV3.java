package com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsServiceException;
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;
import com.jalravik.lkms.android.sdk.lkms_core.license.LicenseStatus;
import com.jalravik.lkms.android.sdk.lkms_core.license.LkmsLicense;
import com.jalravik.lkms.android.sdk.lkms_core.network.Parameters;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.CreateLicenseV3Module;
import com.dramevik.license.android.sdk.network.responses.ActivationLicenseResponse;

/**
 * Creates a license on the licence server named by PARAM_URL with the API key and profile id, as
 * com.dramevik.license's LogicRequestCreateLicenseV3 does for its own license types.
 */
public class LogicRequestCreateLicenseV3 extends AbstractLogicRequest<ILkmsLicense> {

    public LogicRequestCreateLicenseV3() {
        super(LogicRequest.CREATE_LICENSE_V3);
    }

    @Override
    public Object execute(Context context, Bundle parameters) throws LkmsException {
        String url = getStringDataFromBundle(parameters, Parameters.PARAM_URL);
        String apiKey = getStringDataFromBundle(parameters, Parameters.PARAM_APIKEY);
        String profileId = getStringDataFromBundle(parameters, Parameters.PARAM_PROFILE_ID);

        Bundle bundle = new CreateLicenseV3Module(url, apiKey, profileId).execute(context, null);
        final ActivationLicenseResponse response = bundle.getParcelable(Parameters.PARAM_ACTIVATION_LICENSE_RESPONSE);
        if (response == null || response.getData() == null || response.getId() == null) {
            throw new LkmsServiceException("Unable to retrieve a valid license");
        }
        return new LkmsLicense(response.getId(), profileId, LicenseStatus.ACTIVE, response.getData());
    }

    private String getStringDataFromBundle(final Bundle parameters, final String key) {
        final String data = parameters.getString(key);
        if (data == null) {
            throw new IllegalArgumentException("Parameter " + key + " was not specified.");
        }
        return data;
    }
}
