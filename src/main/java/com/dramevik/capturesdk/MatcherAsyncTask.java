/*
 * Runs compute() on an AsyncTask background thread and reports to BioMatcherAsyncCallbacks on the
 * main thread. onPreExecute comes first, then onError or onSuccess. Any Exception from compute is
 * captured in AsyncResult rather than thrown across threads.
 */
package com.dramevik.capturesdk;

import android.os.AsyncTask;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.async.BioMatcherAsyncCallbacks;

public abstract class MatcherAsyncTask<ResultType> extends
		AsyncTask<Void, Void, MatcherAsyncTask.AsyncResult<ResultType>> {

	public static final class AsyncResult<T> {
		public T value;
		public Exception error;
	}

	public abstract ResultType compute() throws Exception;

	public final BioMatcherAsyncCallbacks<ResultType> callbacks;

	public MatcherAsyncTask(BioMatcherAsyncCallbacks<ResultType> callbacks) {
		this.callbacks = callbacks;
	}

	@Override
	public final void onPreExecute() {
		callbacks.onPreExecute();
	}

	@Override
	public final AsyncResult<ResultType> doInBackground(Void... params) {
		// The result holds either a value or an error. A compute that returns null without
		// throwing still reaches onSuccess with null.
		AsyncResult<ResultType> result = new AsyncResult<>();
		try {
			result.value = (ResultType) compute();
		} catch (Exception e) {
			result.error = e;
		}
		return result;
	}

	/**
	 * After cancel, AsyncTask calls this instead of onPostExecute, so no success or error callback
	 * fires.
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
