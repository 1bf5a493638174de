package com.dramevik.smartsdk.nfc.reader.api.result

import java.io.Serializable

/**
 * Class representing result of animation fetching process.
 *
 * Subclasses:
 * [AnimationFetchSuccess] which return animation as [ByteArray]
 *
 * [AnimationFetchFailure] with [TutorialFailure] and [message] describing arisen failure
 */
sealed class AnimationResult: Serializable
