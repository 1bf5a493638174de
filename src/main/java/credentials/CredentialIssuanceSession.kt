package credentials

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.internal.credentials.CredentialPackage
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.requireUserId
import com.dramevik.mobileid.internal.credentials.update.DataGroupFormatsSelector
import com.dramevik.mobileid.internal.credentials.usecases.IssuancePackageDecryption
import com.dramevik.mobileid.issuance.IssuanceDecryption
import com.dramevik.mobileid.issuance.api.model.JwksResponse
import com.dramevik.mobileid.issuance.bundle.IssuanceKeysBundler
import com.dramevik.mobileid.issuance.issuingauthority.SignedAssertion
import com.dramevik.mobileid.issuance.update.IssuanceUpdateRequest
import com.dramevik.mobileid.issuance.update.IssuingAuthorityApiGateway
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.sdk.core.security.keystore.EncKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider

internal class CredentialIssuanceSession(
    private val wallet: InternalWallet,
    private val mobileIdKeyStore: MobileIdKeyStore,
    private val keysBundler: IssuanceKeysBundler,
    private val walletConfiguration: WalletConfigurationProvider,
    private val issuingAuthorityApi: IssuingAuthorityApiGateway,
    private val updateCredentialPackageUseCase: CredentialService,
    private val json: Json
) {
    private val log: Logger
        get() = MidSdkLoggerFactory("").create(CredentialIssuanceSession::class.java, "")

    suspend fun updateCredentialPackage(
        credential: CredentialRecord,
        signedAssertion: SignedAssertion,
        response: JwksResponse
    ) {
        // The debug message is built, but nothing is written to the log.
        log.run { "" + credential.id + "" + signedAssertion.jwsCompat }
        val encKeyPair = mobileIdKeyStore.generator.enc()
        val request = buildSorUpdate(credential, signedAssertion, encKeyPair, response)
        val issuancePackageData = issuingAuthorityApi.sorUpdate(request)
        val packageDecryption = IssuancePackageDecryption(IssuanceDecryption.create(encKeyPair), json)
        val credentialPackage = CredentialPackage.create(
            issuancePackageData,
            packageDecryption,
            credential.keys().auth(),
            encKeyPair,
            !credential.lifecycle().isActive(),
            credential.biometry().protection()
        )
        updateCredentialPackageUseCase.installPackage(credentialPackage)
    }

    suspend fun buildSorUpdate(
        credential: CredentialRecord,
        signedAssertion: SignedAssertion,
        encKeyPair: EncKeyPair,
        response: JwksResponse
    ): IssuanceUpdateRequest.SorUpdate {
        val sorUpdate = IssuanceUpdateRequest.SorUpdate(
            keysBundler.bundleKeys(
                credential.keys().auth(),
                encKeyPair,
                response.keyPackageEncryptionKey(),
                wallet.requireUserId()
            ),
            signedAssertion,
            DataGroupFormatsSelector.expectedDataGroups(walletConfiguration, credential)
        )
        return sorUpdate
    }
}
