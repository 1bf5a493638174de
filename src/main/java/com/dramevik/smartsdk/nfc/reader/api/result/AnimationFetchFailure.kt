package com.dramevik.smartsdk.nfc.reader.api.result

/**
 * Class representing unsuccessful animation fetching process.
 * @property message description of animation fetching failure.
 * @property type type of animation fetching failure.
 */
data class AnimationFetchFailure(val message: String, val type: TutorialFailure): AnimationResult()
