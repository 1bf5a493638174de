/*
 * Builds issuer-signed documents from an encoded CBOR device response, one for each document type
 * in requestedElements. buildDocuments decodes deviceResponseBytes and finds the document whose
 * docType equals each key. It passes that document to buildIssuerSignedDocument, and uses an empty
 * placeholder when there is no match. buildIssuerSignedDocument indexes the issuer-signed items by
 * elementIdentifier and resolves each requested element to stored item bytes; an age-over request
 * may be answered by a different age-over element. It also attaches the encoded issuerAuth and any
 * device-signed bytes from deviceSignedInfoMap. requestedElements must be filled before
 * buildDocuments is called.
 */
package com.dramevik.android.iso18013.presentment

import co.nstant.`in`.cbor.model.Array
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.MajorType
import co.nstant.`in`.cbor.model.UnicodeString
import com.dramevik.android.iso18013.common.asArray
import com.dramevik.android.iso18013.common.asMap
import com.dramevik.android.iso18013.common.cast
import com.dramevik.android.iso18013.common.decodeDataItems
import com.dramevik.android.iso18013.common.get
import com.dramevik.android.iso18013.common.stringToCbor
import com.dramevik.android.iso18013.datatransfer.model.request.DataElement
import com.dramevik.android.iso18013.datatransfer.model.response.IssuerSignedItem
import com.dramevik.android.iso18013.presentment.response.auth.DeviceSignedInfo
import kotlin.comparisons.reverseOrder

/**
 * Elements not matched in selectedItems still produce an item, but with no value;
 * deviceSignedInfoMap is looked up by the same key used for the document.
 */
