package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse

/**
 * Marks a successful response with error code 0 in the ErrorBase hierarchy.
 */
internal class TransactionResponseWrapper(val transactionResponse: TransactionResponse) : ErrorBase(0)
