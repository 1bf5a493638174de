/*
 * Creates an IPV transaction and caches its identifier under a fixed key through CachedValue. It
 * keeps the access token used for requests. createTransaction may swap that token for one returned
 * by the server, and it saves the server's encryption key and IV into the message encryptor.
 * clearCache resets both the transaction id and the current token.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.error.exception.ConnectivityException
import com.dramevik.mid.sdk.http.AccessToken
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.CreateTransactionRequest
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.IpvProvider
import com.dramevik.mobileid.sdk.core.config.Environment
import com.dramevik.mobileid.sdk.core.log.LoggerFactory

internal class IpvTransactionManager(
    private val ipvProvider: IpvProvider,
    token: AccessTokenProvider,
    private val businessProcess: String,
    private val messageLevelEncryption: MessageEncryptor,
    private val environment: Environment,
    private val cache: Cache,
) : TransactionIdProvider {

    private val log: Logger by LoggerFactory()

    /**
     * Starts as the injected provider. It is replaced by an InPersonAccessToken when a transaction
     * response carries a non-empty token, and later requests use the replacement.
     */
    private var accessToken: AccessToken = token

    override fun getAccessToken() = accessToken

    val transactionIdCache = CachedValue(
        name = "transactionId",
        cache = cache,
        fetch = CaptureResultLambda(this),
        cacheKey = "IPV_TRANSACTION_ID"
    )

    /**
     * True when an id is held in memory or stored in the cache under the transaction key.
     */
    override fun isClearable(): Boolean {
        return transactionIdCache.memoryValue != null || transactionIdCache.cache[transactionIdCache.cacheKey] != null
    }

    /**
     * Blocks on execute() and sends the current token as a header. A failed response is logged and
     * thrown as ConnectivityException with the HTTP code. A successful one returns the identifier,
     * which may be null.
     */
    fun createTransaction(): String? {
        log.d("Create transaction (businessProcess = $businessProcess)")

        val response = ipvProvider.transactionIdApi.createTransaction(
            accessToken.asHeader(),
            CreateTransactionRequest.build(businessProcess, messageLevelEncryption, environment)
        ).execute()

        if (response.isSuccessful) {
            val transactionResponse = response.body()

            transactionResponse?.let {
                val newAccessToken = it.accessToken
                if (!newAccessToken.isNullOrEmpty()) {
                    accessToken = InPersonAccessToken(cache, newAccessToken)
                }
            }

            // Both the pkServer and ivServer entries must be present. If either is missing,
            // nothing is saved.
            val pk = transactionResponse?.dictionary?.element?.firstOrNull { it.name == INFO_PK_SERVER }?.value
            val iv = transactionResponse?.dictionary?.element?.firstOrNull { it.name == INFO_IV_SERVER }?.value
            if (pk != null && iv != null) {
                messageLevelEncryption.save(pk, iv)
            }

            return transactionResponse?.identifier
        } else {
            log.e("Request failed, response: $response")
            throw ConnectivityException(response.code())
        }
    }

    /**
     * Clears whichever token is current at the moment, which may be the replacement.
     */
    override fun clearCache() {
        transactionIdCache.clear()
        accessToken.clearCache()
    }

    override fun getValue() = transactionIdCache.getValue()

    private companion object {
        const val INFO_PK_SERVER = "pkServer"
        const val INFO_IV_SERVER = "ivServer"
    }
}
