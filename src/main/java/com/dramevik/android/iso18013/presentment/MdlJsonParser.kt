/*
 * Reads a JSON object whose "documents" entry maps each document key to a base64 issuerAuth and a
 * nameSpaces object of base64 elements, and returns one MDLInfo per document. For issuerAuth, the
 * bytes go through several CBOR layers down to a map whose validityInfo dates and validity check
 * fill an IssuerAuthInfo; any failure there leaves issuerAuth null but keeps the document. Each
 * element is unwrapped the same way into its elementIdentifier and elementValue, and the value is
 * rendered as a string by its CBOR type. An element that throws is skipped after its stack trace
 * is printed. An empty string or a missing documents object comes back as a single MDLInfo
 * carrying an ErrorInfo.
 */
package com.dramevik.android.iso18013.presentment

import android.util.Base64
import co.nstant.`in`.cbor.model.Array
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger
import com.google.gson.Gson
import com.dramevik.android.iso18013.datatransfer.model.ErrorInfo
import com.dramevik.android.iso18013.datatransfer.model.IssuerAuthInfo
import com.dramevik.android.iso18013.datatransfer.model.MDLInfo
import com.dramevik.android.iso18013.datatransfer.model.NameSpaceDataElement
import com.dramevik.android.iso18013.datatransfer.model.NameSpaceElement
import com.dramevik.android.iso18013.datatransfer.model.drivingpriv.DrivingPrivilegeParser
import org.json.JSONObject
import java.util.Date

class MdlJsonParser {

