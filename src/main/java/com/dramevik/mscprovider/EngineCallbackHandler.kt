/*
 * Turns the engine's MRZ_END callback into a cancel call on the listener.
 */
package com.dramevik.mscprovider

internal class EngineCallbackHandler(private val aggregator: CaptureEventListener) :
    TypedCallback(CallbackType.MRZ_END) {

    override fun Callback() {
        aggregator.onCancel()
    }
}
