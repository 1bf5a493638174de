/*
 * Rejects a PIN by throwing PinNotMatchRequirementsException when it exactly equals an entry of
 * the configured blacklist patterns; entries are matched as whole strings, not as regular
 * expressions.
 */
package pin

import com.dramevik.mobileid.authentication.pin.PinNotMatchRequirementsException
import com.dramevik.mobileid.walletconfiguration.WalletConfiguration

internal class PatternBlacklistValidator(private val pinConstraints: WalletConfiguration.PinConstraints) :
    PinValueListener {
    override fun onValueChanged(plainPin: String) {
        if (plainPin in pinConstraints.pinBlacklistPatterns) {
            throw PinNotMatchRequirementsException("Pin value is blacklisted")
        }
    }
}
