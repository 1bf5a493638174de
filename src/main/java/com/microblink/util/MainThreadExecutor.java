package com.microblink.util;

import android.os.Handler;

/**
 * Task executor that guarantees that all {@link Runnable} objects execute on thread that created this object.
 * You are free to post {@link Runnable} objects from any thread in the application, and they will be executed
 * on instance's creator thread.
 * 
 * <b>Note:</b> If instance of this object is created in non-main thread, make sure that you eventually run
 * the {@link android.os.Looper#loop()} in that thread. Else, execution of all {@link Runnable} objects posted to this
 * instance will not be executed.
 */
public final class MainThreadExecutor implements TaskExecutor {
	/**
	 * Handler of the thread that created this object
	 */
	public Handler		mHandler;
	
	/**
	 * Constructs new {@link MainThreadExecutor}. The {@link Runnable} objects will be executed on the same thread
	 * as this object is constructed
	 */
	public MainThreadExecutor() {
		mHandler	= new Handler();
	}
	/* (non-Javadoc)
	 * @see com.microblink.util.TaskExecutor#post(java.lang.Runnable)
	 */
	@Override
	public final void post( Runnable r ) {
		mHandler.post( r );
	}

	/* (non-Javadoc)
	 * @see com.microblink.util.TaskExecutor#postDelayed(java.lang.Runnable,
	 * long)
	 */
	@Override
	public final void postDelayed( Runnable r, long delay ) {
		mHandler.postDelayed( r, delay );
	}

	/* (non-Javadoc)
	 * @see com.microblink.util.TaskExecutor#getHandler()
	 */
	@Override
	public final Handler getHandler() {
		return mHandler;
	}
}
