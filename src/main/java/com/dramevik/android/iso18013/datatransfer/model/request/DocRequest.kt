/*
 * Models one document request: the items asked for and optional reader authentication. The signer
 * callback and algorithm sit in the class body, so they are mutable and left out of data-class
 * equality. ItemsRequest groups the requested elements by namespace and can flatten them into one
 * list.
 */
package com.dramevik.android.iso18013.datatransfer.model.request

import com.dramevik.android.iso18013.datatransfer.model.ECDSAAlgorithm

data class DocRequest(
    val itemsRequest: ItemsRequest,
    val readerAuth: ReaderAuthSign? = null
) {

    var readerAuthSignerCallback: ReaderAuthSignerCallback? = null
    var readerAuthAlgo =
        ECDSAAlgorithm.DEFAULT

    companion object {
        val ISO_DOCTYPE = "org.iso.18013.5.1.mDL"
        val ISO_NAMESPACE = "org.iso.18013.5.1"
        val AAMVA_NAMESPACE = "org.aamva.us"
    }

    data class ItemsRequest(
        val docType: String?,
        val nameSpaces: Collection<NameSpace>,
        val requestInfo: RequestInfo? = null,
        val itemsRequestBytes: ByteArray? = null
    ) {
        fun allItems(): Collection<DataElement> {
            val allItems = mutableListOf<DataElement>()
            // Namespaces whose dataElements is null are skipped, so the result can be empty. The
            // order follows nameSpaces.
            nameSpaces.forEach { nameSpace ->
                nameSpace.dataElements?.let {
                    allItems.addAll(it)
                }
            }
            return allItems
        }

        /**
         * Leaves out itemsRequestBytes, so the raw bytes are not printed.
         */
        override fun toString(): String {
            return "{docType=$docType,nameSpaces=$nameSpaces,requestInfo=$requestInfo}"
        }
    }

    data class RequestInfo(val infoMap: Map<String, Any>? = null) {
        override fun toString(): String {
            return "RequestInfo(value=$infoMap)"
        }
    }

    override fun toString(): String {
        return "{itemsRequest=$itemsRequest,readerAuth=$readerAuth}"
    }
}
