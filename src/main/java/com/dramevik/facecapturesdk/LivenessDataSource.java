package com.dramevik.facecapturesdk;

import kotlin.coroutines.Continuation;

/**
 * A data source that provides the required data for liveness processing.
 */
public interface LivenessDataSource {
    /**
     * Process frame for liveness.
     */
    Object processFrameWithBio(byte[] bitmap,
                               byte[] metaData, Continuation<? super DeviceIdResult> continuation);

    /**
     * When the processing ends, returns the result of the processing.
     *
     * @return LivenessParametersResult the liveness result
     */
    Object awaitResult(Continuation<? super LivenessParametersResult> continuation);

    /**
     * Process frame for liveness.
     */
    Object processFrame(byte[] bmp, LivenessSdkInfo metadata, Continuation<? super FaceResult> continuation);

    final class FrameProcessorDefaultImpls {
        /**
         * Forwards to processFrame with bmp passed as null. The given bmp, mask and handler are
         * not used.
         */
        public static Object processFrame(LivenessDataSource processor,
                                          byte[] bmp, LivenessSdkInfo metadata, Continuation continuation, int mask, Object handler) {
            return processor.processFrame(null, metadata, continuation);
        }
    }
}
