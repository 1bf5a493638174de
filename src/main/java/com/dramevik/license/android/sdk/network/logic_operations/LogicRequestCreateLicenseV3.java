/*
 * Creates a license from a single license server. Required Bundle keys are checked,
 * CreateLicenseV3Module runs once with the URL, API key and profile id, and its activation
 * response becomes an active LkmsLicense that also records the profile id. Unlike the MPaaS
 * request, there is no fallback to other addresses.
 */
package com.dramevik.license.android.sdk.network.logic_operations;

import android.content.Context;
import android.os.Bundle;

import com.dramevik.license.android.sdk.exceptions.LicenseException;
import com.dramevik.license.android.sdk.exceptions.LkmsServiceException;
import com.dramevik.license.android.sdk.license.ILicense;
import com.dramevik.license.android.sdk.license.LicenseStatus;
import com.dramevik.license.android.sdk.license.LkmsLicense;
import com.dramevik.license.android.sdk.network.modules.CreateLicenseV3Module;
import com.dramevik.license.android.sdk.network.responses.ActivationLicenseResponse;

public class LogicRequestCreateLicenseV3 extends AbstractLogicRequest<ILicense> {


	// Bundle keys
	private static final String PARAM_URL = "PARAM_URL";
	private static final String PARAM_APIKEY = "PARAM_APIKEY";
	private static final String PARAM_PROFILE_ID = "PARAM_PROFILE_ID";

	private static final String PARAM_ACTIVATION_LICENSE_RESPONSE = "PARAM_ACTIVATION_LICENSE_RESPONSE";

	public LogicRequestCreateLicenseV3() {
		super(LogicRequest.CREATE_LICENSE_V3);
	}

	public LogicRequestCreateLicenseV3(LogicRequest logicRequest) {
		super(logicRequest);
	}

	@Override
	public ILicense execute(Context context, Bundle params) throws LicenseException {
		try {
			if (params.get(PARAM_URL) == null) {
				throw new IllegalArgumentException("You must add the key: " + PARAM_URL);
			}
			if (params.get(PARAM_APIKEY) == null) {
				throw new IllegalArgumentException("You must add the key: " + PARAM_APIKEY);
			}
			if (params.get(PARAM_PROFILE_ID) == null) {
				throw new IllegalArgumentException("You must add the key: " + PARAM_PROFILE_ID);
			}

			// The profile id is kept because it is both sent to the server and stored in the
			// returned license.
			String profileId = params.getString(PARAM_PROFILE_ID);

			ActivationLicenseResponse activationLicenseResponse = new CreateLicenseV3Module(params.getString(PARAM_URL), params.getString(PARAM_APIKEY), profileId).execute(context, null).getParcelable(PARAM_ACTIVATION_LICENSE_RESPONSE);
			// A response that lacks either its data or its id is treated the same as no response.
			if (activationLicenseResponse == null || activationLicenseResponse.getData() == null || activationLicenseResponse.getId() == null) {
				throw new IllegalArgumentException("activationLicenseResponse is invalid");
			}

			return new LkmsLicense(activationLicenseResponse.getId(), profileId, LicenseStatus.ACTIVE, activationLicenseResponse.getData());
		} catch (IllegalArgumentException e) {
			// Validation failures are wrapped, including ones thrown by the module, without adding
			// the cause's text to the message.
			throw new LkmsServiceException("Unable to retrieve a valid license", e);
		}
	}
}
