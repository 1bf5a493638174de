package com.dortavan.eid.app;

public class AppIntents {
	/**
	 * Prefix for every action and extra below, for example "AppIntents.ACTION_FINISH_MAIN".
	 * Changing it changes all of them, so senders and receivers must agree.
	 */
	public static final String TAG = "AppIntents";

	/**
	 * Intent that signals to finish main activity
	 */
	public static final String ACTION_FINISH_MAIN = TAG + ".ACTION_FINISH_MAIN";
	/**
	 * Finish all activities, including the main activity
	 */
	public static final String ACTION_FINISH_ALL = TAG + ".ACTION_FINISH_ALL";
	/**
	 * Finish all activities, excluding the main activity
	 */
	public static final String ACTION_FINISH_ALL_EXCEPT_MAIN = TAG + ".ACTION_FINISH_ALL_EXCEPT_MAIN";
	/**
	 * Broadcast to signal that requests need to be loaded or updated
	 */
	public static final String ACTION_LOAD_REQUESTS = TAG + ".ACTION_LOAD_REQUESTS";
	/**
	 * Broadcast to remove the confirmation screen
	 */
	public static final String ACTION_REMOVE_CONFIRMATION = TAG + ".ACTION_REMOVE_CONFIRMATION";

	/**
	 * Int LOA level passed into Activity
	 */
	public static final String EXTRA_INT_LOA_LEVEL = TAG + ".EXTRA_INT_LOA_LEVEL";
}
