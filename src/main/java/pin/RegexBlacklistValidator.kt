/*
 * Throws PinNotMatchRequirementsException if any configured regex matches anywhere in the PIN. The
 * patterns are compiled again on every call, and an empty list accepts every PIN.
 */
package pin

import com.dramevik.mobileid.authentication.pin.PinNotMatchRequirementsException
import com.dramevik.mobileid.walletconfiguration.WalletConfiguration

internal class RegexBlacklistValidator(private val pinConstraints: WalletConfiguration.PinConstraints) :
    PinValueListener {
    override fun onValueChanged(plainPin: String) {
        if (pinConstraints.pinBlacklistRegex.map { Regex(it) }.any { it.containsMatchIn(plainPin) }) {
            throw PinNotMatchRequirementsException("Pin value is blacklisted")
        }
    }
}
