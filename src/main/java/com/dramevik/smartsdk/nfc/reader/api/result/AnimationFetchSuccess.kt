package com.dramevik.smartsdk.nfc.reader.api.result

/**
 * Class representing successful animation fetching process.
 * @property animation byte representation of received animation.
 */
data class AnimationFetchSuccess(val animation: ByteArray): AnimationResult()
