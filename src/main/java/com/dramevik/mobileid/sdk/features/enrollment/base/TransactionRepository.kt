/*
 * Talks to the transaction API on behalf of the current transaction: each call reads the id from
 * the TransactionIdProvider and sends its access token as a header. When no id is present, the
 * read calls return null and submitData throws. The Retrofit calls use execute(), so they block
 * the calling thread and can throw IOException on network failure.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionStatus
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import java.io.IOException
import retrofit2.Response

class TransactionRepository(
    private val transactionApi: TransactionApi,
    internal val transactionId: TransactionIdProvider
) {
    private val log by LoggerFactory.invoke()

    val transactionIdHolder: TransactionLogger = TransactionLogger(transactionId)

    private fun getCurrentTransactionIdHeader(): String {
        return transactionId.accessToken.asHeader()
    }

    /**
     * Null means there is no transaction id; a non-null Response may still be unsuccessful, so
     * callers must check it.
     */
    fun getTransactionStatus(): Response<TransactionStatus>? {
        return transactionId.value?.let {
            transactionApi.getTransactionStatus(
                getCurrentTransactionIdHeader(),
                it
            ).execute().also {
                log.debug("Get transaction response: $it")
            }
        }
    }

    @Throws(IOException::class)
    fun getTransactionResponse(): Response<TransactionResponse>? {
        return transactionId.value?.let {
            transactionApi.getTransaction(
                getCurrentTransactionIdHeader(),
                it
            ).execute().also {
                log.debug("Get transaction response: $it")
            }
        }
    }

    /**
     * The raw body at [path] of the current transaction, {transactionId} standing for its id; null
     * when no transaction id exists or the response has no body.
     */
    fun getData(path: String): String? = transactionId.value?.let {
        transactionApi.getData(getCurrentTransactionIdHeader(), path.replace("{transactionId}", it)).execute().body()?.string()
    }

    /**
     * Unlike the getters, a missing id is an error here and raises IllegalStateException instead
     * of returning null. Otherwise the submitter receives the id and the header, and its result is
     * returned.
     */
    suspend fun submitData(submitter: MetadataSubmitter): EnrollmentBase {
        log.debug("Submitting data: $submitter")
        return transactionId.value?.let { transactionId ->
            submitter.submit(
                transactionId,
                getCurrentTransactionIdHeader()
            )
        } ?: throw IllegalStateException("TransactionId not present when submitting data!")
    }
}
