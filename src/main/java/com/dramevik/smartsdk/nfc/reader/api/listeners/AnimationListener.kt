package com.dramevik.smartsdk.nfc.reader.api.listeners

import com.dramevik.smartsdk.nfc.reader.api.result.AnimationFetchFailure

/**
 * Interface with method providing information about animation fetching process result.
 */
interface AnimationListener {

    /**
     * Method called when animation fetching is successful and provides requested animation.
     * @param animation requested animation.
     */
    fun onAnimationProvided(animation: ByteArray)

    /**
     * Method called when animation fetching fails and provides information about [failure].
     * @param failure information about animation fetching failure.
     */
    fun onFailure(failure: AnimationFetchFailure)
}
