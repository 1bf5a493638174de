package com.dramevik.facecapturesdk

internal class CallbackRouter(
    private val callbackAggregator: CaptureCallback,
    private val passiveVideoCallbackDataHandler: RegionListener,
    private val livenessActiveDataHandler: ResultListener,
    private val faceMovementDetector: FaceMovementDetector
): Resettable {
    private lateinit var mscWrapper: MscWrapper

    override fun reset() {
        val bindings: List<() -> TypedMscCallback> = listOf(
            { TimeoutCallback(callbackAggregator) },
            { PrepareTimeoutCallback(callbackAggregator) },
            { PassiveVideoCallback(passiveVideoCallbackDataHandler, mscWrapper) },
            { LivenessActiveCallback(livenessActiveDataHandler, faceMovementDetector, mscWrapper) },
            { FaceTrackingCallback(callbackAggregator, mscWrapper) },
            { ImageCaptureCallback(callbackAggregator, mscWrapper) },
            { AnalyticsCallback(callbackAggregator, mscWrapper) },
            { FaceInfoCallback(callbackAggregator, mscWrapper) },
            { PreviewFrameCallback(callbackAggregator, mscWrapper) },
        )

        for (callback in bindings) {
            dispatch(callback())
        }
    }

    private fun dispatch(callback: TypedMscCallback) {
        mscWrapper.registerCallback(callback.type.code, callback)
    }

    fun setMscWrapper(mscWrapper: MscWrapper) {
        this.mscWrapper = mscWrapper
    }
}
