package com.dramevik.mobileid.sdk.unlock

/**
 * Callback interface for receiving results from face unlock
 */
interface FaceUnlockListener {

	/**
	 * Called upon successful face unlock.
	 */
	fun onFaceUnlockSuccess()

	/**
	 * Called upon face unlock failure.
	 * @param reason reason of failure.
	 */
	fun onFaceUnlockFailure(reason: FaceUnlockFailureReason)
}
