/*
 * Gson model listing a side's optional barcode features under optionalFeatures.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName

internal data class SDKDocumentInfoItem(
    @SerializedName("optionalFeatures")
    val optionalFeatures: List<BarcodeType>,
)
