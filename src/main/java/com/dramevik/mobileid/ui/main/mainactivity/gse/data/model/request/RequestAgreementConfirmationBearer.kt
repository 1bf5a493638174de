/*
 * JSON body for the token request. It carries client credentials, grant type, provision key, user
 * id and jwt, each defaulting to an empty string.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.data.model.request

import com.google.gson.annotations.SerializedName

class RequestAgreementConfirmationBearer(
    @SerializedName("client_id") var client_id: String = "",

    @SerializedName("client_secret") var client_secret: String = "",

    @SerializedName("grant_type") var grant_type: String = "",

    @SerializedName("provision_key") var provision_key: String = "",

    @SerializedName("authenticated_userid") var authenticated_userid:String="",

    @SerializedName("jwt") var jwt:String = "",

    var response: Int = 0


)
