/*
 * Models a document payload whose fields Gson maps by the given JSON names. The companion's
 * prepare builds an address-update entry: it stamps the current time, sets the type to
 * ADDRESS_UPDATE, carries the caller's manual updates and content type through, and leaves the
 * other text fields as EMPTY.
 */
package com.dramevik.mobileid.remoterenewal.model

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.common.utils.getISO8601FullTimeFormat
import java.util.Date

data class DocumentToSend(
    @SerializedName("created") val created: String,
    @SerializedName("document") val document: String,
    @SerializedName("documentId") val documentId: String,
    @SerializedName("documentType") val documentType: String,
    @SerializedName("documentDescription") val documentDescription: String,
    @SerializedName("contentType") val contentType: String,
    @SerializedName("page") val page: String,
    @SerializedName("manualUpdates") val manualUpdates: Map<String, String>,
) {
    companion object {
        const val EMPTY = ""

        const val ADDRESS_UPDATE = "Address Update"

        /**
         * Each call reads the clock when it runs, so two prepared documents built from the same
         * inputs differ only in created.
         */
        fun prepare(
            manualUpdates: Map<String, String>,
            contentType: String
        ) = DocumentToSend(
            created = getISO8601FullTimeFormat().format(Date().time),
            document = EMPTY,
            documentId = EMPTY,
            documentType = ADDRESS_UPDATE,
            documentDescription = EMPTY,
            contentType = contentType,
            page = EMPTY,
            manualUpdates = manualUpdates
        )
    }
}
