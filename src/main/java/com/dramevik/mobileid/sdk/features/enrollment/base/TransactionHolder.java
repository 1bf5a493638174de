/*
 * Stores the current transaction and its phone; setTransaction updates both, setting phone to null
 * for a null response.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse;

public final class TransactionHolder {
    public String phone;
    public TransactionResponse transaction;

    public final void setTransaction(TransactionResponse transactionResponse) {
        this.phone = transactionResponse != null ? transactionResponse.getPhone() : null;
        if ((transactionResponse != null ? transactionResponse.getLkmslicense() : null) != null && transactionResponse.getStatus().getExpectedData() != null) {
            // With a license and an expected-data list present, prepends "BIO_SDK_ACTIVATION" to
            // the response's own list; repeated calls prepend it again.
            transactionResponse.getStatus().getExpectedData().add(0, "BIO_SDK_ACTIVATION");
        }

        this.transaction = transactionResponse;
    }

    public final String getPhone() {
        return this.phone;
    }
}
