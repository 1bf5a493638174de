package com.dramevik.mobileid.authentication.pin

/**
 * Allows the implementer to manage failures during PIN flow
 */
public interface PinFlowErrorController {

    /**
     * restart, resume and close let a failure handler choose how the flow continues.
     */
    public suspend fun restart()

    public suspend fun resume()

    public suspend fun close(exception: PinException? = null)

}
