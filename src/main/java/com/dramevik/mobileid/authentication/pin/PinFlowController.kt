package com.dramevik.mobileid.authentication.pin

/**
 * Allows the implementer to move forward PIN flow
 */
public interface PinFlowController {

    /**
     * Moves the PIN flow on to its next step.
     */
    public suspend fun next()

}
