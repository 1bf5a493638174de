package mid.sdk.api

import com.dramevik.mobileid.sdk.EnrollmentCandidate
import com.dramevik.mobileid.sdk.wallet.CredentialType
import com.dramevik.mobileid.walletconfiguration.WalletConfiguration

internal class RemoteCredentialCandidate(
    internal val remoteCredential: WalletConfiguration.RemoteCredential
) : EnrollmentCandidate {
    override val credentialType: CredentialType
        get() = CredentialType(
            remoteCredential.jurisdictionId,
            remoteCredential.documentType
        )

    override val friendlyNames: Map<String, String>
        get() = remoteCredential.friendlyNamesMap().mapValues { it.value.orEmpty() }

    override val isActivationTokenEnrollmentAvailable: Boolean
        get() = remoteCredential.features.qrCodeActivationEnabled

    override val isRemoteEnrollmentAvailable: Boolean
        get() = remoteCredential.features.remoteEnrollmentEnabled
}
