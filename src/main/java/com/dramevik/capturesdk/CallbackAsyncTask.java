/*
 * Runs compute() on an AsyncTask background thread and reports to ImageUtilsAsyncCallbacks on the
 * main thread. onPreExecute is called first, then onError or onSuccess. Any Exception from compute
 * is caught and carried in AsyncResult, not thrown across threads.
 */
package com.dramevik.capturesdk;

import android.os.AsyncTask;

import com.jalravik.mph_bio_sdk.android.sdk.utils.image.async.ImageUtilsAsyncCallbacks;

public abstract class CallbackAsyncTask<ResultType> extends
		AsyncTask<Void, Void, CallbackAsyncTask.AsyncResult<ResultType>> {

	public static final class AsyncResult<T> {
		public T value;
		public Exception error;
	}

	public abstract ResultType compute() throws Exception;

	public final ImageUtilsAsyncCallbacks<ResultType> callbacks;

	public CallbackAsyncTask(ImageUtilsAsyncCallbacks<ResultType> callbacks) {
		this.callbacks = callbacks;
	}

	@Override
	public final void onPreExecute() {
		callbacks.onPreExecute();
	}

	@Override
	public final AsyncResult<ResultType> doInBackground(Void... params) {
		// A null value with no error is still passed to onSuccess as null.
		AsyncResult<ResultType> result = new AsyncResult<>();
		try {
			result.value = (ResultType) compute();
		} catch (Exception e) {
			result.error = e;
		}
		return result;
	}

	/**
	 * AsyncTask calls onCancelled instead of onPostExecute after a cancel, so a cancelled task
	 * fires neither onSuccess nor onError.
	 */
	@Override
	public final void onCancelled() {
		// do nothing
	}

	@Override
	public final void onPostExecute(AsyncResult<ResultType> result) {
		if (result == null) {
			throw new IllegalArgumentException("Result may not be null");
		}
		if (result.error != null) {
			callbacks.onError(result.error);
		} else {
			callbacks.onSuccess(result.value);
		}

	}
}
