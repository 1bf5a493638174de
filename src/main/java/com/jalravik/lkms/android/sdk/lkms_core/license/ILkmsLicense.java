package com.jalravik.lkms.android.sdk.lkms_core.license;

import android.os.Parcelable;

import java.util.List;

/**
 * A licence as the licence server issued it: its raw data, status, owner profile and features.
 */
public interface ILkmsLicense extends Parcelable {

	byte[] getData();

	LicenseStatus getStatus();

	String getId();

	String getProfileId();

	List<IFeature> getFeatures();
}
