/*
 * Submits enrollment metadata and maps the transaction's global state to an EnrollmentBase result.
 * EXPECTING_INPUT and OK give a TransactionResponseHolder and also store that response in the
 * response field. PROCESSING leads to polling the status endpoint, and any other state gives a
 * SubmitErrorResult built with collectErrors. Polling repeats until a state other than PROCESSING
 * arrives.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.log.LoggerFactory
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.GlobalState
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse

class TransactionPoller(internal val transactionApi: TransactionRepository) {

    /**
     * The last transaction response the poller got back in a ready state.
     */
    var response: TransactionResponse? = null

    private val loggerFactory: LoggerFactory =
        com.dramevik.mobileid.sdk.core.log.LoggerFactory()
    private val log by loggerFactory

    /**
     * Returns true only when transactionId.isClearable() holds and the status call returns exactly
     * HTTP 200; a null status response gives false.
     */
    fun hasSuccessfulStatus(): Boolean = transactionApi.transactionId.isClearable() &&
            transactionApi.getTransactionStatus()?.code() == 200

    /**
     * Throws EnrollmentException rather than returning null when the result after
     * retryIfTransactionIdIsOutdated is null, the response is not successful, or the body is null.
     */
    fun fetchTransactionResponse(): TransactionResponse =
        transactionApi.getTransactionResponse()
            .retryIfTransactionIdIsOutdated(transactionApi.transactionIdHolder)
            ?.takeIf { it.isSuccessful }
            ?.body()
            ?: throw EnrollmentException()

    fun pollUntilReady(): EnrollmentBase {
        while (true) {
            // The value returned by log.debug is ignored by let; only the status request inside it
            // produces status.
            val status = log.debug {
                "status entry: $transactionApi"
            }.let {
                transactionApi.getTransactionStatus()?.takeIf { it.isSuccessful }?.body()
            }

            when (val globalState = status?.global) {
                // A failed request, a non-2xx reply or an empty body ends polling with
                // UNKNOWN_ERROR instead of retrying.
                null -> return SubmitErrorResult(listOf(VerificationErrorCode.UNKNOWN_ERROR))
                GlobalState.EXPECTING_INPUT,
                GlobalState.OK ->
                    return TransactionResponseHolder(fetchTransactionResponse().also { response = it })
                // Blocks the calling thread for one second before the next status request.
                GlobalState.PROCESSING ->
                    Thread.sleep(1000)
                /**
                 * process for all other possible status
                 */
                else ->
                    return SubmitErrorResult(
                        collectErrors(fetchTransactionResponse()).toMutableList().apply { add(TransactionFailedError(globalState)) }
                    )
            }
        }
    }

    /**
     * Submits the metadata and waits until the transaction is not in PROCESSING state.
     * Potentially, pollUntilReady is called.
     * @param submission Contains all metadata needed for submission
     * @return enrollment base element
     */
    suspend fun awaitStatus(submission: MetadataSubmitter): EnrollmentBase =
    	when (val submitData = transactionApi.submitData(submission)) {
            is TransactionResponseHolder -> resolveResponse(submitData.transactionResponse)
            is SubmitErrorResult -> if (submitData.errors.filterIsInstance<HttpError>().firstOrNull()?.status == 403)
                // Only the first HttpError is checked: a 403 there switches to polling, and any
                // other error is returned unchanged.
                pollUntilReady()
            else submitData
        }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    fun resolveResponse(transactionResponse: TransactionResponse): EnrollmentBase = try {
        when (val globalState = transactionResponse.status.global) {
            GlobalState.EXPECTING_INPUT,
            GlobalState.OK ->
                TransactionResponseHolder(transactionResponse.also { response = it })
            /**
             * The app should start polling using GET TransactionStatus until Global State
             * changes to EXPECTING_INPUT, OK
             */
            GlobalState.PROCESSING ->
                pollUntilReady()

            /**
             * process for all other possible status
             */
            else -> {
                log.e("Incorrect returned global state $globalState")
                // Puts TransactionFailedError first and the collected errors after it, the reverse
                // of the order pollUntilReady builds.
                SubmitErrorResult(
                    mutableListOf<EnrollmentError>(TransactionFailedError(globalState)).apply {
                        addAll(collectErrors(transactionResponse))
                    }
                )
            }
        }
    } catch (e: Exception) {
        // Any exception restarts polling here, including an EnrollmentException thrown by a fetch
        // inside the nested pollUntilReady; an exception from this call propagates.
        pollUntilReady()
    }

    companion object {

        /**
         * Converts the transactionResponse content to a list of [EnrollmentError]
         * @return List of [EnrollmentError]
         */
        @SuppressWarnings("DEPRECATION")
        @JvmStatic
        fun collectErrors(transactionResponse: TransactionResponse?) =
            transactionResponse?.status?.errors?.values?.flatten()?.map {
                EnrollmentError.EnrollmentErrorLookup.fromCode(it.code)
            }?.filterNot {
                // Drops the two retry-warning codes, so a response whose only codes are these
                // yields an empty list, while a null response, status or errors map yields a
                // single UNKNOWN_ERROR.
                it == ErrorCodeGroup10.ONE_RETRY_LEFT ||
                    it == ErrorCodeGroup10.WARNING_LAST_ALLOWED_RETRY_FOR_THIS_ENTRY
            }
                ?: listOf(VerificationErrorCode.UNKNOWN_ERROR)
    }
}
