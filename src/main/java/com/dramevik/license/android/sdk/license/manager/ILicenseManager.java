package com.dramevik.license.android.sdk.license.manager;

import android.content.Context;

import com.dramevik.license.android.sdk.exceptions.InvalidLicenseException;
import com.dramevik.license.android.sdk.exceptions.LicenseException;
import com.dramevik.license.android.sdk.exceptions.NoLicenseAvailableException;
import com.dramevik.license.android.sdk.exceptions.UnsatisfiedLinkException;
import com.dramevik.license.android.sdk.license.ILicense;
import com.dramevik.license.android.sdk.license.manager.async.BioSdkLicenceAsyncCallbacks;
import com.dramevik.license.android.sdk.network.INetworkSettings;

import java.util.Date;

/**
 * The Interface ILicenseManager.
 */
public interface ILicenseManager {

	/**
	 * LKMS only Asynchronously retrieve a valid license.
	 * 
	 * @param ctx
	 *            the context
	 * @param networkSettings
	 *            the custom network settings
	 * @param profileId
	 *            the profile id for online profile.
	 * @param apiKey
	 *            the API key.
	 * @param activationKey
	 *            the activation key
	 * @param asyncCallbacks
	 *            the async callbacks, these will be called to retrieve result of the request and to update both UI and
	 *            Exceptions handling
	 */
	void createLicenseLkms(Context ctx, INetworkSettings networkSettings, String profileId, String apiKey, String activationKey,
			BioSdkLicenceAsyncCallbacks<ILicense> asyncCallbacks);

	/**
	 * LKMS only Asynchronously retrieve a valid license.
	 * 
	 * @param ctx
	 *            the context
	 * @param networkSettings
	 *            the custom network settings
	 * @param profileId
	 *            the profile id for online profile.
	 * @param apiKey
	 *            the API key.
	 * @param asyncCallbacks
	 *            async callbacks methods to handle the lifecycle and notify results or exceptions with the UI
	 */
	void createLicenseLkms(Context ctx, INetworkSettings networkSettings, String profileId, String apiKey, BioSdkLicenceAsyncCallbacks<ILicense> asyncCallbacks);

	/**
	 * MPAAS only Asynchronously retrieve a valid license.
	 * 
	 * @param ctx
	 *            the context
	 * @param networkSettings
	 *            the custom network settings
	 * @param offlineProfileId
	 *            the offline profile id for offline profile.
	 * @param asyncCallbacks
	 *            async callbacks methods to handle the lifecycle and notify results or exceptions with the UI
	 */
	void createLicenseMPaaS(Context ctx, INetworkSettings networkSettings, String offlineProfileId, BioSdkLicenceAsyncCallbacks<ILicense> asyncCallbacks);

	/**
	 * MPAAS only Asynchronously retrieve a valid license.
	 * 
	 * @param ctx
	 *            the context
	 * @param networkSettings
	 *            the custom network settings
	 * @param offlineProfileId
	 *            the offline profile id for offline profile.
	 * @param apiKey
	 *            the API key.
	 * @param activationKey
	 *            the activation key
	 * @param asyncCallbacks
	 *            async callbacks methods to handle the lifecycle and notify results or exceptions with the UI
	 */
	void createLicenseMPaaS(Context ctx, INetworkSettings networkSettings, String offlineProfileId, String apiKey, String activationKey,
			BioSdkLicenceAsyncCallbacks<ILicense> asyncCallbacks);

	/**
	 * Retrieve valid license.
	 * 
	 * @param ctx
	 *            the context
	 * @return the retrieved license
	 * @throws LicenseException
	 *             the license exception
	 */
	ILicense retrieveLicense(Context ctx) throws LicenseException;

	/**
	 * Initialize the library using the license.
	 * 
	 * @param ctx
	 *            the context
	 * @throws InvalidLicenseException
	 *             the invalid license exception
	 * @throws NoLicenseAvailableException
	 *             the no license available exception
	 * @throws UnsatisfiedLinkException
	 *             the unsatisfied link exception
	 */
	void activate(Context ctx) throws InvalidLicenseException, NoLicenseAvailableException, UnsatisfiedLinkException;

	/**
	 * Destroy the SDK after the use.
	 * 
	 * @param ctx
	 *            the context
	 * @throws Exception
	 *             the exception
	 */
	void destroy(Context ctx) throws Exception;

	/**
	 * Gets the expiration date for the MPAAS license.
	 *
	 * @param ctx
	 *            the context
	 * @return the expiration date for mpaas
	 * @throws LicenseException
	 *             the license exception
	 */
	Date getExpirationDate(Context ctx) throws LicenseException;

	/**
	 * Delete license from local storage.
	 * 
	 * @param ctx
	 *            the context
	 */
	void removeLicense(Context ctx);
}
