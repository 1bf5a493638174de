/*
 * Builds the CBOR form of an issuer-signed response: a map whose "nameSpaces" entry maps each
 * namespace string to that namespace's CBOR and whose "issuerAuth" entry is an array taken from a
 * COSE_Sign1 structure. IssuerSigned.toCbor gets encoded bytes from IssuerAuth, decodes them and
 * copies the top-level elements into its own array. IssuerAuth either returns preset bytes or
 * assembles the array from IssuerAuthSigned and the MobileSecurityObject.
 * MobileSecurityObject.toCbor in turn calls toCbor on ValueDigests, DeviceKeyInfo and
 * ValidityInfo, and each of those returns a preset DataItem instead of building a map when one is
 * given.
 */
package com.dramevik.android.iso18013.datatransfer.model.response

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import com.dramevik.android.iso18013.datatransfer.model.DigestAlgorithm
import com.dramevik.android.iso18013.datatransfer.model.request.DocRequest
import com.dramevik.android.iso18013.datatransfer.model.response.callback.IssuerSignerCallback
import com.dramevik.android.iso18013.presentment.CborError
import com.dramevik.android.iso18013.presentment.decodeCbor
import com.dramevik.android.iso18013.presentment.encodeCbor
import com.dramevik.android.iso18013.presentment.putUnicodeKey
import com.dramevik.android.iso18013.presentment.stringToDataItem
import com.dramevik.android.iso18013.presentment.stringToUnicodeItem
import com.dramevik.android.iso18013.presentment.asArray
import com.dramevik.android.iso18013.presentment.wrapInTag24

/**
 * IssuerSigned
 */
