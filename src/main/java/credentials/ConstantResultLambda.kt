/*
 * Suspend function that ignores its argument and always returns the properties it was constructed
 * with.
 */
package credentials

internal class ConstantResultLambda(
    private val walletProperties: WalletProperties
) : suspend (WalletProperties) -> WalletProperties {
    override suspend fun invoke(p1: WalletProperties): WalletProperties = walletProperties
}
