package com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;
import com.jalravik.lkms.android.sdk.lkms_core.network.NetworkEngine;
import com.jalravik.lkms.android.sdk.lkms_core.network.Parameters;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.NetworkRequest;

/**
 * Creates a licence for a profile with an api key (PARAM_URL, PARAM_PROFILE_ID, PARAM_APIKEY):
 * fetches the profile's activation data, then activates it like LogicRequestCreateLicense.
 */
public class LogicRequestCreateLicenseWithApiKey extends AbstractLogicRequest<ILkmsLicense> {

    public LogicRequestCreateLicenseWithApiKey() {
        super(LogicRequest.CREATE_LICENSE_WITH_APIKEY);
    }

    @Override
    public Object execute(Context context, Bundle parameters) throws LkmsException {
        Bundle activationData = NetworkEngine.getInstance(context).getModule(NetworkRequest.ACTIVATION_DATA_WITH_APIKEY).execute(context, parameters);
        Bundle activationParameters = new Bundle(parameters);
        activationParameters.putByteArray(Parameters.PARAM_ACTIVATION_DATA, activationData.getByteArray(Parameters.PARAM_ACTIVATION_DATA));
        return LogicRequestCreateLicense.activate(context, activationParameters, parameters.getString(Parameters.PARAM_PROFILE_ID));
    }
}
