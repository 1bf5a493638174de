package pin

import android.view.View

/**
 * The PIN keyboard as the PIN flow drives it: its digit buttons, its tick (proceed) button, and
 * where it reports the entered digits.
 */
interface PinKeyboardControl {
    fun showTickButton()
    fun hideTickButton()
    fun enableTickButton()
    fun disableTickButton()
    fun setOnTickButtonListener(action: View.OnClickListener)
    fun enableDigitButtons()
    fun disableDigitButtons()
    fun setPinChanged(pinChangeCallback: PinKeyboardInput)
}
