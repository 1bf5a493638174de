package com.dramevik.mobileid.authentication.pin

import androidx.fragment.app.Fragment

/**
 * Implemented by the wallet to drive the PIN flow. The flow methods return null when there is no
 * status to report.
 */
public interface PinViewController {
    /**
     * Pin flow view controller implementation is responsible for creation of a fragment containing keyboard UI
     */
    public suspend fun createKeyboardFragment(): Fragment?

    /**
     * Tells the view controller what is currentStep in flow and what is next
     */
    public suspend fun status(): PinFlowStatus

    /**
     * This is called whenever SDK wants to start a flow session
     */
    public suspend fun resume(pinFlow: FlowController): PinFlowStatus?

    /**
     * This is called whenever SDK wants restart a flow
     */
    public suspend fun restart(pinFlow: FlowController): PinFlowStatus?

    /**
     * This is called whenever SDK wants to move the flow to its next step
     */
    public suspend fun next(pinFlow: FlowController): PinFlowStatus?

    /**
     * This allows wallet to provide custom min length
     */
    public fun pinMinLength(): Int

    /**
     * This allows wallet to provide custom maxLength
     */
    public fun pinMaxLength(): Int
}
