package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

/**
 * This enum is used to identify the correct network module to use when making network requests
 */
public enum NetworkRequest {
	/**
	 * The parentheses around INIT_LICENSE change nothing; every constant uses the no-argument
	 * constructor.
	 */
	INIT_LICENSE(),
	ACTIVATE_LICENSE,
	ACTIVATION_DATA_WITH_APIKEY,
	CREATE_LICENSE_V3,
	RENEW_LICENSE_V3;

	NetworkRequest() {

	}
}