    /**
     * Parses a JSON string whose "documents" object maps each document to its
     * base64 encoded issuer auth and name space data elements.
     * @param jsonList JSON string to parse
     * @return list of [MDLInfo]; a single entry carrying an [ErrorInfo] when the input is empty or has no documents
     */
    internal fun parseMdlInfoList(jsonList: String): List<MDLInfo> {
        val mdlParsedJsonList = mutableListOf<MDLInfo>()
        if (jsonList.isEmpty()) {
            return listOf(
                MDLInfo(
                    null,
                    emptyList(),
                    null,
                    ErrorInfo("Provided Json String is empty or null")
                )
            )
        }
        // optJSONObject gives null when documents is absent or not an object, which leads to the
        // error entry below. An empty documents object yields an empty list. Text that is not a
        // JSON object makes the JSONObject constructor throw JSONException, which is not caught
        // here.
        val documentsKeyList = JSONObject(jsonList).optJSONObject("documents")
        if (documentsKeyList != null) {
            for (documentKey in documentsKeyList.keys()) {
                val documentKeyList = documentsKeyList.optJSONObject(documentKey)
                val namespacesList = documentKeyList?.optJSONObject("nameSpaces")
                // A null documentKeyList gives a null issuerAuthString. Any exception in the
                // following block leaves issuerAuth null.
                val issuerAuthString: String? = documentKeyList?.optString("issuerAuth")
                var issuerAuth: IssuerAuthInfo?
                try {
                    val issuerDecodedBytes: ByteArray = Base64.decode(issuerAuthString, Base64.DEFAULT)
                    val bcd = decodeCbor(issuerDecodedBytes).firstOrNull()
                    val object3 = bcd?.let { r -> r.asArray() }?.dataItems
                    // The third element of the decoded array must be a byte string. An array with
                    // fewer than three elements throws IndexOutOfBoundsException, which the catch
                    // turns into a null issuerAuth.
                    val sixth = object3?.get(2)?.let { r -> r.asByteStringOrNull() }
                    val encodeCbor2 = sixth?.let { r -> decodeCbor(r) }
                    // The decoded byte string wraps one more byte string, so the map is reached
                    // only after a second decode of its inner bytes.
                    val object4 = encodeCbor2?.firstOrNull()?.let { r -> r.getByteStringBytes() }?.let { r -> decodeCbor(r) }
                    val executionBcd = object4?.firstOrNull()?.let { r -> r.asMap() }
                    // nameSpacesMap holds the validityInfo map. signed, validFrom and validUntil
                    // are read with getMandatory, while expectedUpdate is read with getValue and
                    // may end up null.
                    val nameSpacesMap = executionBcd?.let { r -> r.getMandatory("validityInfo").asMap() }
                    val signedValue = nameSpacesMap?.let { r -> r.getMandatory("signed").asUnicodeStringOrNull() }
                    val validFrom = nameSpacesMap?.let { r -> r.getMandatory("validFrom").asUnicodeStringOrNull() }
                    val validUntil = nameSpacesMap?.let { r -> r.getMandatory("validUntil").asUnicodeStringOrNull() }
                    val expectedUpdate = nameSpacesMap?.let { r -> r.getValue("expectedUpdate") }
                        ?.let { r ->
                            r.asUnicodeStringOrNull()
                        }
                    val validityInfo = executionBcd.let { r -> ValidityInfoParser().parse(r) }
                    // The check uses the current time in milliseconds. removeCertVal stores its
                    // negation, so it is true exactly when isValid returns false.
                    val removeCert = ValidityInfoParser().isValid(validityInfo, Date().time)
                    val removeCertVal = !removeCert
                    val validFromDate = ISOUtils.parseDate(validFrom)
                    val signedDate = ISOUtils.parseDate(signedValue)
                    val validUntilDate = ISOUtils.parseDate(validUntil)
                    val expectedUpdateDate = ISOUtils.parseDate(expectedUpdate)
                    // An IssuerAuthInfo is built only when signed, validFrom and validUntil all
                    // parse to dates; expectedUpdateDate may be null.
                    issuerAuth = if (signedDate != null && validFromDate != null && validUntilDate != null) {
                        IssuerAuthInfo(
                            signedDate,
                            validFromDate,
                            validUntilDate,
                            expectedUpdateDate,
                            removeCertVal
                        )
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    issuerAuth = null
                }
                val nameSpaceElementList = mutableListOf<NameSpaceElement>()
                // A missing nameSpaces object gives the document an empty namespace list. An entry
                // that is not an object still adds a NameSpaceElement with no elements.
                if (namespacesList != null) for (nameSpaceKey in namespacesList.keys()) {
                    val nameSpaceDataElementList = namespacesList.optJSONObject(nameSpaceKey)
                    val dataElementList = mutableListOf<NameSpaceDataElement>()
                    if (nameSpaceDataElementList != null) for (dataElementKey in nameSpaceDataElementList.keys()) {
                        // Each element has its own try, so a bad base64 string, a failed lookup or
                        // an unexpected CBOR shape drops only that element, after printing the
                        // stack trace.
                        try {
                            val encodedBase64: String? = nameSpaceDataElementList.optString(dataElementKey)
                            val decodedBytes = Base64.decode(encodedBase64, Base64.DEFAULT)
                            // The element is base64 text of a CBOR byte string whose content is
                            // itself CBOR, read as a map holding elementIdentifier and
                            // elementValue.
                            val decodedBcd =
                                decodedBytes?.let { r ->
                                    decodeCbor(r)
                                }?.firstOrNull()
                            val decodedCbor =
                                decodedBcd?.let { r -> r.asByteStringOrNull() }
                            val decodedData = decodeCbor(decodedCbor).firstOrNull()?.let { r -> r.asMap() }
                            val decodedKey = decodedData?.let { r ->
                                r.getMandatory("elementIdentifier")
                            }
                            val decodedValue = decodedData?.let { r ->
                                r.getMandatory("elementValue")
                            }
                            var dataElementValue: String? = null
                            // Values are rendered as text by CBOR type: text as is, bytes as
                            // base64, and unsigned integers and simple values via toString. Any
                            // other type, such as a map or a negative integer, yields null, but
                            // the element is still added with that null value.
                            dataElementValue = when (decodedValue) {
                                is UnicodeString -> {
                                    decodedValue.let { dataItem -> dataItem.asUnicodeStringOrNull() }
                                }
                                is ByteString -> {
                                    decodedValue.let { dataItem ->
                                        (dataItem.asByteStringOrNull()?.let { byteArray ->
                                            toBase64(byteArray)
                                        })
                                    }
                                }
                                is UnsignedInteger -> {
                                    decodedValue.let { dataItem -> dataItem.toString() }
                                }
                                is Array -> {
                                    // For driving_privileges and domestic_driving_privileges, each
                                    // array entry is parsed as a Map and the list is serialized
                                    // with Gson. A non-map entry adds a null, so a map followed by
                                    // a string gives a two-entry JSON list whose second entry is
                                    // null. Other arrays fall back to toString.
                                    if (decodedKey.toString() == "driving_privileges") {
                                        val privilegeList = mutableListOf<Any?>()
                                        decodedValue.dataItems?.forEach {
                                            val drivingPrivilegeMap = it as? Map

                                            val drivingPrivilegeObj =
                                                drivingPrivilegeMap?.let { it1 ->
                                                    DrivingPrivilegeParser().parseDrivingPrivilege(
                                                        it1
                                                    )
                                                }
                                            privilegeList.add(drivingPrivilegeObj)
                                        }
                                        Gson().toJson(privilegeList)
                                    } else if (decodedKey.toString() == "domestic_driving_privileges") {
                                        val privilegeList = mutableListOf<Any?>()
                                        decodedValue.dataItems?.forEach {
                                            val drivingPrivilegeMap = it as? Map
                                            val drivingprivilegeObj =
                                                drivingPrivilegeMap?.let {cbor->
                                                    DrivingPrivilegeParser().parseDomesticDrivingPrivilege(cbor)
                                                }
                                            privilegeList.add(drivingprivilegeObj)
                                        }
                                        Gson().toJson(privilegeList)
                                    } else {
                                        decodedValue.toString()
                                    }
                                }
                                is SimpleValue -> {
                                    decodedValue.toString()
                                }
                                else -> {
                                    null
                                }
                            }
                            // The element is added only when decodedKey and its getUnicodeString
                            // result are non-null. dataElementValue itself may be null.
                            decodedKey?.let { r -> r.getUnicodeString() }?.let { r -> NameSpaceDataElement(r, dataElementValue) }
                                ?.let { r -> dataElementList.add(r) }
                        } catch (exc: Exception) {
                            exc.printStackTrace()
                        }
                    }
                    // A namespace is added even when every one of its elements was skipped.
                    val mdlNameSpace = NameSpaceElement(nameSpaceKey, dataElementList)
                    nameSpaceElementList.add(mdlNameSpace)
                }
                // The error is null for each parsed document, while issuerAuth may be null when
                // its decoding failed.
                var mdlInfo =
                    MDLInfo(documentKey, nameSpaceElementList.toList(), issuerAuth, null)
                mdlParsedJsonList.add(
                    mdlInfo
                )
            }

        } else {
            return listOf(
                MDLInfo(null, emptyList(), null, ErrorInfo("Document key is null"))
            )
        }


        return mdlParsedJsonList
    }
}
