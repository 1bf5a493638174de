package pin

import com.dramevik.mobileid.authentication.pin.PinNotMatchRequirementsException
import com.dramevik.mobileid.walletconfiguration.WalletConfiguration

/**
 * Implementation of PinValueListener. Allows to check the length of the pin against the requirements.
 *
 * @param pinConstraints Length requirements
 */
internal class PinLengthValidator(private val pinConstraints: WalletConfiguration.PinConstraints) : PinValueListener {

    override fun onValueChanged(plainPin: String) {
        val minAllowed = pinConstraints.minLength
        val maxAllowed = pinConstraints.maxLength
        val pinLength = plainPin.length
        // Both bounds are inclusive; with minLength 4 and maxLength 6, PINs of length 4, 5 and 6
        // pass, while 3 or 7 throw.
        if (pinLength !in minAllowed..maxAllowed) throw PinNotMatchRequirementsException("Pin length doesn't match requirements")
    }
}
