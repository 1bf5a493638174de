/*
 * Runs two-step PIN entry: setPin records and validates the first input, and confirmPin checks the
 * second input against it, then stores a freshly salted hash and clears the pending value.
 */
package pin

import com.dramevik.mobileid.authentication.pin.PinInputNotSetException
import com.dramevik.mobileid.authentication.pin.PinValuesNotMatchException

class PinController(
    private val pinStorage: HashedPinStorage,
    private val pinOperator: PinOperator
) {
    internal var pendingPin: String? = null

    fun setPin(pin: String) {
        // The PIN is stored before validation, so one that validation rejects still stays pending.
        pendingPin = pin
        pinOperator.run {
            pin.validate()
        }
    }

    suspend fun confirmPin(pin: String) {
        if (pendingPin == null || pendingPin?.isEmpty() == true || pin.isEmpty()) {
            throw PinInputNotSetException()
        }

        if (pendingPin != pin) {
            throw PinValuesNotMatchException()
        }

        with(HashedPin.HashedPinFactory.create(pin)) {
            pinStorage.storePin(this)
        }

        pendingPin = null
    }
}
