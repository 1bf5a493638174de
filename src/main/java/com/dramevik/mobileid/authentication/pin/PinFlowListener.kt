package com.dramevik.mobileid.authentication.pin

/**
 * Allows the implementer to manage PIN flow
 */
public interface PinFlowListener {

    /**
     * Invoked when PIN flow is started
     */
    public fun onPinFlowStarted(keyboardFragmentController: KeyboardFragmentController)

    /**
     * Invoked when PIN flow failure occurred
     */
    public suspend fun onFailure(exception: PinException)

    /**
     * Invoked when PIN flow is completed successfully
     */
    public fun onSuccess()

    /**
     * Invoked when PIN value changes
     */
    public fun onPinValueChanged(pinDigitsCount: Int)

    /**
     * Invoked when the user cancels the PIN flow.
     */
    public fun onCancel()

    /**
     * Invoked when the flow moves to another step; flowIndex gives its position within that flow.
     */
    public fun onPinStepChanged(pinManagementStepName: PinManagementStep)

}
