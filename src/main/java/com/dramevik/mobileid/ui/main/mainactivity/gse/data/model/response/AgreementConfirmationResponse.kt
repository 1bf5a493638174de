/*
 * Gson-parsed result of agreementConfirmation, carrying the decision and its date, a code, a
 * message, and the certificate and transaction ids. Missing keys leave false or an empty string.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.data.model.response

import com.google.gson.annotations.SerializedName

class AgreementConfirmationResponse() {
    @SerializedName("decision")
    var decision = false

    @SerializedName("code")
    var code: String = ""

    @SerializedName("message")
    var message: String = ""

    @SerializedName("dramevikCert_uid")
    var dramevikCert_uid: String = ""

    @SerializedName("gseTransactionID")
    var gseTransactionID: String = ""

    @SerializedName("decisionDate")
    var decisionDate = ""
}
