/*
 * Gson-mapped rules for one document side: the side plus lists of required and optional barcode
 * types, either of which may be null.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName

data class DocumentSideRules(
    @SerializedName("side") var side: Side,
    @SerializedName("captureFeatures") var captureFeatures: List<BarcodeType>?,
    @SerializedName("optionalFeatures") var optionalFeatures: List<BarcodeType>?
)
