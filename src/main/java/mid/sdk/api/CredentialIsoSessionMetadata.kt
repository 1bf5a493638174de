/*
 * Adapts a wallet Credential to the IsoSessionMetadata interface: the authenticator's biometric
 * flag and key pair, the SIMPLE data group's content as the ISO 18013 issuer payload, and whether
 * the credential supports that group.
 */
package mid.sdk.api

import com.dramevik.mobileid.iso18013.api.ISO18013
import com.dramevik.mobileid.iso18013.api.IsoSessionMetadata
import com.dramevik.mobileid.sdk.wallet.Credential
import com.dramevik.mobileid.sdk.wallet.DataGroupType

internal class CredentialIsoSessionMetadata(
    private val credential: Credential
) : IsoSessionMetadata {

    override fun authenticator(): IsoSessionMetadata.IsoAuthenticator =
        credential.authenticator().run {
            // A new IsoAuthenticator is built on each call from the credential's current
            // authenticator.
            IsoSessionMetadata.IsoAuthenticator(isBiometricProtected(), keyPair())
        }

    override suspend fun issuerPayload(): ISO18013.IssuerPayload =
        credential.dataGroup(DataGroupType.SIMPLE).content.run {
            ISO18013.IssuerPayload(this)
        }

    override suspend fun simpleGroupIsSupported(): Boolean {
        return credential.supports(DataGroupType.SIMPLE)
    }

}
