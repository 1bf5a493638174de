package com.dramevik.license.android.sdk.service.async;

import com.dramevik.license.android.sdk.exceptions.LicenseException;

/**
 * User callbacks of a LicenseServiceAsyncTask, all called on the UI thread.
 *
 * @param <ResultType> type of the result handed to onSuccess.
 */
public interface LicenseCallbacks<ResultType> {

    void onPreExecute();

    void onSuccess(ResultType result);

    void onError(LicenseException e);

    void onCancelled();
}
