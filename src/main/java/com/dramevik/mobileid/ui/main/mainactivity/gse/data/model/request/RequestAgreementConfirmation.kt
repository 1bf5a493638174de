/*
 * JSON body for agreementConfirmation. Every field defaults to an empty string or false, so an
 * unset field is still sent rather than omitted.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.data.model.request

import com.google.gson.annotations.SerializedName

class RequestAgreementConfirmation(
    @SerializedName("mID_uid")
    var mID_uid: String = "",

    @SerializedName("dramevikCert_uid")
    var dramevikCert_uid: String = "",

    @SerializedName("gseTransactionID")
    var gseTransactionID: String = "",

    @SerializedName("desicion")
    var desicion: Boolean = false,

    @SerializedName("agreementVersion")
    var agreementVersion: String = ""

)
