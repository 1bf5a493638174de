/*
 * Gson-parsed certificate status. Fields are nullable because an explicit JSON null overwrites the
 * defaults, while absent keys leave an empty string or false.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.data.model.response

import com.google.gson.annotations.SerializedName

class CertificateStatusResponse() {
    @SerializedName("dramevikCert_id")
    var dramevikCert_id: String? = ""

    @SerializedName("gseTransactionID")
    var gseTransactionID: String? = ""

    @SerializedName("active")
    var active: Boolean? = false

    @SerializedName("miduid")
    var miduid: String? = ""
}
