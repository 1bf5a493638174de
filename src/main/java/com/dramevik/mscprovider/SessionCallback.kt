/*
 * When capture finishes, calls the listener's initialize.
 */
package com.dramevik.mscprovider

class SessionCallback(
    private val aggregator: CaptureEventListener
) : TypedCallback(CallbackType.CAPTURE_FINISHED) {

    override fun Callback() {
        aggregator.initialize()
    }

}
