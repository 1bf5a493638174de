package com.dramevik.mscprovider

class FeedbackCallback(
    val aggregator: CaptureEventListener,
    private val mscEngineWrapper: MscEngineWrapper,
) : TypedCallback(CallbackType.FEEDBACK) {
    // Maps the engine's feedback value to a FeedbackCode for the aggregator
    override fun Callback() {
        mscEngineWrapper.getInt(FeedbackType.FEEDBACK.code)?.let {
            val code = when (it) {
                1 -> FeedbackCode.BLUR
                2 -> FeedbackCode.BAD_FRAMING
                3 -> FeedbackCode.START_STILL
                4 -> FeedbackCode.END_STILL
                5 -> FeedbackCode.SHAKING
                6 -> FeedbackCode.HOLD_STRAIGHT
                7 -> FeedbackCode.REFLECTION
                8 -> FeedbackCode.MOVEMENT
                9 -> FeedbackCode.TOO_FAR
                10 -> FeedbackCode.TOO_CLOSE
                11 -> FeedbackCode.OK
                12 -> FeedbackCode.LOW_LIGHT
                else -> FeedbackCode.UNKNOWN
            }
            aggregator.onFeedback2(code)
        }
    }
}
