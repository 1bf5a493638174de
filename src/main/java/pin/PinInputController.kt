package pin

import android.view.View
import com.dramevik.mobileid.authentication.pin.PinManagementStep
import com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard.PinKeyboardView
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * Connects the PIN keyboard with the PIN flow.
 *
 * Submits the entered PIN to the flow, or proceeds the flow, and clears the entered PIN afterwards.
 */
class PinInputController internal constructor(
        keyboard: PinKeyboardView,
        pinChangedListener: PinKeyboardState,
        pinFlowController: PinFlowDriver,
) {

    @JvmField
    internal val pinFlowController: PinFlowDriver = pinFlowController

    @JvmField
    internal val keyboard: PinKeyboardControl = keyboard

    private val pinChangedListener: PinKeyboardInput = pinChangedListener

    internal val pinFlow: StateFlow<String> = pinChangedListener.getPinFlow()

    suspend fun submitFirstPin() {
        // Submits the current PIN value from the flow, then clears the input so a second entry
        // starts empty; clearing before the flow is read would submit an empty PIN.
        pinFlowController.submitPin(pinFlow.first())
        pinChangedListener.clear()
    }

    internal suspend fun completePinEntry() {
        // Clears the entered PIN only after the flow has moved on.
        pinFlowController.proceed()
        pinChangedListener.clear()
    }

    /** Joins the keyboard's digits to the entered PIN and its tick button to [onClickAction]. */
    fun setupKeyboard(onClickAction: View.OnClickListener) {
        keyboard.setPinChanged(pinChangedListener)
        keyboard.setOnTickButtonListener(onClickAction)
    }

    /** A new step starts with an empty PIN. */
    fun onStepChanged(stepId: PinManagementStep) {
        pinChangedListener.clear()
    }

}
