/*
 * Describes one captured document page for Gson, and the front and back subclasses fix the side
 * value.
 */
package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName

sealed class DocumentPage(
    @SerializedName("side")
    val side: Side,
    @SerializedName("mrz")
    val mrz: String? = "",
    @SerializedName("data")
    val encodedImage: String?,
    @SerializedName("barcodeBase64")
    val barcodeBase64: String? = null,
    @SerializedName("source")
    val source: String? = "PICTURE"
) {
    /**
     * Front pages pass no barcode, so barcodeBase64 stays null.
     */
    class DocumentPageFront(encodedImage: String) :
        DocumentPage(side = Side.FRONT, encodedImage = encodedImage)

    class DocumentPageBack(encodedImage: String, barcodeBase64: String?) :
        DocumentPage(side = Side.BACK, encodedImage = encodedImage, barcodeBase64 = barcodeBase64)
}
