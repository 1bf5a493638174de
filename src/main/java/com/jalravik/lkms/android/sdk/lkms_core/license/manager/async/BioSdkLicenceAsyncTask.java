package com.jalravik.lkms.android.sdk.lkms_core.license.manager.async;

import android.os.AsyncTask;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;

/**
 * Encapsulates threading and calls to user callbacks in UI thread.
 *
 * LkmsException is passed as exception argument when error occurs. Result is passed as result
 * argument when the operation succeeds.
 *
 * @param <ResultType> Type of result that will be passed to user as result.
 */
public abstract class BioSdkLicenceAsyncTask<ResultType> extends AsyncTask<Void, Void, BioSdkLicenceAsyncTask.AsyncTaskResult<ResultType>> {

    /**
     * Container for result or exception returned from SDK
     */
    public static class AsyncTaskResult<T> {
        public T result;
        public LkmsException exception;
    }

    /**
     * Callbacks to UI (results for user callbacks and handling errors)
     */
    public final BioSdkLicenceAsyncCallbacks<ResultType> uiActions;

    /**
     * Creates new asynchronous task.
     */
    public BioSdkLicenceAsyncTask(final BioSdkLicenceAsyncCallbacks<ResultType> uiActions) {
        // uiActions is not checked for null; a null here fails later in onPreExecute on the UI
        // thread.
        super();
        this.uiActions = uiActions;
    }

    /**
     * UI thread
     */
    @Override
    public void onPreExecute() {
        /* forward call to user */
        uiActions.onPreExecute();
    }

    /**
     * UI thread
     */
    @Override
    public void onCancelled() {
    }

    /**
     * UI thread
     */
    @Override
    public void onPostExecute(final AsyncTaskResult<ResultType> result) {
        /* if the result is null - we screwed up */
        if (result == null) {
            // doInBackground always returns a non-null container, so a null here means the worker
            // path was bypassed.
            throw new IllegalArgumentException("Result may not be null");
        }
        /* if an exception occurred */
        if (result.exception != null) {

            // Exception takes precedence: if both fields were set, only onError fires and the
            // result is dropped.
            uiActions.onError(result.exception);

        }
        /* if there's no exception, send the result to user */
        else {
            // A null result with no exception still counts as success and reaches onSuccess as
            // null.
            uiActions.onSuccess(result.result);
        }
    }

    /**
     * Worker thread
     *
     * @param params Not used
     *
     * @return custom result
     */
    @Override
    public AsyncTaskResult<ResultType> doInBackground(final Void... params) {
        final AsyncTaskResult<ResultType> asyncTaskResult = new AsyncTaskResult<>();
        try {
            asyncTaskResult.result = serviceCall();
        } catch (LkmsException e) {
            // Only LkmsException is captured here; any other exception thrown by serviceCall
            // propagates out of doInBackground and onPostExecute is never reached.
            asyncTaskResult.exception = e;
        }
        return asyncTaskResult;
    }

    /**
     * Implemented in concrete async task implementation is executed on a work thread and returns some result or
     * throws an exception.
     *
     * @return result of the operation
     *
     * @throws LkmsException Operation failed
     */
    public abstract ResultType serviceCall() throws LkmsException;
}
