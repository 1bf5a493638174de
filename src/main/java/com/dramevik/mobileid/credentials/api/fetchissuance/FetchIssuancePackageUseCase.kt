package com.dramevik.mobileid.credentials.api.fetchissuance

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.issuance.IpvMobileToken
import com.dramevik.mobileid.issuance.IssuanceDecryption
import com.dramevik.mobileid.issuance.api.IssuanceApiGateway
import com.dramevik.mobileid.issuance.api.IssuancePackageData
import com.dramevik.mobileid.issuance.api.IssuancePackageDecryption
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import com.dramevik.mobileid.sdk.core.security.keys.KeysAliasHolder
import com.dramevik.mobileid.sdk.core.security.keystore.AuthKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.EncKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore

public class FetchIssuancePackageUseCase internal constructor(
    private val issuanceApi: IssuanceApiGateway,
    private val keysAliasHolder: KeysAliasHolder,
    private val keyStore: MobileIdKeyStore,
    private val json: Json
) {
    private val log: Logger by LoggerFactory()

    public suspend operator fun invoke(
        issuanceUrl: String,
        issuanceToken: String
    ): FetchIssuanceResult {
        log.d { "[fetchissuancepackage]" }
        return try {
            val data = fetch(issuanceUrl, issuanceToken)
            val issuancePackage = data.issuancePackage
            val encryptionKeyPair = keyStore.getEncKeyPair()
            val decryption = issuancePackageDecryption(encryptionKeyPair)
            val merkleTree = decryption.decryptMerkleTreeFrom(issuancePackage)
            FetchIssuanceResult.Success(
                FetchIssuancePackageData(
                    encKey = encryptionKeyPair,
                    authKey = loadAuthKey(),
                    midUid = merkleTree.midUid(),
                    issuancePackage = issuancePackage,
                    issuancePackageData = data,
                    issuancePackageDecryption = decryption,
                    merkleTree = merkleTree
                )
            )
        } catch (e: Exception) {
            FetchIssuanceResult.Failure(e)
        }
    }

    private suspend fun fetch(issuanceUrl: String, issuanceToken: String): IssuancePackageData =
        issuanceApi.fetchIssuancePackage(
            submissionId = issuanceUrl.removePrefix(""),
            accessToken = IpvMobileToken(value = issuanceToken).asHeader()
        )

    private fun issuancePackageDecryption(encryptionKeyPair: EncKeyPair): IssuancePackageDecryption {
        val decryption = IssuanceDecryption.create(encryptionKeyPair)
        return IssuancePackageDecryption(
            issuanceDecryption = decryption,
            json = json
        )
    }

    private fun loadAuthKey(): AuthKeyPair {
        val alias = keysAliasHolder.authKeyAlias
        val aliasVal = alias.require()
        val authKeyHandle = KeyHandle(value = aliasVal)
        return keyStore.getAuthKeyPair(authKeyHandle)
    }
}
