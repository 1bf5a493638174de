package com.dramevik.mobileid.sdk.api

import com.dramevik.mobileid.authentication.pin.KeyboardFragmentController
import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.PinFlowController
import com.dramevik.mobileid.authentication.pin.PinFlowErrorController
import com.dramevik.mobileid.authentication.pin.PinFragment
import com.dramevik.mobileid.authentication.pin.PinManagementStep

/**
 * [PinViewFragment] it provides ability to customize UI for PIN Fragment in android application.
 * It implements Default keyboard UI flow but allows to customize all UI from custom layout and
 * specific flow steps like PIN error handling and drive keyboard state changes. Allows to use
 * keyboard fragment on custom layout that could be placed anywhere in activity UI.
 * UI must be manged in MainThread.
 */
abstract class PinViewFragment : PinFragment() {
    /**
     * @inheritDoc PinFragment#onPinFlowStarted
     * @param keyboardFragmentController that drive the flow.
     */
    abstract override fun onPinFlowStarted(keyboardFragmentController: KeyboardFragmentController)

    /**
     * @inheritDoc PinFragment#onPinStepChanged
     * @param pinManagementStepName that was changed.
     */
    abstract override fun onPinStepChanged(pinManagementStepName: PinManagementStep)

    /**
     * @inheritDoc PinFragment#onPinValueChanged
     * @param pinDigitsCount count of currently entered digits in pin.
     */
    abstract override fun onPinValueChanged(pinDigitsCount: Int, pinFlowController: PinFlowController)

    /**
     * @inheritDoc PinFragment#onPinFailure
     */
    abstract override suspend fun onPinFailure(
        pinFlowErrorController: PinFlowErrorController,
        exception: PinException
    )
}
