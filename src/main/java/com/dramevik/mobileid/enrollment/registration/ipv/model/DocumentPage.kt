package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.google.gson.annotations.SerializedName

sealed class DocumentPage(
    @SerializedName("side") val side: Side,
    @SerializedName("mrz") val mrz: String = "",
    @SerializedName("data") val encodedImage: String,
    @SerializedName("barcodeBase64") val barcodeBase64: String? = null,
    @SerializedName("source") val source: String = "PICTURE"
) {

    internal class DocumentPageFront(encodedImage: String) : DocumentPage(
        side = Side.FRONT,
        encodedImage = encodedImage
    )

    internal class DocumentPageBack(encodedImage: String, barcodeBase64: String?) : DocumentPage(
        side = Side.BACK,
        barcodeBase64 = barcodeBase64,
        encodedImage = encodedImage
    )

}
