/*
 * Builds the engine callbacks for a capture session and registers each one with the engine under
 * its own type code. Every callback gets the shared CaptureEventListener, the engine wrapper, or
 * both, except the preview-frame callback, which gets the video recorder wrapper and FHD
 * controller instead. Construction only creates the objects. Nothing reaches the engine until
 * registerAll is called.
 */
package com.dramevik.mscprovider

import com.dramevik.common.capturesdk.core.video.wrapper.VideoRecorderWrapper

internal class CallbackRegistry(
    aggregator: CaptureEventListener,
    wrapper: VideoRecorderWrapper?,
    uhdVerificationManager: FhdMigrationController,
    private val mscEngineWrapper: MscEngineWrapper,
) {

    /**
     * Each callback is created once and kept for the life of the registry. Some also receive
     * mscEngineWrapper, while others receive only the aggregator.
     */
    private val documentCallback = DocumentCallback(aggregator, mscEngineWrapper)
    private val sessionCallback = SessionCallback(aggregator)
    private val captureCallback = CroppingPointsCallback(aggregator, mscEngineWrapper)
    private val replayCallback = FeedbackCallback(aggregator, mscEngineWrapper)
    private val documentStateCallback = TimeoutCallback(aggregator)
    private val videoCallback = BarcodeCallback(aggregator, mscEngineWrapper)
    private val uhdCallback = TrackingSequenceFinishedCallback(aggregator)
    private val cameraCallback = BufferCodedCallback(aggregator, mscEngineWrapper)
    private val focusCallback = DocumentLocationCallback(aggregator, mscEngineWrapper)
    private val qualityCallback = StringCodedCallback(aggregator, mscEngineWrapper)
    private val errorCallback = MrzLineCallback(aggregator, mscEngineWrapper)
    private val aggregatorCallback = EngineCallbackHandler(aggregator)
    /**
     * This is the one callback without the aggregator. It receives the nullable video recorder
     * wrapper and the FHD migration controller.
     */
    private val mrzCallback =
        PreviewFrameCallback(wrapper, uhdVerificationManager, mscEngineWrapper)

    /**
     * The engine key is the callback's own CallbackType code, not anything implied by the field
     * name used here.
     */
    private fun dispatchCallback(callback: TypedCallback) {
        mscEngineWrapper.registerCallback(callback.type.code, callback)
    }

    /**
     * Registers all thirteen callbacks exactly once. The order differs from declaration order: the
     * session, tracking-finished and preview-frame callbacks go last.
     */
    fun registerAll() {
        dispatchCallback(documentCallback)
        dispatchCallback(captureCallback)
        dispatchCallback(replayCallback)
        dispatchCallback(documentStateCallback)
        dispatchCallback(videoCallback)
        dispatchCallback(cameraCallback)
        dispatchCallback(focusCallback)
        dispatchCallback(qualityCallback)
        dispatchCallback(errorCallback)
        dispatchCallback(aggregatorCallback)
        dispatchCallback(sessionCallback)
        dispatchCallback(uhdCallback)
        dispatchCallback(mrzCallback)
    }
}
