/*
 * States a license can hold; a new license starts as INVALID.
 */
package com.jalravik.lkms.android.sdk.lkms_core.license;

public enum LicenseStatus {
	CREATED,
	ACTIVE,
	INVALID
}
