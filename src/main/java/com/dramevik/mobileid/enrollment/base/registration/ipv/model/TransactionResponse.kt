/*
 * Holds one transaction record as exchanged in JSON, with each property bound to its JSON key
 * through Gson's SerializedName, so the Kotlin names can change without changing the wire format.
 * Three fields, id, status and businessProcessName, are non-null; the rest are nullable.
 */
package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equality, hashCode, toString and copy cover all constructor properties.
 * Code that constructs it directly need pass only the first three arguments, since every later one
 * defaults to null.
 */
data class TransactionResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: TransactionStatus,
    @SerializedName("businessProcessName")
    val businessProcessName: String,
    @SerializedName("documentInfo")
    val documentInfo: DocumentInfo? = null,
    @SerializedName("nfcSessionId")
    val nfcSessionId: String? = null,
    @SerializedName("lkmslicense")
    val lkmslicense: LkmsLicense? = null,
    @SerializedName("cloudcardData")
    val cloudcardData: CloudCardData? = null,
    @SerializedName("fabricPublicKey")
    val fabricPublicKey: String? = null,
    @SerializedName("fabricInfo")
    val fabricInfo: FabricInfo? = null,
    @SerializedName("user")
    val user: ChannelIdentifier? = null,
    @SerializedName("remoteIdRequestData")
    val remoteIdRequestData: RemoteIdRequestData? = null,
    @SerializedName("krAssociationData")
    val krAssociationData: KrAssociationData? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("mobileIdToken")
    val mobileIdToken: String? = null,
    @SerializedName("mobileIdUrl")
    val mobileIdUrl: String? = null,
    @SerializedName("qrCode")
    val qrCode: String? = null,
    @SerializedName("channelEncrypted")
    val channelEncrypted: ChannelEncrypted? = null,
    @SerializedName("faceLiveCaptureSessionId")
    val faceLiveCaptureSessionId: String? = null,
    @SerializedName("livenessParameters")
    val livenessParameters: LivenessParameters? = null
)