data class IssuerSigned(
    val nameSpaces: Collection<IssuerNameSpace>,
    val issuerAuth: IssuerAuth?,
    val mso: MobileSecurityObject? = null,
    val issuerAuthSigned: IssuerAuthSigned? = null,
) {

    @Throws(CborError.ConversionException::class)
    fun toCbor(): DataItem {
        val issuerSignedMap = CborBuilder().addMap()
        val nameSpaceMap = issuerSignedMap.putMap("nameSpaces")
        // Each namespace's CBOR is stored under a key built from its namespace string, in the
        // collection's iteration order.
        nameSpaces.forEach { nameSpace -> nameSpaceMap.put(nameSpace.namespace.stringToDataItem(), nameSpace.toCbor()) }
        nameSpaceMap.end()

        val issuerAuthArray = issuerSignedMap.putArray("issuerAuth")
        // The COSE bytes are decoded back into data items so that their elements can be nested
        // directly, rather than embedded as one byte string; only the first decoded item is used.
        val arr = issuerAuth?.toCoseSign1(mso, issuerAuthSigned).decodeCbor().first()
        // The first item must be an array; its elements are copied one by one, in order, so
        // "issuerAuth" holds the same four entries.
        arr.asArray().dataItems.forEach { issuerAuthArray.add(it) }
        issuerAuthArray.end()
        return issuerSignedMap.end().build().first()
    }

    data class IssuerAuth(
        val issuerSignerCallback: IssuerSignerCallback? = null,
        val issuerAuthBytes: ByteArray? = null,
    ) {
        @Throws(CborError.ConversionException::class)
        fun toCoseSign1(mso: MobileSecurityObject?, issuerAuthSigned: IssuerAuthSigned?): ByteArray? {
            // Preset issuerAuthBytes take precedence, and in that case mso and issuerAuthSigned
            // are ignored.
            return issuerAuthBytes ?: run {
                val issuerAuthArray = CborBuilder().addArray()
                // The four entries are added in COSE_Sign1 order: protected headers, unprotected
                // headers, payload, signature.
                issuerAuthArray.add(issuerAuthSigned?.algorithm) // protected headers
                val nestedMap = issuerAuthArray.addMap() // unprotected headers
                // 33 is the COSE x5chain header label
                nestedMap.put(33L, issuerAuthSigned?.dsCert).end()
                // The MSO map is encoded, wrapped in tag 24 (embedded CBOR), and encoded again, so
                // the payload is the bytes of the tagged item.
                issuerAuthArray.add(mso?.toCbor().encodeCbor().wrapInTag24().encodeCbor()) // mso
                issuerAuthArray.add(issuerAuthSigned?.signature)
                // The array is encoded so the caller gets bytes; firstOrNull yields null if the
                // builder produced no item.
                issuerAuthArray.end().build().firstOrNull()?.encodeCbor()
            }
        }
    }

    data class IssuerAuthSigned(
        val algorithm: ByteArray,
        val signature: ByteArray? = null,
        val dsCert: ByteArray? = null,
    )

    data class MobileSecurityObject(
        val version: String = "1.0",
        val docType: String = DocRequest.ISO_DOCTYPE,
        val digestAlgorithm: DigestAlgorithm? = DigestAlgorithm.DEFAULT,
        val valueDigests: ValueDigests = ValueDigests(),
        val deviceKeyInfo: DeviceKeyInfo = DeviceKeyInfo(),
        val validityInfo: ValidityInfo = ValidityInfo(),
    ) {

        @Throws(CborError.ConversionException::class)
        fun toCbor(): DataItem {
            val mobileSecurityObject = CborBuilder().addMap()
            mobileSecurityObject.put("version", version)
            mobileSecurityObject.put("docType", docType)
            // The algorithm is written by its algoName, and the key is still written when
            // digestAlgorithm is null.
            mobileSecurityObject.put("digestAlgorithm", digestAlgorithm?.algoName)
            mobileSecurityObject.putUnicodeKey("valueDigests", valueDigests.toCbor())
            mobileSecurityObject.putUnicodeKey("deviceKeyInfo", deviceKeyInfo.toCbor())
            mobileSecurityObject.putUnicodeKey("validityInfo", validityInfo.toCbor())
            return mobileSecurityObject.end().build().first()
        }
    }

    data class ValueDigests(
        val digestsMap: HashMap<String, Collection<DigestID>>? = null,
        val valueDigestCborBytes: DataItem? = null,
    ) {
        fun toCbor(): DataItem {
            // A preset valueDigestCborBytes short-circuits the build.
            valueDigestCborBytes?.let { return it } ?: run {
                val valuesDigest = CborBuilder().addMap()
                // Each namespace becomes a nested map from digest ID, as an integer key, to digest
                // bytes; for example {"ns": [DigestID(0, d0), DigestID(1, d1)]} gives {"ns": {0:
                // d0, 1: d1}}. A null digestsMap gives an empty map.
                digestsMap?.forEach { (key, value) ->
                    val nameSpaceMap = valuesDigest.putMap(key)
                    value?.forEach { digestID -> nameSpaceMap.put(digestID.digestId.toLong(), digestID.digest) }
                    nameSpaceMap.end()
                }
                return valuesDigest.end().build().first()
            }
        }
    }

    data class DigestID(
        val digestId: Int,
        val digest: ByteArray?,
    )

    data class DeviceKeyInfo(
        val deviceKeyBytes: ByteArray? = null,
        val deKeyInfoCborBytes: DataItem? = null,
    ) {
        @Throws(CborError.ConversionException::class)
        fun toCbor(): DataItem {
            deKeyInfoCborBytes?.let { return it } ?: run {
                val deviceKeyInfoMap = CborBuilder().addMap()
                // deviceKeyBytes must hold encoded CBOR; its first decoded item is inserted so the
                // key is embedded as structure, not as a byte string.
                deviceKeyInfoMap.putUnicodeKey("deviceKey", deviceKeyBytes.decodeCbor().first())
                return deviceKeyInfoMap.end().build().first()
            }
        }
    }

    data class ValidityInfo(
        val signed: String = "",
        val validFrom: String = "",
        val validUntil: String = "",
        val expectedUpdate: String = "",
        val validityInfoCborBytes: DataItem? = null,
    ) {
        fun toCbor(): DataItem {
            // Without preset bytes, the four fields are written in fixed order, with string keys
            // and unicode text values.
            validityInfoCborBytes?.let { return it } ?: run {
                val validityInfo = CborBuilder().addMap()
                    .put("signed".stringToDataItem(), signed.stringToUnicodeItem())
                    .put("validFrom".stringToDataItem(), validFrom.stringToUnicodeItem())
                    .put("validUntil".stringToDataItem(), validUntil.stringToUnicodeItem())
                    .put("expectedUpdate".stringToDataItem(),
                        expectedUpdate.stringToUnicodeItem()).end().build()
                return validityInfo.first()
            }
        }
    }
}
