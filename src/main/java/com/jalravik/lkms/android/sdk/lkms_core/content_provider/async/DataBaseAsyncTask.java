package com.jalravik.lkms.android.sdk.lkms_core.content_provider.async;

import android.os.AsyncTask;

/**
 * Async Task to call data base service methods.
 * 
 * @param <ResultType>
 *            The expected result of the Task
 */
public abstract class DataBaseAsyncTask<ResultType> extends
        AsyncTask<Void, Void, DataBaseAsyncTask.AsyncTaskResult<ResultType>> {

    public final DataBaseAsyncCallbacks<ResultType> uiActions;

    /**
     * Create a new service Async Task.
     * 
     * @param ui
     *            The ui Actions Callback
     */
    public DataBaseAsyncTask(DataBaseAsyncCallbacks<ResultType> ui) {
        uiActions = ui;
    }

    @Override
    public void onPreExecute() {
        uiActions.onPreExecute();
    }

    @Override
    public void onPostExecute(AsyncTaskResult<ResultType> result) {
        // doInBackground always returns a non-null result, so null here means the task was driven
        // outside that path.
        if (result == null) {
            throw new IllegalArgumentException("Result may not be null");
        } else if (result.exception != null) {
            uiActions.onError(result.exception);
        } else {
            uiActions.onSuccess(result.result);
        }
    }

    /**
     * Once cancelled, onPostExecute is not delivered, so neither onSuccess nor onError reaches the
     * callbacks.
     */
    @Override
    public void onCancelled() {
        // nothing to do..
    }

    @Override
    public AsyncTaskResult<ResultType> doInBackground(Void... params) {
        // A failure in serviceCall is captured rather than thrown, so it reaches onError on the UI
        // thread instead of crashing the worker.
        AsyncTaskResult<ResultType> result = new AsyncTaskResult<>();
        try {
            result.result = serviceCall();
        } catch (Exception e) {
            result.exception = e;
        }
        return result;
    }

    /**
     * Performs the data base service call in the background.
     * 
     * @return request result
     * @throws Exception
     *             if any errors occur
     */
    public abstract ResultType serviceCall() throws Exception;

    /**
     * Wrapper class to represent Async call result
     * 
     * @param <T>
     *            The type of the result
     */
    public static class AsyncTaskResult<T> {
        public T result;
        public Exception exception;
    }

}
