/*
 * Runs a subclass-supplied serviceCall on the AsyncTask worker thread and reports the outcome to a
 * BioSdkLicenceAsyncCallbacks object. onPreExecute forwards to the callbacks before the work
 * starts. doInBackground captures either the value or a LicenseException in an AsyncTaskResult,
 * and onPostExecute, on the main thread, routes that holder to onError or onSuccess.
 */
package com.dramevik.license.android.sdk.license.manager.async;

import android.os.AsyncTask;

import com.dramevik.license.android.sdk.exceptions.LicenseException;

/**
 * Async helper to get licence in an non blocking way.
 * 
 * @param <ResultType>
 *            the type of the result this API will return.
 */
public abstract class BioSdkLicenceAsyncTask<ResultType>
		extends AsyncTask<Void, Void, BioSdkLicenceAsyncTask.AsyncTaskResult<ResultType>> {

	/**
	 * The access class that will be called to make some actions on the ui.
	 */
	public final BioSdkLicenceAsyncCallbacks<ResultType> uiActions;

	/**
	 * Instantiates a new bio sdk async helper.
	 * 
	 * @param uiActions
	 *            the callbacks to handle the ui lifecycle and notify result or failure.
	 */
	public BioSdkLicenceAsyncTask(BioSdkLicenceAsyncCallbacks<ResultType> uiActions) {
		this.uiActions = uiActions;
	}

	/**
	 * Calls {@link BioSdkLicenceAsyncCallbacks# onPreExecute()}.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public void onPreExecute() {
		uiActions.onPreExecute();
	}

	/**
	 * Notifies the listener by invoking either {@link BioSdkLicenceAsyncCallbacks#onSuccess(Object)} or
	 * {@link BioSdkLicenceAsyncCallbacks#onError(LicenseException)} depending on the type of result newResultType.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public void onPostExecute(AsyncTaskResult<ResultType> result) {
		// doInBackground always returns a non-null holder, so this only trips when onPostExecute
		// is called directly with null.
		if (result == null) {
			throw new IllegalArgumentException("Result may not be null");
		}
		// The exception takes precedence when set; a serviceCall that returns null without
		// throwing still reaches onSuccess, with null.
		if (result.exception != null) {
			uiActions.onError(result.exception);
		} else {
			uiActions.onSuccess(result.result);
		}
	}

	/**
	 * Calls {@link #serviceCall()} and wraps the result into a {@link AsyncTaskResult}.
	 * 
	 * @see android.os.AsyncTask#doInBackground(Object[])
	 */
	@Override
	public AsyncTaskResult<ResultType> doInBackground(Void... params) {
		AsyncTaskResult<ResultType> result = new AsyncTaskResult<ResultType>();
		try {
			result.result = serviceCall();
		} catch (LicenseException e) {
			result.exception = e;
		}
		return result;
	}

	/**
	 * Does nothing on cancellation.
	 * 
	 * @see android.os.AsyncTask#onCancelled()
	 */
	@Override
	public void onCancelled() {
	}

	
	// Method to override by client.
	/**
	 * This method will be called to get the result for the request.
	 * 
	 * @return the result of the service call
	 * @throws LicenseException
	 *             if the service fails
	 */
	public abstract ResultType serviceCall() throws LicenseException;

	/**
	 * Holds either the result of the service call or the exception it raised.
	 *
	 * @param <T>
	 *            the type of the result
	 */
	public static class AsyncTaskResult<T> {
		/**
		 * doInBackground sets at most one of these: the exception when serviceCall throws, the
		 * result otherwise.
		 */
		public LicenseException exception;
		public T result;
	}

}
