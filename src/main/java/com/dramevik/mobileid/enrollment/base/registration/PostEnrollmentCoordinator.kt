package com.dramevik.mobileid.enrollment.base.registration

import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.internal.credentials.CredentialPackage
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.usecases.IssuancePackageDecryption
import com.dramevik.mobileid.internal.credentials.usecases.StoreNewCredentialUseCase
import com.dramevik.mobileid.issuance.IpvMobileToken
import com.dramevik.mobileid.issuance.IssuanceDecryption
import com.dramevik.mobileid.issuance.api.IssuanceApiGateway
import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.sdk.features.enrollment.base.WalletEnvironmentDataFactory
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentBiometricsStore
import com.dramevik.mobileid.sdk.features.enrollment.base.RegistrationStorage
import com.dramevik.mobileid.sdk.features.enrollment.base.WalletStorage
import com.dramevik.mobileid.sdk.integrations.u2f.U2fApiGateway
import com.dramevik.mobileid.sdk.integrations.u2f.enrollment.GluuEnrollmentResult
import com.dramevik.mobileid.systemevents.api.EventRetryTrigger

/**
 * Finishes an enrollment once the IPV transaction holds the mobile ID service URL and token: fetches the
 * issuance package, stores the new credential and enrolls its auth key on the authorization server.
 * Any failure clears the key aliases and the wallet's enrollment data and is returned as [RegistrationResult.Failure2].
 */
class PostEnrollmentCoordinator internal constructor(
    private val deviceInfoProvider: WalletEnvironmentDataFactory,
    private val registrationStorage: RegistrationStorage,
    private val apiGateway: IssuanceApiGateway,
    private val keyStore: MobileIdKeyStore,
    private val u2fApiGateway: U2fApiGateway,
    private val storeNewCredentialUseCase: StoreNewCredentialUseCase,
    private val json: Json,
    private val biometricsStore: EnrollmentBiometricsStore,
    private val wallet: InternalWallet,
    private val eventRetryTrigger: EventRetryTrigger,
    private val walletStorage: WalletStorage
) {

    suspend fun coordinate(serviceUrl: String, accessToken: String, transactionId: String): RegistrationResult =
        try {
            val packageData = apiGateway.fetchIssuancePackage(serviceUrl, IpvMobileToken(accessToken).asHeader())
            val encKeyPair = keyStore.getEncKeyPair()
            val authKeyPair = keyStore.getAuthKeyPair(KeyHandle(registrationStorage.authKeyAlias().value))
            val credentialPackage = CredentialPackage.create(
                packageData,
                IssuancePackageDecryption(IssuanceDecryption.create(encKeyPair), json),
                authKeyPair,
                encKeyPair,
                false,
                biometricsStore.getBiometrics().toCredentialBiometricProtection()
            )
            storeNewCredentialUseCase.storeNewPackage(credentialPackage)
            val enrollmentCode = packageData.issuancePackage.enrollmentCode
            val u2fResult = enrollmentCode?.let {
                u2fApiGateway.enrollment().enroll(credentialPackage.midUid, credentialPackage.username, it, authKeyPair)
            }
            if (u2fResult is GluuEnrollmentResult.Failure) throw u2fResult.exception
            RegistrationResult.Idle
        } catch (e: Exception) {
            registrationStorage.clearAliases()
            walletStorage.runRegistrationOnIo()
            RegistrationResult.Failure2(e)
        }
}
