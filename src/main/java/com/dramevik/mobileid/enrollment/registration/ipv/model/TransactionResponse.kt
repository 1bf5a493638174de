/*
 * Maps the JSON body of a transaction to Kotlin for Gson, pairing each property with its wire key
 * through SerializedName. Only id, status and businessProcessName are non-null; the document, NFC,
 * contact, token and face live capture data are optional.
 */
package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.ChannelIdentifier
import com.google.gson.annotations.SerializedName

/**
 * Every optional property defaults to null, so building a response in Kotlin needs only the first
 * three arguments. As a data class, equality compares every property, and copy can change single
 * fields.
 */
data class TransactionResponse(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: TransactionStatus,
    @SerializedName("businessProcessName") val businessProcessName: String,
    @SerializedName("documentInfo") val documentInfo: DocumentInfo? = null,
    @SerializedName("nfcSessionId") val nfcSessionId: String? = null,
    @SerializedName("lkmslicense") val lkmslicense: LkmsLicense? = null,
    @SerializedName("cloudcardData") val cloudcardData: CloudCardData? = null,
    @SerializedName("fabricPublicKey") val fabricPublicKey: String? = null,
    @SerializedName("fabricInfo") val fabricInfo: FabricInfo? = null,
    @SerializedName("user") val user: ChannelIdentifier? = null,
    @SerializedName("remoteIdRequestData") val remoteIdRequestData: RemoteIdRequestData? = null,
    @SerializedName("krAssociationData") val krAssociationData: KrAssociationData? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("mobileIdToken") val mobileIdToken: String? = null,
    @SerializedName("mobileIdUrl") val mobileIdUrl: String? = null,
    @SerializedName("qrCode") val qrCode: String? = null,
    @SerializedName("channelEncrypted") val channelEncrypted: ChannelEncrypted? = null,

    // Face Live Capture Integration
    @SerializedName("faceLiveCaptureSessionId") val faceLiveCaptureSessionId: String? = null,
    @SerializedName("livenessParameters") val livenessParameters: LivenessParameters? = null
)
