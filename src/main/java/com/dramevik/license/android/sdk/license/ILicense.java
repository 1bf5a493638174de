package com.dramevik.license.android.sdk.license;

import android.os.Parcelable;

import java.util.List;

/**
 * A licence of any type: its raw data, status, owner profile and the features it grants.
 */
public interface ILicense extends Parcelable {

    byte[] getData();

    LicenseStatus getStatus();

    String getId();

    String getProfileId();

    List<IFeature> getFeatures();

    LicenseType getType();
}
