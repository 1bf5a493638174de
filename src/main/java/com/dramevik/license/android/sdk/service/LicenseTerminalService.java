/*
 * Exposes license operations as an Android Service. Clients bind to it, take the running instance
 * from LicenseTerminalBinder, and call methods that check arguments on the calling thread. Each
 * method then runs one LicenseCore call inside a LicenseServiceAsyncTask built around the caller's
 * LicenseCallbacks. Every task runs on AsyncTask.THREAD_POOL_EXECUTOR, so several calls can run at
 * once instead of queuing behind each other. The static instance is set only in onStartCommand, so
 * the service must be started, not only bound, before getService works.
 */
package com.dramevik.license.android.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;

import com.dramevik.license.android.sdk.exceptions.LicenseException;
import com.dramevik.license.android.sdk.license.ILicense;
import com.dramevik.license.android.sdk.license.LicenseType;
import com.dramevik.license.android.sdk.network.INetworkSettings;
import com.dramevik.license.android.sdk.service.async.LicenseCallbacks;
import com.dramevik.license.android.sdk.service.async.LicenseServiceAsyncTask;

/**
 * The type License service to manage service calls.
 */
public final class LicenseTerminalService extends Service implements ILicenseTerminalService {

    public static final String TAG = "LicenseTerminalService";
    /**
     * Static and shared by every binder; it stays null until the service is started through
     * onStartCommand.
     */
    public static LicenseTerminalService instance;
    /**
     * One binder serves every onBind call, since all it does is return the static instance.
     */
    public final IBinder binder = new LicenseTerminalBinder();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int response = super.onStartCommand(intent, flags, startId);
        // The superclass result is kept and returned so the start mode is unchanged; the only
        // added effect is publishing this instance.
        instance = this;
        return response;
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Create the LKMS license
     *
     * @param url              the url
     * @param networkSettings  the network settings
     * @param apiKey           the api key
     * @param profileId        the profile id
     * @param events           the events listener
     */
    @Override
    public void createLicenseLkms(final String url,
                                  final INetworkSettings networkSettings,
                                  final String apiKey,
                                  final String profileId,
                                  final LicenseCallbacks<ILicense> events) {
        // These null checks throw on the caller's thread before any task is created, so bad input
        // never reaches the callbacks; networkSettings is passed on without a check.
        if (url == null) throw new IllegalArgumentException("url may not be null");
        if (apiKey == null) throw new IllegalArgumentException("apiKey may not be null");
        if (profileId == null) throw new IllegalArgumentException("profileId may not be null");
        if (events == null) throw new IllegalArgumentException("events may not be null");

        // The anonymous task captures the final parameters, and serviceCall holds the blocking
        // work; serviceCall declares LicenseException, so a failure leaves it as an exception
        // rather than as a return value.
        new LicenseServiceAsyncTask<ILicense>(events) {
            @Override
            public ILicense serviceCall() throws LicenseException {
                return LicenseCore.createLicenseLkms(getApplicationContext(), networkSettings, url, apiKey, profileId);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Create MPAAS license with a renew threshold of 90
     *
     * @param url              the url
     * @param networkSettings  the network settings
     * @param apiKey           the api key
     * @param featureList      the feature list
     * @param events           the events listener
     */
    @Override
    public void createLicenseMpaas(final String url,
                                   final INetworkSettings networkSettings,
                                   final String apiKey,
                                   final String featureList,
                                   final LicenseCallbacks<ILicense> events) {
        // Delegates with a fixed threshold of 90, which lies inside the 1 to 99 range that the
        // full overload checks.
        this.createLicenseMpaas(url, networkSettings, apiKey, featureList, 90, events);
    }

    /**
     * Create MPAAS license
     * @param url              the url
     * @param networkSettings  the network settings
     * @param apiKey           the api key
     * @param featureList      the feature list
     * @param events           the events listener
     * @param threshold        the renew threshold, between 1 and 99
     */
    @Override
    public void createLicenseMpaas(final String url,
                                   final INetworkSettings networkSettings,
                                   final String apiKey,
                                   final String featureList,
                                   final int threshold,
                                   final LicenseCallbacks<ILicense> events) {
        if (url == null) throw new IllegalArgumentException("url may not be null");
        if (apiKey == null) throw new IllegalArgumentException("apiKey may not be null");
        if (featureList == null) throw new IllegalArgumentException("featureList may not be null");
        if (events == null) throw new IllegalArgumentException("events may not be null");
        // The bounds are inclusive: 1 and 99 pass, while 0 or 100 throw before any work starts.
        if (threshold < 1 || threshold > 99) throw new IllegalArgumentException("threshold must be between 1 and 99");

        new LicenseServiceAsyncTask<ILicense>(events) {
            @Override
            public ILicense serviceCall() throws LicenseException {
                // threshold has already passed the range check, so LicenseCore always receives a
                // value from 1 to 99.
                return LicenseCore.createLicenseMpaas(getApplicationContext(), networkSettings, url, apiKey, featureList, threshold);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Add a Software license
     *
     * @param softwareLicense the software license
     * @param events          the events callbacks
     */
    @Override
    public void addSoftwareLicense(final String softwareLicense,
                                   final LicenseCallbacks<ILicense> events) {
        if (softwareLicense == null) throw new IllegalArgumentException("softwareLicense may not be null");
        if (events == null) throw new IllegalArgumentException("events may not be null");

        new LicenseServiceAsyncTask<ILicense>(events) {
            @Override
            public ILicense serviceCall() throws LicenseException {
                // The software license string is passed on as given; only whether it is null is
                // checked here.
                return LicenseCore.createLicenseSoft(getApplicationContext(), softwareLicense);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Get Software identifier
     *
     * @return the software id
     */
    @Override
    public String getSoftwareId() {
        // Unlike the other operations, this runs on the calling thread and returns its result
        // directly, with no callbacks.
        return LicenseCore.getSoftwareID(getApplicationContext());
    }

    /**
     * Get License
     *
     * @param events      the events listener
     * @param licenseType the license type to expect
     */
    @Override
    public void getLicense(final LicenseCallbacks<ILicense> events, final LicenseType licenseType) {
        // licenseType is not checked, so a null type reaches LicenseCore.getLicense as it is.
        if (events == null) throw new IllegalArgumentException("events may not be null");

        new LicenseServiceAsyncTask<ILicense>(events) {
            @Override
            public ILicense serviceCall() throws LicenseException {
                return LicenseCore.getLicense(getApplicationContext(), licenseType);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Remove license
     *
     * @param events      the events listener
     * @param licenseType the type license to remove
     */
    @Override
    public void removeLicense(final LicenseCallbacks<Void> events, final LicenseType licenseType) {
        // Nothing is checked before the task starts; the Void task returns null because only
        // completion or a LicenseException matters.
        new LicenseServiceAsyncTask<Void>(events) {
            @Override
            public Void serviceCall() throws LicenseException {

                LicenseCore.cleanLicense(getApplicationContext(), licenseType);
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Init library
     *
     * @param events the events listener
     */
    @Override
    public void init(final LicenseCallbacks<Void> events) {
        new LicenseServiceAsyncTask<Void>(events) {
            @Override
            public Void serviceCall() throws LicenseException {
                // Calls the single-argument LicenseCore.init; the overload below passes a
                // LicenseType as well.
                LicenseCore.init(getApplicationContext());
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Init library
     *
     * @param events the events listener
     * @param licenseType the type license to init
     */
    @Override
    public void init(final LicenseCallbacks<Void> events, final LicenseType licenseType) {
        new LicenseServiceAsyncTask<Void>(events) {
            @Override
            public Void serviceCall() throws LicenseException {
                // The licenseType is forwarded without a check and may be null.
                LicenseCore.init(getApplicationContext(), licenseType);
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void validateLicense(final String licenseId,
                                final String featureName,
                                final LicenseCallbacks<Boolean> events) {
        // The Boolean from LicenseCore.validateLicense for this license id and feature name is the
        // task's result, typed to match LicenseCallbacks<Boolean>.
        new LicenseServiceAsyncTask<Boolean>(events) {
            @Override
            public Boolean serviceCall() throws LicenseException {
                return LicenseCore.validateLicense(getApplicationContext(), licenseId, featureName);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Although it is an inner class, it reads the static instance rather than its enclosing
     * service, so getService throws RuntimeException until onStartCommand has run.
     */
    public class LicenseTerminalBinder extends Binder {
        public LicenseTerminalService getService() {
            if(instance == null) {
                throw new RuntimeException("Service not started");
            }
            return instance;
        }
    }
}
