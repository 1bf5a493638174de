package mid.sdk.api

import com.dramevik.mobileid.sdk.EnrollmentCandidate
import com.dramevik.mobileid.sdk.wallet.CredentialType
import com.dramevik.mobileid.walletconfiguration.WalletConfiguration

internal class RemoteCredentialCandidate(
    internal val remoteCredential: WalletConfiguration.RemoteCredential
) : EnrollmentCandidate {
    override fun getCredentialType(): CredentialType = CredentialType(
        remoteCredential.jurisdictionId,
        remoteCredential.documentType
    )

    override fun getFriendlyNames(): Map<String, String> = remoteCredential.friendlyNamesMap()

    override fun isActivationTokenEnrollmentAvailable(): Boolean
        = remoteCredential.features.qrCodeActivationEnabled

    override fun isRemoteEnrollmentAvailable(): Boolean
        = remoteCredential.features.remoteEnrollmentEnabled
}
