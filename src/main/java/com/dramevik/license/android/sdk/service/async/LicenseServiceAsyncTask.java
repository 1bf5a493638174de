package com.dramevik.license.android.sdk.service.async;

import android.os.AsyncTask;

import com.dramevik.license.android.sdk.exceptions.LicenseException;

public abstract class LicenseServiceAsyncTask<ResultType> extends AsyncTask<Void, Void, LicenseServiceAsyncTask.AsyncTaskResult<ResultType>> {

    public final LicenseCallbacks<ResultType> uiActions;

    public LicenseServiceAsyncTask(LicenseCallbacks<ResultType> uiActions) {
        this.uiActions = uiActions;
    }

    @Override
    public void onPreExecute() {
        uiActions.onPreExecute();
    }

    public abstract ResultType serviceCall() throws LicenseException;

    @Override
    public LicenseServiceAsyncTask.AsyncTaskResult<ResultType> doInBackground(Void... params) {
        LicenseServiceAsyncTask.AsyncTaskResult<ResultType> asyncTaskResult = new LicenseServiceAsyncTask.AsyncTaskResult<ResultType>();

        try {
            asyncTaskResult.result = serviceCall();
        } catch (LicenseException ex) {
            asyncTaskResult.exception = ex;
        }

        return asyncTaskResult;
    }

    @Override
    public void onPostExecute(LicenseServiceAsyncTask.AsyncTaskResult<ResultType> resultData) {
        if (resultData == null) {
            throw new IllegalArgumentException("Result may not be null");
        }

        if (resultData.exception != null) {
            uiActions.onError(resultData.exception);
        } else {
            uiActions.onSuccess(resultData.result);
        }
    }

    @Override
    public void onCancelled() {
        uiActions.onCancelled();
    }

    public static class AsyncTaskResult<T> {
        public T result;
        public LicenseException exception;
    }
}
