/*
 * Builds the CBOR bytes of a device response from the `deviceResponse` held by the base class.
 * `encodeResponse` writes the top-level map and delegates the documents array to
 * `encodeDocuments`. For each document, `encodeDocuments` may rebuild and re-sign the
 * issuer-signed part through its issuer signer callback. It also calls `addDeviceAuth` to attach a
 * device MAC and/or signature through the device auth callback. Optional document errors are
 * appended last.
 */
package com.dramevik.android.iso18013.presentment

import co.nstant.`in`.cbor.CborBuilder
import com.dramevik.android.iso18013.datatransfer.model.DeviceAuthMethod
import com.dramevik.android.iso18013.datatransfer.model.DigestAlgorithm
import com.dramevik.android.iso18013.datatransfer.model.response.DeviceResponse
import com.dramevik.android.iso18013.datatransfer.model.response.DeviceSigned
import com.dramevik.android.iso18013.datatransfer.model.response.Document
import com.dramevik.android.iso18013.datatransfer.model.response.IssuerSigned
import co.nstant.`in`.cbor.model.DataItem

class DeviceResponseEncoder(response: DeviceResponse) :
    DeviceResponseEvent(response) {

    /**
     * Adds device authentication (MAC and/or signature) to the given device signed data.
     */
    suspend fun addDeviceAuth(
        deviceSigned: DeviceSigned, authMethods: Collection<DeviceAuthMethod>, docType: String?
    ): DeviceSigned {
        // These encoded device name spaces are the single input handed to both the MAC and the
        // signature callback below.
        val enc = encodeCbor(deviceSigned.deviceNameSpaces())
        // With no device auth callback, the input object is returned unchanged and no
        // authentication is added.
        val deviceAuthCallback =
            deviceSigned.deviceAuth.deviceAuthCallback
                ?: return deviceSigned

        // A MAC is produced only when HMAC is requested and a docType is known; otherwise
        // `deviceMac` stays null.
        val devMac = if (authMethods.contains(DeviceAuthMethod.HMAC)
            && docType != null
        ) {
            deviceAuthCallback.doSignMac(enc, docType)
        } else null

        // Checked independently of the MAC, so a collection holding both HMAC and SIGNATURE yields
        // both values.
        val sgn = if (authMethods.contains(DeviceAuthMethod.SIGNATURE)
            && docType != null
        ) {
            deviceAuthCallback.doSign(enc, docType)
        } else null

        // Keeps the original name spaces and replaces the auth part; when neither method applied,
        // both signature and MAC are null.
        return DeviceSigned(
            deviceSigned.nameSpaces,
            DeviceSigned.DeviceAuth(
                deviceSignature = sgn, deviceMac = devMac
            )
        )
    }

    /**
     * Encodes documents as an array holding one map per document.
     */
    suspend fun encodeDocuments(
        documents: Collection<Document>
    ): DataItem? {
        // One outer array receives one map per document; an empty collection gives an empty array.
        val arrayBuilder = CborBuilder().addArray()
        documents.forEach { document ->
            val mapBuilder = arrayBuilder.addMap()
            /**
             * When the document has an issuer signer callback, the MSO is rebuilt with freshly
             * calculated value digests and signed again before it is encoded
             */
            val signed = document.issuerSigned.let { signed ->
                if (signed.issuerAuth?.issuerSignerCallback != null) {
                    // Only documents whose issuerAuth carries a signer callback go through the
                    // rebuild below.
                    signed
                } else null
            }

            // Null when no callback was present, which makes `finalIssuerSigned` fall back to the
            // document's own issuerSigned.
            val updatedSigned =
                signed?.let { issuerSigned ->
                    val issuerAuthCallback =
                        issuerSigned.issuerAuth?.issuerSignerCallback
                    // The MSO's algorithm is used when an MSO exists, else
                    // `DigestAlgorithm.DEFAULT`.
                    val digestAlgorithm =
                        issuerSigned.mso?.digestAlgorithm ?: DigestAlgorithm.DEFAULT
                    // Digests are recomputed over the current name spaces, so they match the data
                    // actually being sent.
                    val valueDigest = issuerAuthCallback?.calculateValueDigests(
                        digestAlgorithm.algoName,
                        issuerSigned.nameSpaces
                    )
                    // Copies every MSO field except the digests; if the callback returned null,
                    // the old digests are kept. Without an MSO, `mso`, `data` and `sgn` all end up
                    // null.
                    val mso = issuerSigned.mso?.let {
                        IssuerSigned.MobileSecurityObject(
                            it.version,
                            it.docType,
                            it.digestAlgorithm,
                            valueDigest ?: it.valueDigests,
                            it.deviceKeyInfo,
                            it.validityInfo
                        )
                    }
                    // The MSO is encoded, wrapped in tag 24 (embedded CBOR), then encoded again;
                    // these bytes are what gets signed.
                    val data = mso?.toCbor()?.let { c ->
                        encodeCbor(c)?.wrapInTag24()?.encodeCbor()
                    }
                    // Signed under the MSO's docType; any null earlier in the chain leaves
                    // `issuerAuthSigned` null.
                    val sgn = mso?.let { m -> data?.let { d -> issuerAuthCallback?.doSign(d, m.docType) } }
                    IssuerSigned(
                        nameSpaces = issuerSigned.nameSpaces,
                        issuerAuth = issuerSigned.issuerAuth,
                        mso = mso,
                        issuerAuthSigned = sgn
                    )
                }

            // without an issuer signer callback the condition above is false and
            // the issuerSigned of the document is used as it is

            val finalIssuerSigned = updatedSigned ?: document.issuerSigned

            // The errors map is always written, even when empty. Each error entry is keyed by its
            // namespace, and entries with no error items add nothing.
            mapBuilder.put("docType", document.docType)
                .put(
                    stringToDataItem("issuerSigned"),
                    finalIssuerSigned.toCbor()
                )
                .putMap("errors").apply {
                    document.errors.forEach { errors ->
                        errors.errorItems.forEach { _ ->
                            put(
                                stringToDataItem(errors.namespace),
                                errors.toCbor()
                            )
                        }
                    }
                }

            // The deviceSigned key is added only when the document has one. Its auth methods
            // default to HMAC alone, and its encoded bytes are decoded back so the first item can
            // be embedded in the map.
            document.deviceSigned?.let { deviceSigned ->

                val authMethod = deviceSigned.deviceAuth.authMethod?:
                listOf(DeviceAuthMethod.HMAC)
                // add authentication parameter if required
                val dSigned = addDeviceAuth(deviceSigned, authMethod, document.docType)
                // encode
                mapBuilder.put(
                    stringToDataItem("deviceSigned"),
                    dSigned.toCbor().decodeCbor().firstOrNull()
                )

            }
        }

        // Closes the array. Returns null only if the builder produced no item.
        return arrayBuilder.end().build().firstOrNull()
    }

    /**
     * Encodes the deviceResponse object into DeviceResponseBytes.
     */
    override suspend fun encodeResponse(): ByteArray? {
        // With no response set, nothing is encoded and null is returned.
        val deviceResponse = deviceResponse ?: return null
        val status = deviceResponse.status.code

        val mapBuilder = CborBuilder().addMap().apply {
            put("version", deviceResponse.version)
            // The status code is stored as a CBOR integer via `Long`.
            put("status", status.toLong())

            val tmpDataItem =
                stringToDataItem("documents")
            val documents: DataItem? = encodeDocuments(deviceResponse.documents)

            put(
                tmpDataItem,
                documents
            )
        }


        // add decoded errors
        deviceResponse.documentErrors?.let { errors ->
            if (errors.isNotEmpty()) {
                // The documentErrors array is added only for a non-null, non-empty list. Null
                // entries are skipped, and each error becomes a one-entry map from docType to its
                // error code.
                mapBuilder.putArray("documentErrors").apply {
                    errors.forEach { error ->
                        error?.let { e ->
                            addMap().put(e.docType, e.errorCode.toLong()).end()
                        }
                    }
                }.end()
            }
        }

        // `end()` closes the top-level map, and the single built item is the response root.
        val resultMap = mapBuilder.end().build().firstOrNull()

        return encodeCbor(resultMap)
    }

    override fun tagName(): String {
        return "N1985ResEncoderNew"
    }
}
