/*
 * Renews an existing license. Five required String parameters are read from the Bundle and sent
 * through RenewLicenseV3Module, and a complete response becomes a new active LkmsLicense carrying
 * the same profile id. Debug log lines mark the start and the successful return.
 */
package com.dramevik.license.android.sdk.network.logic_operations;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.dramevik.license.android.sdk.exceptions.LicenseException;
import com.dramevik.license.android.sdk.exceptions.LkmsServiceException;
import com.dramevik.license.android.sdk.license.ILicense;
import com.dramevik.license.android.sdk.license.LicenseStatus;
import com.dramevik.license.android.sdk.license.LkmsLicense;
import com.dramevik.license.android.sdk.network.modules.RenewLicenseV3Module;
import com.dramevik.license.android.sdk.network.responses.ActivationLicenseResponse;

public class LogicRequestRenewLicenseV3 extends AbstractLogicRequest<ILicense> {

    // Bundle keys
    private static final String PARAM_URL = "PARAM_URL";
    private static final String PARAM_APIKEY = "PARAM_APIKEY";
    private static final String PARAM_PROFILE_ID = "PARAM_PROFILE_ID";
    private static final String PARAM_LICENSE_ID = "PARAM_LICENSE_ID";
    private static final String PARAM_LICENSE_DATA = "PARAM_LICENSE_DATA";

    private static final String PARAM_ACTIVATION_LICENSE_RESPONSE = "PARAM_ACTIVATION_LICENSE_RESPONSE";

    /**
     * Constructor
     *
     */
    public LogicRequestRenewLicenseV3() {
        super(LogicRequest.RENEW_LICENSE_V3);
    }

	public static final String TAG = "LogicRequestRenewLicenseV3";

	@Override
	public ILicense execute(Context context, Bundle params) throws LicenseException {
		Log.d(TAG, "Executing request");

		// Each read throws IllegalArgumentException when a value is absent. It is not caught here,
		// so a missing parameter reaches the caller unwrapped rather than as an
		// LkmsServiceException.
		String url = getStringDataFromBundle(params, PARAM_URL);
		String apiKey = getStringDataFromBundle(params, PARAM_APIKEY);
		String profileId = getStringDataFromBundle(params, PARAM_PROFILE_ID);
		String licenseId = getStringDataFromBundle(params, PARAM_LICENSE_ID);
		String licenseData = getStringDataFromBundle(params, PARAM_LICENSE_DATA);


		// The URL is passed whole; it is not split into alternatives as in the MPaaS request.
		ActivationLicenseResponse activationLicenseResponse = new RenewLicenseV3Module(url,apiKey, profileId, licenseId, licenseData).execute(context, null).getParcelable(PARAM_ACTIVATION_LICENSE_RESPONSE);
		// An incomplete or absent response is reported as an LkmsServiceException with no cause
		// attached.
		if (activationLicenseResponse == null || activationLicenseResponse.getData() == null || activationLicenseResponse.getId() == null) {
			throw new LkmsServiceException("Renewal license has failed.");
		}
		else {
			Log.d(TAG, "Returning license from renew request.");
			return new LkmsLicense(activationLicenseResponse.getId(), profileId, LicenseStatus.ACTIVE, activationLicenseResponse.getData());
		}
	}

	/**
	 * Returns the String stored under key. Bundle.getString gives null both for a missing key and
	 * for a non-String value, and either case throws.
	 */
	private String getStringDataFromBundle(Bundle bundle, String key) {
		String value = bundle.getString(key);
		if (value == null) {
			throw new IllegalArgumentException("Parameter " + key + " was not specified.");
		}
		return value;
	}
}
