package com.dramevik.license.android.sdk.license.manager.async;

import com.dramevik.license.android.sdk.exceptions.LicenseException;

/**
 * User callbacks of a BioSdkLicenceAsyncTask, all called on the UI thread.
 *
 * @param <ResultType> type of the result handed to onSuccess.
 */
public interface BioSdkLicenceAsyncCallbacks<ResultType> {

    void onPreExecute();

    void onSuccess(ResultType result);

    void onError(LicenseException e);
}
