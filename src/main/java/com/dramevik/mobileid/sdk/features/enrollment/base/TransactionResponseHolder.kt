package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse

class TransactionResponseHolder(
    internal val transactionResponse: TransactionResponse
) : EnrollmentBase(0) {
    
    fun getTransactionResponse(): TransactionResponse {
        return transactionResponse
    }
}
