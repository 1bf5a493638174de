/*
 * Gathers helpers used during presentment: building the issuer-signed document list for a
 * response, mapping session details into the security layer's SessionInfo, signing, HMAC
 * generation, reading MDL info from JSON bytes and checking an MSO's validity window.
 * buildDocResponse either hands requests grouped by docType to CredentialsSettings or falls back
 * to buildEmptyDocResponse. Failures are handled differently per helper: signing with a Signature
 * and verifyMSO log and return null or false, while generateHmac throws.
 */
package com.dramevik.android.iso18013.presentment.utils

import android.util.Base64
import com.dramevik.android.iso18013.datatransfer.model.MDLInfo
import com.dramevik.android.iso18013.datatransfer.model.ValidityInfo
import com.dramevik.android.iso18013.datatransfer.model.request.DataElement
import com.dramevik.android.iso18013.presentment.CredentialsSettings
import com.dramevik.android.iso18013.presentment.EngagementLoggerHolder
import com.dramevik.android.iso18013.presentment.IssuerSignedDocument
import com.dramevik.android.iso18013.presentment.MdlJsonParser
import com.dramevik.android.iso18013.presentment.Tagged
import com.dramevik.android.iso18013.presentment.TransferSessionManager
import com.dramevik.android.iso18013.presentment.ValidityInfoParser
import com.dramevik.android.iso18013.presentment.api.model.ISO18013SessionInfo
import com.dramevik.android.iso18013.presentment.response.auth.DeviceSignedInfo
import com.dramevik.android.iso18013.security.ISO18013Security
import com.dramevik.android.iso18013.security.logger.COMPONENT_NAME
import com.dramevik.android.iso18013.security.model.SessionInfo
import com.dramevik.android.iso18013.security.model.SigningAlgorithm
import com.dramevik.android.iso18013.security.util.SigningUtils
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.Signature
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import com.dramevik.android.iso18013.presentment.asArray
import com.dramevik.android.iso18013.presentment.asByteStringOrNull
import com.dramevik.android.iso18013.presentment.asMap
import com.dramevik.android.iso18013.presentment.decodeCbor
import com.dramevik.android.iso18013.presentment.getByteStringBytes

object PresentmentUtils : Tagged {

    suspend fun buildDocResponse(selectedItems: Collection<DataElement>,
                                 requestedItems: Collection<DataElement>,
                                 fullSampleResponse: ByteArray? = null,
                                 deviceSignedMap: Map<String, DeviceSignedInfo>? = null): Collection<IssuerSignedDocument> {
        EngagementLoggerHolder.logger?.onLog(
            "ISO18013-Presentment", "DEBUG", false, "Selected Items : $selectedItems", tagName())
        // `and` evaluates both sides; real documents need at least one selected item plus either
        // fullSampleResponse or deviceSignedMap, otherwise an empty document is returned for each
        // docType found in selectedItems.
        return if (selectedItems.isNotEmpty() and (fullSampleResponse != null || deviceSignedMap != null)) {
            val docBuilder = CredentialsSettings(selectedItems, fullSampleResponse, deviceSignedMap)
            val requestedDataElements = mutableMapOf<String, MutableList<DataElement>>()
            // Groups the requested elements by docType and sets them on CredentialsSettings before
            // buildDocuments runs; an element with a null docType throws here.
            requestedItems.forEach { dataElement ->
                val docType = dataElement.docType!!
                requestedDataElements.getOrPut(docType, ::mutableListOf).add(dataElement)
            }
            docBuilder.requestedElements = requestedDataElements
            docBuilder.buildDocuments()
        } else {
            EngagementLoggerHolder.logger?.onLog(
                "ISO18013-Presentment",
                "DEBUG",
                false,
                "Request Declined or Response Error(10,11,12) is received ",
                tagName()
            )
            buildEmptyDocResponse(selectedItems)
        }
    }

    /**
     * Groups elements by docType, keeping null as its own key, and builds one document per group
     * with no items, empty byte arrays and 0; docTypes A, A, B give two documents, and an empty
     * input gives an empty collection.
     */
    fun buildEmptyDocResponse(requestedDataElement: Collection<DataElement>): Collection<IssuerSignedDocument> {
        val requestedDataElements = mutableMapOf<String?, MutableList<DataElement>>()
        requestedDataElement.forEach { dataElement ->
            val docType = dataElement.docType
            requestedDataElements.getOrPut(docType, ::mutableListOf).add(dataElement)
        }
        val emptyDocuments = requestedDataElements.map {
            // A null docType becomes an empty string in the document.
            IssuerSignedDocument(it.key ?: "", emptyList(), byteArrayOf(), byteArrayOf(), 0)
        }
        return emptyDocuments
    }

    /**
     * A null ssInfo yields a SessionInfo whose byte fields and handover are null and whose NFC
     * flag is false; otherwise the flag follows engagementType.isNfc().
     */
    fun getSecuritySessionModel(ssInfo: ISO18013SessionInfo?): SessionInfo {
        val engaByte = ssInfo?.engagementBytes
        val rdrKey = ssInfo?.rdrCOSEKeyBytes
        val nfcHandover = ssInfo?.nfcHandover()
        var isDirectConnection = false
        ssInfo?.engagementType?.let {
            isDirectConnection = it.isNfc()
        }
        return SessionInfo(engDataAsCbor = engaByte, rdrCOSEKeyBytes = rdrKey, nfcHandover = nfcHandover, isNfcEngagement = isDirectConnection)
    }

