/*
 * Models one captured side of an ID document as a Gson-serializable payload. Front and Back fix
 * the side, mrz and source, so callers supply only the data string.
 */
package com.dramevik.mobileid.sdk.enrollment.submissions

import com.google.gson.annotations.SerializedName
import java.io.Serializable

sealed class Document(
    @SerializedName("data") val data: String,
    @SerializedName("side") val side: String,
    @SerializedName("mrz") val mrz: String,
    @SerializedName("source") val source: String
): Serializable {

    /**
     * Each subclass passes FRONT or BACK with DEFAULT_MRZ and PICTURE_SOURCE, so only data differs
     * between instances.
     */
    class Front(data: String): Document(data, FRONT, DEFAULT_MRZ, PICTURE_SOURCE)
    class Back(data: String): Document(data, BACK, DEFAULT_MRZ, PICTURE_SOURCE)

    companion object {
        @Deprecated("") const val FRONT = "FRONT"
        @Deprecated("") const val BACK = "BACK"
        @Deprecated("") const val DEFAULT_MRZ = ""
        @Deprecated("") const val PICTURE_SOURCE = "PICTURE"
    }
}
