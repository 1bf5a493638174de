/*
 * Checks a changed PIN value against the wallet's PIN constraints by passing it to length,
 * regex-blacklist and pattern-blacklist validators in that order.
 */
package pin

import com.dramevik.mobileid.walletconfiguration.WalletConfiguration

class PinValidationChain(
    val pinConstraints : WalletConfiguration.PinConstraints
): PinValueListener {

    override fun onValueChanged(plainPin: String) {
        // New validators are built on every change, so none of them keeps state between values.
        arrayOf(
            PinLengthValidator(pinConstraints),
            RegexBlacklistValidator(pinConstraints),
            PatternBlacklistValidator(pinConstraints)
        ).forEach {
            it.onValueChanged(plainPin)
        }
    }

}
