/*
 * Runs a subclass's serviceCall on a background thread and sends the outcome to a
 * DataBaseAsyncCallbacks instance. AsyncTask calls onPreExecute, then doInBackground, then
 * onPostExecute. doInBackground never lets an Exception escape; it puts either the returned value
 * or the caught exception into an AsyncTaskResult. onPostExecute reads that holder to choose
 * between onError and onSuccess.
 */
package com.dramevik.license.android.sdk.content_provider.async;

import android.os.AsyncTask;

/**
 * Defines an abstract asynchronous task. All database-related actions will be
 * called asynchronously. To ensure that the caller and callee agree on an
 * interface, the caller has to provide a callback
 * {@link DataBaseAsyncCallbacks} for success and access errors. The callbacks
 * will be called on the UI thread in case the caller wants to execute UI
 * changes as a result of a notification.
 */
public abstract class DataBaseAsyncTask<ResultType>
        extends AsyncTask<Void, Void, DataBaseAsyncTask.AsyncTaskResult<ResultType>> {

    /**
     * Used by every lifecycle hook and must be non-null, because onPreExecute calls it before any
     * background work starts.
     */
    public final DataBaseAsyncCallbacks<ResultType> uiActions;

    public DataBaseAsyncTask(final DataBaseAsyncCallbacks<ResultType> uiActions) {
        this.uiActions = uiActions;
    }

    @Override
    public void onPreExecute() {
        this.uiActions.onPreExecute();
    }

    @Override
    public void onCancelled() {

    }

    /**
     * Dispatches the outcome of the background call to the callbacks on the
     * UI thread.
     * 
     * @param result
     *        wraps the result and an exception
     */
    @Override
    public void onPostExecute(final AsyncTaskResult<ResultType> result) {
        // doInBackground always returns a non-null holder, so this check only fires if a subclass
        // overrides it or onPostExecute is called directly.
        if (null == result) {
            throw new IllegalArgumentException("Result may not be null");
        }

        // in case of an error propagate it to the caller
        if (null != result.exception) {
            this.uiActions.onError(result.exception);
        } else {
            this.uiActions.onSuccess(result.result);
        }
    }

    @Override
    public AsyncTaskResult<ResultType> doInBackground(final Void... params) {
        // Each run gets a new holder. When serviceCall returns null without throwing, both fields
        // stay null and onPostExecute reports success with a null result.
        AsyncTaskResult<ResultType> ret = new AsyncTaskResult<ResultType>();

        // Only Exception is caught, so doInBackground returns normally on failure while Errors
        // still propagate. A failure reaches the UI thread inside the holder instead.
        try {
            ret.result = serviceCall();
        } catch (Exception e) {
            // in case of an error, we will return the exception to be handled
            // by the caller.
            ret.exception = e;
        }

        return ret;
    }

    /**
     * Default call ensuring different implementing classes similar behavior.
     * 
     * @throws Exception
     */
    public abstract ResultType serviceCall() throws Exception;

    /**
     * Inner class to allow return of exception in case of an error.
     */
    public static class AsyncTaskResult<T> {
        /**
         * Stays null when serviceCall threw.
         */
        public T result;
        /**
         * A non-null value marks failure.
         */
        public Exception exception;
    }
}
