/*
 * Gson fills this token response. Fields absent from the JSON keep their defaults of 0 or an empty
 * string.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.data.model.response

import com.google.gson.annotations.SerializedName

class AgreementConfirmationBearerResponse(
) {
    @SerializedName("expires_in") var expires_in: Int = 0

    /**
     * response and jwt have no annotation, so Gson maps them by their own names.
     */
    var response: Int = 0

    @SerializedName("access_token")
    var access_token: String = ""

    @SerializedName("refresh_token")
    var refresh_token: String = ""

    @SerializedName("token_type") var token_type: String = ""
    var jwt: String = ""
}
