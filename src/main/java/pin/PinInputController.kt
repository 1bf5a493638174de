package pin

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
        private val pinFlowController: PinFlowDriver,
) {

    @JvmField
    internal val keyboard: PinKeyboardControl = keyboard

    private val pinChangedListener: PinKeyboardInput = pinChangedListener

    private val pinFlow: StateFlow<String> = pinChangedListener.getPinFlow()

    internal suspend fun submitFirstPin() {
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

}
