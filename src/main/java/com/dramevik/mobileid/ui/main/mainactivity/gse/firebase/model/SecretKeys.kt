/*
 * Holds the six string fields that RemoteConfig parses from a JSON value; each SerializedName
 * gives the JSON key Gson reads.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.firebase.model

import com.google.gson.annotations.SerializedName

class SecretKeys(
    @SerializedName("client_id") val client_id: String,
    @SerializedName("client_secret") var client_secret: String,
    @SerializedName("grant_type") var grant_type: String,
    @SerializedName("provision_key") var provision_key: String,
    @SerializedName("authenticated_userid") var authenticated_userid: String,
    @SerializedName("jwt") var jwt: String
)
