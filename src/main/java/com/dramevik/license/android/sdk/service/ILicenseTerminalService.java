package com.dramevik.license.android.sdk.service;

import com.dramevik.license.android.sdk.license.ILicense;
import com.dramevik.license.android.sdk.license.LicenseType;
import com.dramevik.license.android.sdk.network.INetworkSettings;
import com.dramevik.license.android.sdk.service.async.LicenseCallbacks;

/**
 * Licence operations that the licence service runs off the calling thread, reporting through
 * LicenseCallbacks.
 */
public interface ILicenseTerminalService {

    void createLicenseLkms(String url, INetworkSettings networkSettings, String apiKey, String profileId, LicenseCallbacks<ILicense> events);

    void createLicenseMpaas(String url, INetworkSettings networkSettings, String apiKey, String featureList, LicenseCallbacks<ILicense> events);

    void createLicenseMpaas(String url, INetworkSettings networkSettings, String apiKey, String featureList, int threshold, LicenseCallbacks<ILicense> events);

    void addSoftwareLicense(String softwareLicense, LicenseCallbacks<ILicense> events);

    String getSoftwareId();

    void getLicense(LicenseCallbacks<ILicense> events, LicenseType licenseType);

    void removeLicense(LicenseCallbacks<Void> events, LicenseType licenseType);

    void init(LicenseCallbacks<Void> events);

    void init(LicenseCallbacks<Void> events, LicenseType licenseType);

    void validateLicense(String licenseId, String featureName, LicenseCallbacks<Boolean> events);
}