    /**
     * Returns null when no Signature is given; the algorithm is read from its CBOR form, and any
     * exception from that or from signing is logged and turned into null.
     */
    fun signData(dataToSign: ByteArray, algo: ByteArray, signature: Signature?): ByteArray? {
        return signature?.let {
            try {
                val algorithmCode = SigningUtils.getAlgorithmCode(SigningAlgorithm.fromCbor(algo))
                SigningUtils.signData(algorithmCode, it, dataToSign, false)
            } catch (e: Exception) {
                ISO18013Security.logger?.onLog(COMPONENT_NAME, "DEBUG", false, "generateSignature=failed:${e.message}", "SigningUtils")
                null
            }
        }
    }

    /**
     * Overload taking a raw private key; all handling is left to SigningUtils.generateSignature.
     */
    fun signData(dataToSign: ByteArray, algo: ByteArray, privateKey : PrivateKey?):
            ByteArray? {
        return SigningUtils.generateSignature(dataToSign, algo, privateKey)
    }

    fun generateHmac(dataToSign: ByteArray, algo: ByteArray, macKey: ByteArray?): ByteArray? {
        val algorithm = SigningAlgorithm.fromCbor(algo)
        // The key length in bytes must equal keySize / 8, so a keySize of 256 needs a 32-byte key;
        // a null or wrongly sized key throws before any Mac is created.
        if (macKey == null || macKey.size != algorithm.keySize / 8) {
            throw Exception("Key is incorrect size")
        }
        try {
            val mac = Mac.getInstance(algorithm.algoName)
            mac.init(SecretKeySpec(macKey, algorithm.algoName))
            // The MAC is truncated to the algorithm's tag length
            return mac.doFinal(dataToSign)?.copyOfRange(0, algorithm.tagLength / 8)
        } catch (e: NoSuchAlgorithmException) {
            // Only a missing algorithm is wrapped; other failures, such as a key the Mac rejects,
            // propagate unchanged.
            throw Exception("Algorithm not supported", e)
        }
    }

    fun getMDLInfo(issuerPayloadBytes: ByteArray): List<MDLInfo> {
        // The bytes are read as UTF-8 text and handed to MdlJsonParser.
        val jsonString = String(issuerPayloadBytes)
        val parser = MdlJsonParser()
        return parser.parseMdlInfoList(jsonString)
    }

    /**
     * This method returns true for valid mso and false for not valid mso.
     */
    fun verifyMSO(issuerAuth: String,currentTimeInMillis:Long) : Boolean {
        // This instance only checks the time window, and parsing uses a separate
        // ValidityInfoParser; any decoding failure below is caught and logged, leaving
        // validityInfo null, so the method returns false.
        val validityInfoHelper = ValidityInfoParser()
        var isValid = false
        var validityInfo: ValidityInfo? = null
        try {
            //1. Convert issuer auth Base64 string to byte
            val issuerAuthByte = Base64.decode(issuerAuth, Base64.DEFAULT)

            //2. Parse the IssuerSigned issuerAuth and get the payload

            val decodedBytes = decodeCbor(issuerAuthByte).firstOrNull()
            // issuerAuth is read as a CBOR array whose element at index 2 holds the payload; a
            // shorter array throws and is caught.
            val issuerAuthMap = decodedBytes?.let { it.asArray().dataItems }

            // Payload of issuerAuth is MSO, it is tag 24 byte string
            val payloadItem  = issuerAuthMap?.get(2)
            val payloadByteStringValue = payloadItem?.let { it.asByteStringOrNull() }
            // Two decoding layers: the payload byte string decodes to an item whose byte-string
            // content is decoded again to reach the MSO map, and first() throws if that yields
            // nothing.
            val payloadMap = decodeCbor(payloadByteStringValue)

            val payloadMso = decodeCbor(payloadMap.firstOrNull()?.let { it.getByteStringBytes() })


            // We have MSO Bytes. Get validity info from MSO.
            val payloadMsoMap = payloadMso.first().asMap()
            validityInfo = ValidityInfoParser().parse(payloadMsoMap)


        }catch (e:Exception){
            TransferSessionManager.logger?.onLog("ISO18013-Transfer", "TBS", false, "Error in Parsing MSO : ${e.message}", "ValidityInfoHelper")
        }
        // The caller's currentTimeInMillis is the time passed to isValid.
        if (validityInfo != null) {
            isValid = validityInfoHelper.isValid(validityInfo,currentTimeInMillis)
        } else {
            TransferSessionManager.logger?.onLog("ISO18013-Transfer", "TBS", false, "Validity Info is Null", "ValidityInfoHelper")
        }
        return isValid
    }

    /**
     * Used as the log tag in buildDocResponse.
     */
    override fun tagName(): String = "PresentmentUtils"

}
