package com.jalravik.lkms.android.sdk.lkms_core.license.manager.async;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;

/**
 * User callbacks of a BioSdkLicenceAsyncTask, all called on the UI thread.
 *
 * @param <ResultType> type of the result handed to onSuccess.
 */
public interface BioSdkLicenceAsyncCallbacks<ResultType> {

    void onPreExecute();

    void onSuccess(ResultType result);

    void onError(LkmsException e);
}
