/*
 * Runs two-step PIN setup: setPin validates and holds the first entry, and confirmPin must then
 * receive the same value. On a match the PIN is hashed and stored, and the held value is cleared.
 */
package pin

import com.dramevik.mobileid.authentication.pin.PinAlreadySetException
import com.dramevik.mobileid.authentication.pin.PinInputNotSetException
import com.dramevik.mobileid.authentication.pin.PinValuesNotMatchException

class PinSetupUseCase(
    val pinStorage: HashedPinStorage,
    val pinOperator: PinOperator) {

    internal var pin : String? = null

    suspend fun ensurePinNotSet() {
        if (pinStorage.hasPin())
            throw PinAlreadySetException()
    }

    fun setPin(pin : String) {
        // The value is held before validation, so it stays held even if validate throws.
        this.pin = pin
        if (this.pin == null)
            throw PinUnexpectedlyChangedException()
        pinOperator.run { pin.validate() }
    }

    suspend fun confirmPin(pin : String) {
        // The storage is re-checked because a PIN may have been stored since setup began.
        ensurePinNotSet()

        // Calling confirmPin without a prior setPin throws here.
        if ((this.pin == null) || (pin.isEmpty()))
            throw PinInputNotSetException()

        // For example, holding "1234" and confirming "1243" throws, and "1234" is still held for a
        // retry.
        if (this.pin != pin)
            throw PinValuesNotMatchException()

        val hashedPin = HashedPin.HashedPinFactory.create(pin)
        pinStorage.storePin(hashedPin)

        // pin is set
        this.pin = null
    }


}
