/*
 * Models the device's response to a verifier and serializes its documents into one CBOR array. The
 * array holds a map per document with docType, errors, issuerSigned and deviceSigned entries.
 * Version, documentErrors and status do not appear in that output.
 */
package com.dramevik.android.iso18013.datatransfer.model.response

import co.nstant.`in`.cbor.CborBuilder

import com.dramevik.android.iso18013.presentment.PresentmentException
import com.dramevik.android.iso18013.presentment.decodeCbor
import com.dramevik.android.iso18013.presentment.encodeCbor
import com.dramevik.android.iso18013.presentment.stringToDataItem

/**
 * Response from the mobile device to the verifier.
 *
 * @property[version] Version of the response.
 * @property[documents] Array of attestations (documents) contained in the response (see [Document]).
 * @property[documentErrors] Array of errors if there are. Can be null.
 * @property[status] Status of the response.
 */
data class DeviceResponse(
    val version: String,
    val documents: Collection<Document>,
    val documentErrors: Collection<DocumentError>? = null,
    val status: ResponseStatus
) {
    /**
     * Builds one CBOR map keyed by each error's namespace, with the error's own toCbor as the
     * value. An empty collection gives an empty map, and first() takes the single map the builder
     * produced.
     */
    private fun makeErrors(errors: Collection<Document.Errors>) = CborBuilder()
        .addMap()
        .let { root ->
            errors.forEach {
                root.put(it.namespace.stringToDataItem(), it.toCbor())
            }
            root.end().build().first()
        }

    @Throws(PresentmentException::class)
    fun documentsBytes(): ByteArray {
        // Each documentMap.end() returns to the array builder, so every document's map is closed
        // before the next one is added.
        CborBuilder().addArray().let { array ->
            documents.forEach { document ->
                array.addMap()
                    .let { documentMap ->
                        documentMap.put("docType", document.docType)
                        documentMap.put("errors".stringToDataItem(), makeErrors(document.errors))
                        documentMap.put("issuerSigned".stringToDataItem(), document.issuerSigned.toCbor())
                        // deviceSigned's toCbor yields bytes. They are decoded back into data
                        // items, and the first one is nested as a structure rather than stored as
                        // a byte string.
                        documentMap.put("deviceSigned".stringToDataItem(), decodeCbor(document.deviceSigned?.toCbor()).first())
                        documentMap.end()
                    }

            }
            array.end().build()
        }.let {
            // The builder yields a list holding the single top-level array, which is encoded into
            // the returned bytes.
            return encodeCbor(it.first())
        }
    }

    override fun toString(): String {
        return "DeviceResponse(" +
                "version=$version, documents=$documents, documentErrors=$documentErrors"+
                ", status=$status)"
    }
}
