/*
 * Creates an MPaaS license by asking license servers for an activation response, trying each
 * configured address in turn. Required parameters are checked first. A module is then built and
 * run for each address, and the first response carrying both data and an id ends the loop and
 * becomes an active MPaaSLicense. Missing parameters and an invalid final response both surface as
 * an LkmsServiceException.
 */
package com.dramevik.license.android.sdk.network.logic_operations;

import android.content.Context;
import android.os.Bundle;

import com.dramevik.license.android.sdk.exceptions.LicenseException;
import com.dramevik.license.android.sdk.exceptions.LicenseNetworkException;
import com.dramevik.license.android.sdk.exceptions.LkmsServiceException;
import com.dramevik.license.android.sdk.license.ILicense;
import com.dramevik.license.android.sdk.license.LicenseStatus;
import com.dramevik.license.android.sdk.license.MPaaSLicense;
import com.dramevik.license.android.sdk.network.modules.CreateLicenseMPaaSModule;
import com.dramevik.license.android.sdk.network.responses.ActivationLicenseResponse;

public class LogicRequestCreateLicenseMPaaS extends AbstractLogicRequest<ILicense> {

	// Bundle keys
	private static final String PARAM_URL = "PARAM_URL";
	private static final String PARAM_APIKEY = "PARAM_APIKEY";
	private static final String PARAM_FEATURES = "PARAM_FEATURES";
	private static final String PARAM_THRESHOLD = "PARAM_THRESHOLD";

	private static final String PARAM_ACTIVATION_LICENSE_RESPONSE = "PARAM_ACTIVATION_LICENSE_RESPONSE";

	public LogicRequestCreateLicenseMPaaS() {
		super(LogicRequest.CREATE_LICENSE_MPAAS);
	}

	public LogicRequestCreateLicenseMPaaS(LogicRequest logicRequest) {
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
			if (params.get(PARAM_FEATURES) == null) {
				throw new IllegalArgumentException("You must add the key: " + PARAM_FEATURES);
			}

			String url = params.getString(PARAM_URL);
			String lkmsUrl;
			// Several server URLs may be given, separated by '~'; try each until one returns a valid license
			String[] lkmsUrls = url.split("~");
			ActivationLicenseResponse activationLicenseResponse = null;
			int counter = 0;
			// The loop continues while addresses remain and no usable response has been obtained.
			// For example, with "a~b~c", if a throws a network error and b returns data and an id,
			// c is never tried.
			while (counter < lkmsUrls.length && (activationLicenseResponse == null || activationLicenseResponse.getData() == null || activationLicenseResponse.getId() == null)) {
				try{
					lkmsUrl = lkmsUrls[counter];
					// PARAM_THRESHOLD is not checked above; getInt returns 0 when it is absent.
					activationLicenseResponse = new CreateLicenseMPaaSModule(lkmsUrl, params.getString(PARAM_APIKEY), params.getString(PARAM_FEATURES), params.getInt(PARAM_THRESHOLD)).execute(context, null).getParcelable(PARAM_ACTIVATION_LICENSE_RESPONSE);
				}
				catch (LicenseNetworkException e){
					// A network failure counts as no response, so the next address is tried; other
					// exceptions from the module end the method.
					activationLicenseResponse = null;
				}
				counter++;
			}
			// The loop's stop condition is checked again because the loop also ends when the
			// addresses run out.
			if (activationLicenseResponse == null || activationLicenseResponse.getData() == null || activationLicenseResponse.getId() == null) {
				throw new IllegalArgumentException("activationLicenseResponse is invalid");
			}

			return new MPaaSLicense(activationLicenseResponse.getId(), LicenseStatus.ACTIVE, activationLicenseResponse.getData());
		} catch (IllegalArgumentException e) {
			// Both the validation failures above and any IllegalArgumentException from the module
			// are wrapped, with the cause's text appended to the message.
			throw new LkmsServiceException("Unable to retrieve a valid license: " + e, e);
		}
	}
}
