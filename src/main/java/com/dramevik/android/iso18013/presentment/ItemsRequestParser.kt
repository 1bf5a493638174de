/*
 * Turns one DocRequest item into a DocRequest.ItemsRequest. The tag is stripped, the byte string
 * payload is decoded as CBOR, and the resulting map's docType, nameSpaces and optional requestInfo
 * are read into model objects. Each element identifier is paired with the shared docType, its
 * namespace and a retain flag, and the untagged encoding of the input is kept alongside. A missing
 * docType or nameSpaces, or no namespaces at all, ends in a CborValidationException.
 */
package com.dramevik.android.iso18013.presentment

import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.SimpleValue
import com.dramevik.android.iso18013.datatransfer.model.request.DataElement
import com.dramevik.android.iso18013.datatransfer.model.request.DeviceRequest
import com.dramevik.android.iso18013.datatransfer.model.request.DocRequest
import com.dramevik.android.iso18013.datatransfer.model.request.NameSpace

/**
 * Parses the ItemsRequest carried inside a DocRequest. The second constructor argument is the
 * stored mDL data that DeviceRequestParser reads as requestBytes2.
 */
abstract class ItemsRequestParser(requestBytes: ByteArray, val requestBytes2: ByteArray?) :
    DeviceRequestParser<Map, DeviceRequest>(requestBytes) {

    /**
     * Function to parse ItemsRequest
     * @param [tag24] is [DataItem] object
     */
    @Throws(PresentmentCoreException.CborParseException::class, PresentmentCoreException.CborValidationException::class)
    open fun parseItemsRequest(tag24: DataItem?): DocRequest.ItemsRequest {

        // The caller's DataItem loses its tag here, before its byte string is read and before it
        // is encoded again at the end.
        tag24?.let {
            if (it.hasTag()) {
                it.removeTag()
            }


        }

        val itemsRequestBase64 =
            tag24?.let { it.asByteStringOrNull() }
        val itemsRequestBcd =
            itemsRequestBase64?.let { decodeCbor(it) }?.firstOrNull()
        // The first decoded item is encoded and decoded once more. If asMap then gives null,
        // docType and nameSpaces are never read and the empty-namespace check below throws.
        val encodeItemRequestAgain = decodeFirstItem(itemsRequestBcd?.let { it.encodeCbor() })

        val itemsRequestCbor =
            encodeItemRequestAgain?.let { it.asMap() }
        var docType: String? = null
        var itemNameSpaces: MutableMap<DataItem, DataItem>? = null
        itemsRequestCbor?.let {
            val itemDocType: DataItem?
            try {
                itemDocType = it.getNonEmpty("docType")
                docType = itemDocType.getUnicodeString()
            } catch (exc: PresentmentCoreException.MissingMapKeyException) {
                throw PresentmentCoreException.CborValidationException(message = "Request.docRequests.itemsRequest key docType is EMPTY")
            }

            try {
                // If nameSpaces is present but asMap gives null, itemNameSpaces stays null and the
                // same empty-namespace exception follows.
                itemNameSpaces = it.getMandatory("nameSpaces").asMap()?.let { nameSpaceMap ->
                    nameSpaceMap.toJavaMap()
                }
            } catch (exc: PresentmentCoreException.MissingMapKeyException) {
                throw PresentmentCoreException.CborValidationException(message = "Request.docRequests.itemsRequest doesn't contain key nameSpaces or key is EMPTY")
            }
        }


        val nameSpacesIntermediate = mutableListOf<NameSpace>()
        // A namespace whose inner map is empty, or can't be read as a map, still adds a NameSpace
        // with no elements, so it still counts for the emptiness check.
        itemNameSpaces?.forEach {
            val nameSpaceKey = it.key
            val nameSpace = nameSpaceKey.getUnicodeString()
            val nameSpaceValue = it.value.encodeCbor()
            val elementIdentifiers = mutableListOf<DataElement>()
            var parsedIdentifiers = decodeFirstItem(nameSpaceValue)
            val elementIdentifiersMap =
                parsedIdentifiers?.let { dataItem -> dataItem.asMap() }
            val identifiersMap = elementIdentifiersMap?.let { map ->
                map.toJavaMap()
            }

            identifiersMap?.forEach {
                val elementIdentifier = it.key.toString()
                val isRetainRequest = it.value
                // parseBoolean is true only for the text "true", in any case. A SimpleValue such
                // as null, and any non-simple value through the elvis, gives false.
                val isRetain = when (isRetainRequest) {
                    is SimpleValue -> {
                        java.lang.Boolean.parseBoolean(isRetainRequest.toString())
                    }
                    else -> {
                        null
                    }
                } ?: false
                elementIdentifiers.add(DataElement(docType, nameSpace, elementIdentifier, isRetain))
            }
            nameSpacesIntermediate.add(
                NameSpace(
                    nameSpace, elementIdentifiers
                )
            )
        }

        if (nameSpacesIntermediate.size == 0) {
            throw PresentmentCoreException.CborValidationException(message = "Request key nameSpaces is EMPTY map")
        }

        // When getValue yields null, requestInfo is null. Otherwise each entry is stored under its
        // key's toString, with the raw DataItem as its value.
        val requestInfo = itemsRequestCbor?.let {
            it.getValue("requestInfo")
        }?.let { dataItem ->
            val requestInfoBcd = decodeFirstItem(dataItem.encodeCbor())
            val requestInfoMap = mutableMapOf<String, Any>()
            requestInfoBcd?.let {
                it.asMap()?.let { cborMap ->
                    cborMap.toJavaMap()
                }?.forEach { dataElement ->
                    val dataElementKey = dataElement.key
                    val dataElementValue = dataElement.value
                    requestInfoMap[dataElementKey.toString()] = dataElementValue

                }

            }
            DocRequest.RequestInfo(requestInfoMap)
        }
        val itemsRequestRawCbor = tag24?.let {
            it.encodeWithoutTag()
        }
        return DocRequest.ItemsRequest(docType, nameSpacesIntermediate, requestInfo, itemsRequestRawCbor)
    }

    /**
     * Returns the first item of the decoded sequence, or null when there is none.
     */
    @Throws(PresentmentCoreException.CborParseException::class)
    open fun decodeFirstItem(value: ByteArray?): DataItem? {
        return decodeCbor(value).firstOrNull()
    }
}