class CredentialsSettings(
    val selectedItems: Collection<DataElement>,
    val deviceResponseBytes: ByteArray?,
    val deviceSignedInfoMap: Map<String, DeviceSignedInfo>?
) {
    /**
     * Tag passed to the debug logger calls made by this class.
     */
    val tag: String = "DocBuilder"
    /**
     * Keys are compared with each document's docType; the empty default makes buildDocuments
     * return an empty list, and null also adds nothing.
     */
    var requestedElements: Map<String, List<DataElement>>? = HashMap()
    val ageOverKeyProvider: AgeOverParser = AgeOverParser()

    @Throws(CredentialsException::class, CredentialsSourceException::class)
    suspend fun buildDocuments(): Collection<IssuerSignedDocument> {
        val result: MutableList<IssuerSignedDocument> = mutableListOf()

        // Only the first top-level CBOR item of the response is read and used as the response map.
        val responseCbor: co.nstant.`in`.cbor.model.Map? =
            decodeCbor(deviceResponseBytes).first().asMap()
        val documentsElem: Array? =
            responseCbor?.get(stringToCbor("documents"))?.asArray()
        // Document errors are looked up but not reported
        responseCbor?.get(stringToCbor("documentErrors"))?.asArray()

        requestedElements?.forEach { (docId, elements) ->
            result.add(
                responseCbor?.let {
                    // The first document with a matching docType wins; later documents with the
                    // same docType are ignored.
                    documentsElem?.dataItems?.find { documentElem ->
                        documentElem.asMap()?.let { docMap ->
                            docMap["docType"].cast<UnicodeString>(MajorType.UNICODE_STRING).toString()
                        } == docId
                    }?.asMap()?.let { documentMap ->
                        buildIssuerSignedDocument(docId, elements, documentMap)
                    }
                } ?: IssuerSignedDocument(docId, emptyList(), null, null, 0)
            )
        }

        return result
    }

    /**
     * Resolves requested elements against one document's issuerSigned namespaces and pairs the
     * resulting items with issuerAuth and device-signed bytes.
     */
    private suspend fun buildIssuerSignedDocument(
        docId: String,
        elements: List<DataElement>,
        docElem: co.nstant.`in`.cbor.model.Map
    ): IssuerSignedDocument {
        val issuerSignedElem: co.nstant.`in`.cbor.model.Map? =
            docElem["issuerSigned"].asMap()
        // The issuerAuth item is re-encoded to CBOR bytes so it can be passed on as a whole.
        val issuerAuth: ByteArray? =
            issuerSignedElem?.let { it["issuerAuth"] }?.encodeCbor()
        // Groups requested elements by namespace, keeping request order within each group.
        val elementsByNameSpace: Map<String, MutableList<DataElement>> =
            mutableMapOf<String, MutableList<DataElement>>().apply {
                elements.forEach { this.getOrPut(it.namespace) { mutableListOf() }.add(it) }
            }
        // Each namespace is resolved on its own, and the per-namespace lists are joined in
        // namespace order.
        val issuerSignedItems: List<IssuerSignedItem> = elementsByNameSpace.flatMap { (ns, eles) ->
            val namespacesElem: co.nstant.`in`.cbor.model.Map? =
                issuerSignedElem?.get(stringToCbor("nameSpaces"))?.asMap()
            val nameItemArr: Array? =
                namespacesElem?.get(UnicodeString(ns))?.asArray()
            // Maps elementIdentifier to the full encoded item bytes, not just the value, so later
            // steps decode the item again to read elementValue; a repeated identifier keeps the
            // last entry.
            val elementValueArea: HashMap<String, ByteArray> = hashMapOf()
            nameItemArr?.dataItems?.forEach {
                // Array entries that are not byte strings are skipped.
                if (it is ByteString) {
                    // Tag 24 marks embedded CBOR
                    val itemElem: DataItem? = if (it.hasTag() && it.tag.value == 24L) {
                        decodeDataItems(it.bytes).first()
                    } else {
                        // Untagged byte strings are decoded too; if decoding gives nothing,
                        // itemElem is null and the entry is skipped.
                        decodeDataItems(it.bytes).let { const ->
                            if (const.isEmpty()) null
                            else const[0]
                        }
                    }
                    itemElem
                        ?.asMap()
                        ?.let { item ->
                            item["elementIdentifier"].toString()
                        }
                        ?.let { key ->
                            elementValueArea[key] = it.cast<ByteString>(MajorType.BYTE_STRING).bytes
                        }
                }
            }

            // Each requested element yields at most one item; a null result is dropped by
            // filterNotNull.
            eles.map { element ->
                val selectedElements = selectedItems.filter { selElem ->
                    selElem.docType == element.docType
                            && selElem.namespace == element.namespace
                            && selElem.identifier == element.identifier
                }
                var isAgeOver: Boolean = false

                // Age-over requests may be answered by another age-over element present in the
                // same namespace.
                val valueAreaForTagRead = if (ageOverKeyProvider.isAgeOverKey(element.identifier)) {
                    val associatedKeyToValueMap = HashMap<String, Boolean>()
                    val ageOverEntries = elementValueArea.filter { ageOverKeyProvider.isAgeOverKey(it.key) }
                    if (ageOverEntries.isNotEmpty()) {
                        ageOverEntries.forEach { (ageOverKey, valueBytes) ->
                            val valueMap = decodeDataItems(valueBytes).first().asMap()
                            // String.toBoolean is true only for text equal to "true" ignoring
                            // case, so any other value is stored as denied.
                            associatedKeyToValueMap[ageOverKey] =
                                valueMap?.let { it["elementValue"] }.toString().toBoolean()
                        }
                    }
                    // isAgeOver only means that the namespace holds some age-over entry, whatever
                    // its value.
                    isAgeOver = associatedKeyToValueMap.size > 0
                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Presentment",
                        "DEBUG",
                        true,
                        associatedKeyToValueMap.toString(),
                        tag
                    )

                    if (isAgeOver) {
                        // Example: a request for age 21 with granted entries for 18 and 25 picks
                        // 25. With only denied entries for 18 and 65 it picks 18, because 65 is
                        // above 21. With granted 18 and denied 25, neither rule matches and key is
                        // null.
                        val requestedAge = ageOverKeyProvider.parseAgeOverValue(element.identifier)
                        // Prefer the nearest granted age at or above the request, else the nearest denied age at or below it
                        val key: String? = if (requestedAge != -1 && requestedAge.toString().length == 2) {
                            associatedKeyToValueMap.toSortedMap()
                                .filter { it.value == true }
                                .entries
                                .firstOrNull { ageOverKeyProvider.parseAgeOverValue(it.key) >= requestedAge }
                                ?.key
                                ?: associatedKeyToValueMap.toSortedMap(reverseOrder())
                                    .filter { it.value == false }
                                    .entries
                                    .firstOrNull { ageOverKeyProvider.parseAgeOverValue(it.key) <= requestedAge }
                                    ?.key
                        } else {
                            // A requested age of -1 or one whose text is not two characters long
                            // is logged and gives no key.
                            TransferSessionManager.logger?.onLog(
                                "ISO18013-Presentment",
                                "TBS",
                                true,
                                "Wrong Age Requested : $requestedAge",
                                "AgeOverKeyProvider"
                            )
                            null
                        }

                        if (key != null) {
                            TransferSessionManager.logger?.onLog(
                                "ISO18013-Presentment",
                                "DEBUG",
                                true,
                                "Requested Key : ${element.identifier}, " +
                                        " Key Found : $key, " +
                                        "Value : ${
                                            decodeCbor(elementValueArea[key])
                                                .first()
                                                .asMap()
                                        }",
                                tag
                            )
                            // These are the bytes of the chosen key, which may differ from the
                            // requested identifier.
                            elementValueArea[key]
                        } else {
                            null
                        }
                    } else {
                        // Without any age-over entries in the namespace there is nothing to
                        // substitute.
                        null
                    }
                } else {
                    // Plain elements are looked up directly and are null if the document lacks
                    // them.
                    elementValueArea[element.identifier]
                }

                when {
                    // The item keeps the requested identifier, even when its bytes come from a
                    // substituted age-over element.
                    selectedElements.isNotEmpty() -> valueAreaForTagRead?.let { valueTagElem ->
                        IssuerSignedItem(
                            element.identifier,
                            valueTagElem,
                            docId,
                            ns
                        )
                    } ?: run {
                        // A missing age-over answer becomes a valueless item only when the
                        // namespace had no age-over entries at all; if entries existed but none
                        // fit, the element is omitted.
                        if (ageOverKeyProvider.isAgeOverKey(element.identifier)) {
                            if (!isAgeOver) {
                                IssuerSignedItem(
                                    element.identifier,
                                    null,
                                    docId,
                                    ns,
                                    0
                                )
                            } else {
                                null
                            }
                        } else {
                            // A selected plain element missing from the document becomes an item
                            // with no value.
                            IssuerSignedItem(
                                element.identifier,
                                null,
                                docId,
                                ns,
                                0
                            )
                        }
                    }

                    else -> {
                        // Unselected elements get an item with no value, even when the document
                        // holds one.
                        IssuerSignedItem(
                            element.identifier,
                            null,
                            docId,
                            ns,
                            0
                        )
                    }
                }
            }.filterNotNull()
        }
        // Null when deviceSignedInfoMap is null or has no entry for this docId.
        val deviceSigned: ByteArray? =
            deviceSignedInfoMap?.get(docId)?.buildDeviceSigned(docId)

        return IssuerSignedDocument(docId, issuerSignedItems, issuerAuth, deviceSigned, null)
    }
}
