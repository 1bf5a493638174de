package com.dramevik.mobileid.sdk.api

import com.dramevik.mobileid.authentication.pin.KeyboardFragmentController
import com.dramevik.mobileid.authentication.pin.PinFlowController
import com.dramevik.mobileid.authentication.pin.PinManagementStep
import com.dramevik.mobileid.authentication.pin.RequestPinFragment

/**
 * Unlike PinViewFragment, this does not override onPinFailure, so failure handling stays with
 * RequestPinFragment. Subclasses must supply the three flow callbacks.
 */
abstract class RequestPinViewFragment : RequestPinFragment() {
    /**
     * @inheritDoc [RequestPinFragment.onPinFlowStarted].
     * @param keyboardFragmentController that drive the flow.
     */
    abstract override fun onPinFlowStarted(keyboardFragmentController: KeyboardFragmentController)

    /**
     * @inheritDoc [RequestPinFragment.onPinStepChanged].
     * @param pinManagementStepName that was changed.
     */
    abstract override fun onPinStepChanged(pinManagementStepName: PinManagementStep)

    /**
     * @inheritDoc [RequestPinFragment.onPinValueChanged].
     * @param pinDigitsCount count of currently entered digits in pin.
     */
    abstract override fun onPinValueChanged(pinDigitsCount: Int, pinFlowController: PinFlowController)
}
