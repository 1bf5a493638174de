package com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsServiceException;
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;
import com.jalravik.lkms.android.sdk.lkms_core.license.LicenseStatus;
import com.jalravik.lkms.android.sdk.lkms_core.license.LkmsLicense;
import com.jalravik.lkms.android.sdk.lkms_core.network.NetworkEngine;
import com.jalravik.lkms.android.sdk.lkms_core.network.Parameters;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.NetworkRequest;
import com.dramevik.license.android.sdk.network.responses.ActivationLicenseResponse;

/**
 * Creates a licence from activation data (PARAM_URL, PARAM_ACTIVATION_DATA) through the registered
 * ACTIVATE_LICENSE module.
 */
public class LogicRequestCreateLicense extends AbstractLogicRequest<ILkmsLicense> {

    public LogicRequestCreateLicense() {
        super(LogicRequest.CREATE_LICENSE);
    }

    @Override
    public Object execute(Context context, Bundle parameters) throws LkmsException {
        return activate(context, parameters, null);
    }

    /**
     * Shared with LogicRequestCreateLicenseWithApiKey; profileId names the licence's profile.
     */
    static ILkmsLicense activate(Context context, Bundle parameters, String profileId) throws LkmsException {
        Bundle bundle = NetworkEngine.getInstance(context).getModule(NetworkRequest.ACTIVATE_LICENSE).execute(context, parameters);
        final ActivationLicenseResponse response = bundle.getParcelable(Parameters.PARAM_ACTIVATION_LICENSE_RESPONSE);
        if (response == null || response.getData() == null || response.getId() == null) {
            throw new LkmsServiceException("Unable to retrieve a valid license");
        }
        return new LkmsLicense(response.getId(), profileId, LicenseStatus.ACTIVE, response.getData());
    }
}
