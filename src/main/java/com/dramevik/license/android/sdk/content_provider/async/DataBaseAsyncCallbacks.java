package com.dramevik.license.android.sdk.content_provider.async;

/**
 * User callbacks of a DataBaseAsyncTask, all called on the UI thread.
 *
 * @param <ResultType> type of the result handed to onSuccess.
 */
public interface DataBaseAsyncCallbacks<ResultType> {

    void onPreExecute();

    void onSuccess(ResultType result);

    void onError(Exception e);
}
