/*
 * Validates a credential package and then adds it to the wallet, logging a verbose message first;
 * validation and storage always run in that order.
 */
package com.dramevik.mobileid.internal.credentials.usecases

import com.dramevik.mobileid.internal.credentials.CredentialPackage
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import credentials.CredentialPackageValidation
import credentials.CredentialsLogger

internal class StoreNewCredentialUseCase(
    private val wallet: InternalWallet,
    private val credentialPackageValidation: CredentialPackageValidation
) {

    internal val loggerFactory: MidSdkLoggerFactory = CredentialsLogger.createLogger()

    private val logger by loggerFactory

    suspend fun storeNewPackage(credentialPackage: CredentialPackage) {
        logger.v { "Storing new credential package" }
        // Must stay before addCredential: if validate throws, the exception propagates and the
        // wallet is never touched.
        credentialPackageValidation.validate(credentialPackage)
        wallet.addCredential(credentialPackage)
    }
}
