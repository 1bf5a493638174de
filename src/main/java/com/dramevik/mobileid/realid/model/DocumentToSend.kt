/*
 * Builds a Gson-serialized upload payload from a stored Document and its raw Data. The prepare
 * factory stamps the current time, Base64-encodes the content, derives a stable id from the
 * document's numeric id, and copies the document's metadata into a string map.
 */
package com.dramevik.mobileid.realid.model

import com.google.common.primitives.Longs
import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.utils.getISO8601FullTimeFormat
import com.dramevik.mobileid.realid.database.Document
import com.dramevik.mobileid.realid.database.toMap
import java.util.Date
import java.util.UUID

data class DocumentToSend(
    @SerializedName("created") val created: String,
    @SerializedName("document") val document: String,
    @SerializedName("documentId") val documentId: String,
    @SerializedName("documentType") val documentType: String,
    @SerializedName("documentDescription") val documentDescription: String,
    @SerializedName("contentType") val contentType: String,
    @SerializedName("page") val page: String,
    @SerializedName("metaData") val metaData: Map<String, String>
) {
    companion object {
        const val CONTENT_TYPE_IMAGE_JPEG = "image/jpeg"

        fun prepare(
            document: Document,
            data: Data,
            contentType: String,
            page: String = ""
        ): DocumentToSend = DocumentToSend(
            created = getISO8601FullTimeFormat().format(Date().time),
            document = data.toBase64().toString(),
            documentId = UUID.nameUUIDFromBytes(Longs.toByteArray(document.id)).toString(),
            documentType = document.documentType,
            documentDescription = document.flowName,
            contentType = contentType,
            page = page,
            metaData = document.metadata.toMap()
        )
    }
}
