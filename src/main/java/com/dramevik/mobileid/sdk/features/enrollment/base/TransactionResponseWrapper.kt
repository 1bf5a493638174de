package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse

/**
 * Marks a successful response with error code 0 in the SubmissionResult hierarchy.
 */
internal class TransactionResponseWrapper(val transactionResponse: TransactionResponse) : SubmissionResult(0)
