/*
 * Provides ISO 18013 mdoc security operations from one shared singleton: element hashing,
 * session-key encryption and decryption, EC key pair generation, device authentication, MSO
 * signing and reader authentication checks. Encryption and decryption first derive a session key
 * from the private key and SessionInfo, then hand it to the cipher helpers, and turn any failure
 * into a SecuritySDKException with a numeric code. Device authentication and reader verification
 * both rebuild the session transcript from SessionInfo through the same helper, so the session
 * fields must match on both sides of an exchange. The optional logger is the only mutable state
 * and is read at each call.
 */
package com.dramevik.android.iso18013.security

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.Array
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.MajorType
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger
import com.dramevik.android.iso18013.security.api.ISO18013SecurityInterface
import com.dramevik.android.iso18013.security.common.CoreException
import com.dramevik.android.iso18013.security.common.ISOVersion
import com.dramevik.android.iso18013.security.common.asByteString
import com.dramevik.android.iso18013.security.common.asMap
import com.dramevik.android.iso18013.security.common.asUnicodeString
import com.dramevik.android.iso18013.security.common.decodeCborList
import com.dramevik.android.iso18013.security.common.encodeCbor
import com.dramevik.android.iso18013.security.common.getRequiredItem
import com.dramevik.android.iso18013.security.common.tagAsEmbeddedCbor
import com.dramevik.android.iso18013.security.common.toHexString
import com.dramevik.android.iso18013.security.defaults.HASH_ALGORITHMS
import com.dramevik.android.iso18013.security.error.SecuritySDKException
import com.dramevik.android.iso18013.security.logger.ISecurityLogger
import com.dramevik.android.iso18013.security.logger.COMPONENT_NAME
import com.dramevik.android.iso18013.security.model.DeviceAuthType
import com.dramevik.android.iso18013.security.model.EC2Curve
import com.dramevik.android.iso18013.security.model.ECKeyPair
import com.dramevik.android.iso18013.security.model.SessionInfo
import com.dramevik.android.iso18013.security.model.SigningAlgorithm
import com.dramevik.android.iso18013.security.security.readerAuth.ReaderAuthDocModel
import com.dramevik.android.iso18013.security.security.readerAuth.ReaderAuthModel
import com.dramevik.android.iso18013.security.security.readerAuth.ReaderAuthStatus
import com.dramevik.android.iso18013.security.security.readerAuth.ReaderAuthStatusCode
import com.dramevik.android.iso18013.security.sessionkey.N1985SKDevice
import com.dramevik.android.iso18013.security.util.CertificateUtils
import com.dramevik.android.iso18013.security.util.DecryptionUtil
import com.dramevik.android.iso18013.security.util.ECKeyUtils
import com.dramevik.android.iso18013.security.util.EncryptionUtil
import com.dramevik.android.iso18013.security.util.SecurityUtils
import com.dramevik.android.iso18013.security.util.SigningUtils
import java.security.KeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.security.interfaces.ECPrivateKey
import java.util.LinkedList
import org.bouncycastle.asn1.x500.X500Name

/**
 * Being a Kotlin object, one instance and one logger serve every caller, and no other state is
 * kept between calls.
 */
object ISO18013Security : ISO18013SecurityInterface {

    /**
     * When null, every logging call below is skipped through the safe call; assigning it affects
     * all later calls on this singleton.
     */
    var logger: ISecurityLogger? = null

    // hash calculation
    fun calculateElementHash(digestAlgorithm: String?, payload: ByteArray?): ByteArray? {
        // Returns null in three cases: the name is null or not in HASH_ALGORITHMS, the payload is
        // null, or MessageDigest throws, for example when no provider supports the name. If
        // SHA-256 is listed, the result is 32 bytes.
        if (digestAlgorithm != null && HASH_ALGORITHMS.contains(digestAlgorithm)) {
            try {
                val mdEnc = MessageDigest.getInstance(digestAlgorithm)
                // A null payload skips the digest and falls through to the final return null
                // without any log message.
                payload?.let {
                    mdEnc.update(payload)
                    return mdEnc.digest()
                }
            } catch (e: Exception) {
                logger?.onLog(
                    component = COMPONENT_NAME,
                    logType = "DEBUG",
                    isPII = false,
                    message = "error in hash calculation" +
                            "digestAlgorithm; $digestAlgorithm, may not supported:${e.message}",
                    tag = "SecurityUtils"
                )
            }
        } else {
            logger?.onLog(
                component = COMPONENT_NAME,
                logType = "DEBUG",
                isPII = false,
                message = "digestAlgorithm:$digestAlgorithm is not supported",
                tag = "SecurityUtils"
            )
        }
        return null
    }

    /**
     * Error codes: 1202 when the key or session info is null, 1205 when no session key is
     * produced, 1212 when DecryptionUtil returns null, and 1210 for any other exception.
     * CoreExceptions thrown inside the try are caught below and rethrown with their own code and
     * message.
     */
    @Throws(SecuritySDKException::class)
    fun decrypt(
        encryptedBytes: ByteArray?,
        mdlPrivateKey: PrivateKey?,
        sessionInfo: SessionInfo?,
        initializationVector: ByteArray?,
        macSize: Int
    ): ByteArray {
        try {
            if (null != mdlPrivateKey && null != sessionInfo) {
                // Decryption derives its key through ReaderSessionKey, while encrypt uses
                // N1985SKDevice with the same two inputs, so the two directions use different key
                // derivations.
                val readerSessionKey = ReaderSessionKey(mdlPrivateKey, sessionInfo)
                val skdReader = readerSessionKey.generate()
                // A null session key skips this block and reaches the 1205 throw below.
                skdReader?.let { skd ->
                    logger?.onLog(
                        component = COMPONENT_NAME,
                        logType = "DEBUG",
                        isPII = false,
                        message = "SessionKey generated for decrypt",
                        tag = ""
                    )
                    val decryptedData =
                        DecryptionUtil.decrypt(encryptedBytes, skd, initializationVector, macSize)
                    // Null encryptedBytes or initializationVector are passed on as they are; only
                    // a null result from DecryptionUtil is turned into code 1212 here.
                    return decryptedData ?: throw CoreException.GenericException(
                        1212,
                        "Decryption Error :: Error while Decrypting Data"
                    )
                }
                throw CoreException.GenericException(
                    errorCode = 1205,
                    errMessage = "Security Error :: Session Key Generation error "
                )
            }
            throw CoreException.InvalidInputException(
                errorCode = 1202,
                errMessage = "Decryption Error :: Decryption error, Private key Or Session info should not be null"
            )
        } catch (e: Exception) {
            // Only a CoreException keeps its code and message; every other exception type loses
            // its details and becomes 1210.
            when (e) {
                is CoreException -> throw SecuritySDKException(e.errorCode, e.errMessage)
                else -> throw SecuritySDKException(
                    1210,
                    "Security Error :: Received exception in Decryption"
                )
            }
        }
    }

    /**
     * Sending side of decrypt: code 1201 for a null key or session, 1205 for no session key, 1211
     * for a null cipher result and 1209 for any other exception.
     */
    @Throws(SecuritySDKException::class)
    override fun encrypt(
        dataToEncrypt: ByteArray,
        mdlPrivateKey: PrivateKey?,
        sessionInfo: SessionInfo?,
        initializationVector: ByteArray?,
        macSize: Int
    ): ByteArray {
        try {
            if (null != mdlPrivateKey && null != sessionInfo) {
                // N1985SKDevice derives the device session key from the same key and session that
                // decrypt gives to ReaderSessionKey.
                val deviceSessionKey = N1985SKDevice(mdlPrivateKey, sessionInfo)
                val skdDevice = deviceSessionKey.generate()
                skdDevice?.let { skd ->
                    logger?.onLog(
                        component = COMPONENT_NAME,
                        logType = "DEBUG",
                        isPII = false,
                        message = "SessionKey generated for encrypt",
                        tag = ""
                    )
                    val encryptedData =
                        EncryptionUtil.encrypt(dataToEncrypt, skd, initializationVector, macSize)
                    return encryptedData ?: throw CoreException.GenericException(
                        1211,
                        "Encryption Error :: Error while Encrypting Data"
                    )
                }
                throw CoreException.GenericException(
                    errorCode = 1205,
                    errMessage = "Security Error :: Session Key Generation error "
                )
            }
            throw CoreException.InvalidInputException(
                errorCode = 1201,
                errMessage = "Encryption Error :: Encryption error, Private key Or Session info should not be null"
            )
        } catch (e: Exception) {
            // Same mapping as in decrypt, with 1209 as the code for exceptions that are not
            // CoreException.
            when (e) {
                is CoreException -> throw SecuritySDKException(e.errorCode, e.errMessage)
                else -> throw SecuritySDKException(1209,
                    "Security Error :: Received exception in Encryption")
            }
        }
    }

    /**
     * Only cipher suite 1 builds a key pair; any other value, including null, returns null without
     * an exception. With suite 1, a NoSuchAlgorithmException is printed and becomes null, while
     * other failures become SecuritySDKException with the CoreException code or 1208.
     */
    @Throws(SecuritySDKException::class)
    override fun generateKeyPair(
        curveIdentifier: Int?,
        cipherSuiteIdentifier: Long?,
        keyType: Int?
    ): ECKeyPair? {
        try {
            // The curve lookup runs before the suite check, so any exception it raises surfaces
            // even for suites that would return null.
            val curve = EC2Curve.getById(curveIdentifier)
            return when (cipherSuiteIdentifier) {
                1L -> try {
                    ECKeyUtils.generateKeyPair(curve, keyType)
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                    null
                }
                else -> null
            }
        } catch (e: Exception) {
            when(e){
            is CoreException -> throw SecuritySDKException(e.errorCode, e.errMessage)
            else -> throw SecuritySDKException(1208,
                "Security Error :: Received exception in generating key pair")
        } }
    }


    /**
     * -- Device Authentication --
     *
     * Builds the device authentication data and hands the resulting COSE structure
     * (CoseSign1 for [DeviceAuthType.SIGNATURE], else MAC0) to [doAuth].
     *
     * ```
     *      deviceAuthenticationBytes =
     *          tag24(
     *             [
     *                 "DeviceAuthentication",
     *                 SessionTranscript,
     *                 DocType,
     *                 DeviceNameSpacesBytes
     *             ]
     *          )
     * ```
     */
    @Throws(CoreException.CBORParseException::class)
    fun signDeviceAuth(
        docType: String,
        algorithm: SigningAlgorithm,
        sessionInfo: SessionInfo?,
        deviceNamespaces: ByteArray?,
        authType: DeviceAuthType,
        doAuth: (ByteArray) -> ByteArray
    ): ByteArray {
        // Every SessionInfo field is read through a safe call, so a null session still reaches
        // buildTranscriptItem with null parts and false for NFC engagement; what transcript that
        // gives is decided by the helper.
        val sessionTranscriptItem =
            SecurityUtils.buildTranscriptItem(
                sessionInfo?.rdrCOSEKeyBytes,
                sessionInfo?.engDataAsCbor,
                sessionInfo?.nfcHandoverDataItem(),
                sessionInfo?.isNfcEngagement ?: false
            )

        // A null transcript item gives null bytes, which calculateDeviceAuth receives unchanged.
        val sessionTranscriptBytes = sessionTranscriptItem?.encodeCbor()
        val dataToSign = SigningUtils.calculateDeviceAuth(
            docType,
            deviceNamespaces,
            sessionTranscriptBytes
        )
        // doAuth receives the bytes to sign or MAC and its return value is passed back as is, so
        // the callback decides what the caller finally gets.
        return when (authType) {
            DeviceAuthType.SIGNATURE -> {
                // The protected header encoded here is part of the signed bytes; a verifier must
                // rebuild exactly the same encoding.
                val cose1Sign = SigningUtils.buildSigStructure(dataToSign, algorithm.asCbor())
                logger?.onLog(
                    component = COMPONENT_NAME,
                    logType = "DEBUG",
                    isPII = false,
                    message = "DeviceAuthentication CoseSign1=Lib:: ${cose1Sign.toHexString()}",
                    tag = ""
                )

                return doAuth(cose1Sign)
            }

            else -> {
                // MAC0 structure: context, protected header, empty external data, payload
                val protectedHeader = algorithm.asCbor()
                val cose0Sign = CborBuilder().addArray().apply {
                    add("MAC0")
                    add(protectedHeader)
                    // The external data is a zero-length byte string, not null, so it encodes as
                    // an empty bstr in the MAC input.
                    add(ByteArray(0))
                    add(dataToSign)
                }.end().build().first().encodeCbor()
                logger?.onLog(
                    component = COMPONENT_NAME,
                    logType = "DEBUG",
                    isPII = false,
                    message = "DeviceAuthentication coseMac0=Lib:: ${cose0Sign.toHexString()}",
                    tag = ""
                )

                return doAuth(cose0Sign)
            }
        }
    }

    /**
     * Signs the mobile-Security-Object.
     * @return the IssuerAuth CBOR.
     */
    fun signMSO(
        algorithm: SigningAlgorithm,
        dsPrivateKey: ECPrivateKey?,
        msoBytes: ByteArray?
    ): ByteArray? {

        // The elvis return exits with null before anything is built when msoBytes is null;
        // otherwise buildSigStructure yields the bytes to be signed.
        val coseSig =
            SigningUtils.buildSigStructure(
                payload = msoBytes ?: return null,
                algorithm = algorithm.asCbor()
            )
        logger?.onLog(
            component = COMPONENT_NAME,
            logType = "DEBUG",
            isPII = false,
            message = "MSO sign CoseSign1=Lib ${coseSig.toHexString()}",
            tag = ""
        )

        // The same protected header is encoded again here. It must produce the same bytes as the
        // one given to buildSigStructure above. A null dsPrivateKey is passed through unchanged.
        val coseSig1: ByteArray? = SigningUtils.signWithPrivateKey(
            coseSig,
            protectedHeader = algorithm.asCbor(),
            ecPrivateKey = dsPrivateKey
        )

        // Whatever signWithPrivateKey gives, null included, is returned as the IssuerAuth.
        return coseSig1
    }

    /**
     * Verifies reader authentications.
     *
     * @param requestData the data received from the mdoc reader
     * @param sessionInfo the current [SessionInfo]
     * @param caCertificateLst [List] of [X509Certificate] of trusted CAs
     * @return request [List]<[ReaderAuthStatus]> containing the status of the reader authentication
     */
    @Throws(Exception::class)
    fun verifyReaderAuth(
        requestData: ByteArray,
        sessionInfo: SessionInfo,
        caCertificateLst: List<X509Certificate>?
    ): List<ReaderAuthStatus> {

        // One status is appended per docRequest in request order, so results can be matched to
        // requests by position as well as by docType.
        val readerAuthStatusesList = ArrayList<ReaderAuthStatus>()


        // Expects the first CBOR item to be a map whose docRequests value is a non-empty array. A
        // missing key or an empty array throws CBORValidationException, and a non-array value
        // throws CBORParseException. If asMap gives null, the list is null and an empty result is
        // returned.
        val docRequestList = try {
            val docRequestList = requestData
                .decodeCborList()
                .first().asMap()
                ?.getRequiredItem(key = "docRequests")
                ?.let { requestList ->
                    val requestArray: Array = requestList as? Array
                        ?: throw CoreException.CBORParseException(
                            message = "error: exceptedType=${MajorType.ARRAY},majorType=${requestList.majorType}"
                        )
                    requestArray.dataItems
                }

            // check for empty doc Request
            if (docRequestList != null && docRequestList.isEmpty())
                throw CoreException.CBORValidationException(message = "Request key docRequests} is EMPTY array")
            else docRequestList

        } catch (e: CoreException.ExpectedKeyNotFound) {
            // Only ExpectedKeyNotFound is translated here; other exceptions from decoding
            // propagate unchanged.
            throw CoreException.CBORValidationException(message = "Request doesn't contain key docRequests or key is EMPTY")
        }


        // list models of all docRequests
        val readerAuthObjectList = ArrayList<ReaderAuthDocModel>()

        docRequestList?.forEach {

            // Each entry is encoded and decoded again so the loop can read it as a Map; if asMap
            // gives null, itemsRequest stays null and the !! further down throws.
            val docRequestEncoded =
                it.encodeCbor().decodeCborList().firstOrNull()?.asMap()


            // get the itemsRequest and remove its tag
            val itemsRequest: DataItem? =
                try {
                    docRequestEncoded?.getRequiredItem(key = "itemsRequest")
                } catch (e: CoreException.ExpectedKeyNotFound) {
                    throw CoreException.CBORValidationException(message = "Request.docRequests doesn't contain key itemsRequest or key is EMPTY")
                } catch (e: NoSuchElementException) {
                    throw CoreException.CBORValidationException(message = "Request.docRequests key itemsRequest is EMPTY tag")
                }
            // The tag is stripped in place before the item is read as a byte string, so the model
            // stores the untagged byte string and the verifier adds the embedded-CBOR tag back
            // when it rebuilds ReaderAuthentication.
            itemsRequest?.apply { if (this.hasTag()) this.removeTag() }

            // The byte string's content is decoded, then its first item is encoded and decoded
            // once more, leaving the ItemsRequest map that holds docType.
            val requestedMap = itemsRequest?.asByteString()?.decodeCborList()
                ?.firstOrNull()?.encodeCbor().decodeCborList().firstOrNull()?.asMap()

            // A missing docType is a validation error; a null result from asUnicodeString instead
            // makes the docType!! below throw.
            val docType = try {
                requestedMap?.getRequiredItem(key = "docType")
                    ?.asUnicodeString()
            } catch (e: CoreException.ExpectedKeyNotFound) {
                throw CoreException.CBORValidationException(message = "Request.docRequests.itemsRequest key docType} is EMPTY")
            }

            // get reader authentication object
            val readerAuthObj = docRequestEncoded
                ?.get(UnicodeString("readerAuth"))

            // array of COSE Sign object for Reader Auth
            val signedRequest = readerAuthObj as? Array
            // readerAuth follows the COSE_Sign1 layout [protected, unprotected, payload,
            // signature]; the payload slot is not read because the signed content is rebuilt
            // locally from the session and itemsRequest.
            val signature =
                signedRequest?.dataItems?.getOrNull(3)?.asByteString()

            // protected header holding the algorithm
            val alg = signedRequest?.dataItems?.getOrNull(0)?.asByteString()

            // x5chain (label 33) from the unprotected header
            val x509Certificate = (signedRequest?.dataItems?.getOrNull(1) as? Map)
                ?.get(UnsignedInteger(33L))

            // Model for reader Auth object
            val readerAuthModel = ReaderAuthModel(
                signature = signature,
                signingAlgorithm = alg,
                x509Certificate = x509Certificate,
            )

            // The !! operators make a request without a usable docType or itemsRequest end the
            // whole call with a NullPointerException instead of yielding a per-document status.
            readerAuthObjectList.add(
                ReaderAuthDocModel(
                    docType = docType!!,
                    itemsRequest = itemsRequest!!.encodeCbor(),
                    readerAuthModel = readerAuthModel
                )
            )
        }


        // Second pass: each collected model becomes exactly one status, whether or not readerAuth
        // was present.
        readerAuthObjectList.forEach { readerAuthDocModel ->
            val docType = readerAuthDocModel.docType
            val readerAuthModel = readerAuthDocModel.readerAuthModel
            val itemsRequestBytes = readerAuthDocModel.itemsRequest


            // Three-way choice: no signature, algorithm or certificate gives STRUCTURE_NOT_FOUND;
            // some but not all give STRUCTURE_NOT_VALID; all three go on to verification. For
            // example, a readerAuth with a signature but no x5chain is STRUCTURE_NOT_VALID.
            readerAuthStatusesList.add(
                if (readerAuthModel != null &&
                    (readerAuthModel.signature != null ||
                            readerAuthModel.signingAlgorithm != null ||
                            readerAuthModel.x509Certificate != null)
                ) {
                    // all reader auth values are required
                    if (readerAuthModel.signingAlgorithm == null ||
                        readerAuthModel.signature == null ||
                        readerAuthModel.x509Certificate == null
                    ) {
                        logger?.onLog(
                            component = COMPONENT_NAME,
                            logType = "TBS",
                            isPII = false,
                            message = "ReaderAuth or its values are null. $readerAuthModel, returning auth status as false.",
                            tag = "ReaderAuthManager"
                        )
                        ReaderAuthStatus(
                            docType = docType,
                            readerAuthStatusCode = ReaderAuthStatusCode.STRUCTURE_NOT_VALID,
                        )
                    } else {
                        val itemRequest = itemsRequestBytes.decodeCborList().firstOrNull()
                        val readerAuthentication = when (ISOVersion.N1985) {
                            ISOVersion.N1985 -> {
                                // Builds ["ReaderAuthentication", SessionTranscript,
                                // tag24(ItemsRequestBytes)]; the transcript uses the same helper
                                // as signDeviceAuth, but here the NFC handover item is decoded
                                // from sessionInfo.nfcHandover.
                                val readerAuthenticationArray = CborBuilder().addArray().apply {
                                    add("ReaderAuthentication")
                                    val nfcHandoverItem =
                                        sessionInfo.nfcHandover.decodeCborList().firstOrNull()
                                    add(
                                        SecurityUtils.buildTranscriptItem(
                                            sessionInfo.rdrCOSEKeyBytes,
                                            sessionInfo.engDataAsCbor,
                                            nfcHandoverItem,
                                            sessionInfo.isNfcEngagement
                                        )
                                    )
                                    add(itemRequest.tagAsEmbeddedCbor())
                                }.end().build()

                                // The encoded array is wrapped as a byte string and tagged as
                                // embedded CBOR, so the signed payload is
                                // tag24(bstr(ReaderAuthentication)); any other wrapping changes
                                // the signed bytes and the signature check fails.
                                CborBuilder().add(readerAuthenticationArray.first().encodeCbor()).build()
                                    .first().tagAsEmbeddedCbor()?.encodeCbor()
                            }
                        }

                        // Sig_structure for COSE_Sign1 with empty external data; the protected
                        // header bytes come straight from the request.
                        val coseSigStructure = CborBuilder().addArray().apply {
                            add("Signature1")
                            add(readerAuthModel.signingAlgorithm)
                            add(ByteArray(0))
                            add(readerAuthentication)
                        }.end().build().first().encodeCbor()


                        logger?.onLog(
                            component = COMPONENT_NAME,
                            logType = "DEBUG",
                            isPII = false,
                            message = "ReaderAuth Sig_StructureNew: ${
                                coseSigStructure.toHexString()
                            }\n",
                            tag = "ReaderAuthManager"
                        )

                        // get the reader certificates from the x5chain received
                        // in readerAuth
                        val certificateChain = ArrayList<X509Certificate?>()
                        // x5chain is either one certificate as a byte string or an array of them
                        // with the reader certificate first. Any other type, or a
                        // CertificateException, throws IllegalArgumentException and ends the whole
                        // call. A parsed certificate that is not an X509Certificate is stored as
                        // null.
                        readerAuthModel.x509Certificate?.let { x5chain ->
                            try {
                                if (x5chain is ByteString) {
                                    certificateChain.add(
                                        CertificateUtils.loadCertificate(x5chain.asByteString())
                                                as? X509Certificate
                                    )
                                } else {
                                    if (x5chain !is Array) {
                                        throw IllegalArgumentException("Unexpected type for x5chain value")
                                    }
                                    (x5chain as? Array)?.dataItems?.forEach { certificateItem ->
                                        certificateChain.add(
                                            CertificateUtils.loadCertificate(certificateItem.asByteString())
                                                    as? X509Certificate
                                        )
                                    }
                                }
                            } catch (e: CertificateException) {
                                throw IllegalArgumentException("Unexpected error", e)
                            }
                        }
                        // The first entry is taken as the reader certificate; if it is null,
                        // verifySignature receives a null key.
                        val readerCertificate = certificateChain.firstOrNull()

                        // create readerCertInfo
                        val readerCertInfo =
                            CertificateUtils.buildReaderCertInfo(readerCertificate)

                        logger?.onLog(
                            component = COMPONENT_NAME,
                            logType = "DEBUG",
                            isPII = false,
                            message = "ReaderAuth Public Key=>${readerCertificate?.publicKey} , " +
                                    "Signing Algo=> ${readerAuthModel.signingAlgorithm.toHexString()} ,  " +
                                    "Signature Received->${readerAuthModel.signature.toHexString()}, " +
                                    "Reader Cert Info-> $readerCertInfo",
                            tag = "ReaderAuthManager"
                        )

                        // verify signature with certificate public key obtained from request
                        val signatureVerified = try {
                            // Only KeyException is turned into false here; any other exception
                            // from verifySignature propagates out of verifyReaderAuth.
                            SigningUtils.verifySignature(
                                signAlgoCBOR = readerAuthModel.signingAlgorithm,
                                key = readerCertificate?.publicKey,
                                payload = coseSigStructure,
                                signature = readerAuthModel.signature
                            )
                        } catch (e: KeyException) {
                            logger?.onLog(
                                component = COMPONENT_NAME,
                                logType = "TBS",
                                isPII = false,
                                message = "ReaderAuth key exception in verifySignature=>${e.message}",
                                tag = "ReaderAuthManager"
                            )
                            false
                        }

                        // Verify it is trusted certificate or not
                        val readerAuthTrustStore = ReaderAuthTrustStore(caCertificateLst)

                        // collect the chain up to the first certificate issued by a trusted CA
                        val trustPathCandidate = LinkedList<X509Certificate>()
                        var caCertificate: X509Certificate? = null
                        // Walks the received chain in order, skipping nulls, until some
                        // certificate's issuer matches a trusted subject. For example, chain
                        // [reader, intermediate] where only the intermediate's issuer is trusted
                        // gives [reader, intermediate, CA]; if the reader's own issuer matches,
                        // the path is [reader, CA].
                        for (certificate in certificateChain.toList()) {
                            if (certificate == null) {
                                continue
                            }
                            trustPathCandidate.add(certificate)
                            // The match is by issuer name alone; any further check is done by
                            // validateCertificateChain on the resulting path.
                            val issuerName = X500Name(certificate.issuerX500Principal?.name)
                            caCertificate = readerAuthTrustStore.certificatesBySubject[issuerName]
                            if (caCertificate != null) {
                                trustPathCandidate.add(caCertificate)
                                break
                            }
                        }
                        // Without a matching CA the candidate is dropped and trust is reported
                        // false even when the signature is valid.
                        val trustPath = if (caCertificate != null) {
                            logger?.onLog(
                                component = COMPONENT_NAME,
                                logType = "DEBUG",
                                isPII = false,
                                message = "Reader Auth CA found",
                                tag = readerAuthTrustStore.logTag
                            )
                            trustPathCandidate
                        } else {
                            logger?.onLog(
                                component = COMPONENT_NAME,
                                logType = "DEBUG",
                                isPII = false,
                                message = "Reader Auth CA not found",
                                tag = readerAuthTrustStore.logTag
                            )
                            null
                        }

                        // common name of the reader certificate
                        val namedChain: List<X509Certificate?> =
                            if (trustPath != null && trustPath.isNotEmpty()) trustPath else certificateChain
                        var commonName = ""
                        // Splits the subject on commas, then on the first '=', keeping the last CN
                        // value; for a subject CN=Reader,O=Example the result is Reader. Parts
                        // without '=' are skipped, and commonName stays empty without a CN.
                        namedChain.first()?.subjectX500Principal?.name?.split(",")?.forEach { part ->
                            val keyValue = part.split("=", limit = 2)
                            val key = keyValue[0]
                            val value = keyValue.getOrNull(1) ?: return@forEach
                            if (key == "CN") {
                                commonName = value
                            }
                        }

                        // Trusted only when a CA was found and the store accepts the path; a null
                        // path counts as untrusted.
                        val isReaderAuthCATrusted: Boolean = trustPath?.let { chainX509 ->
                            if (readerAuthTrustStore.validateCertificateChain(chainX509)) {
                                logger?.onLog(
                                    component = COMPONENT_NAME,
                                    logType = "TBS",
                                    isPII = false,
                                    message = "Trusted reader auth used: ($commonName)",
                                    tag = "ReaderAuthManager"
                                )
                                true
                            } else {
                                logger?.onLog(
                                    component = COMPONENT_NAME,
                                    logType = "TBS",
                                    isPII = false,
                                    message = "Not trusted reader auth used: ($commonName)",
                                    tag = "ReaderAuthManager"
                                )
                                false
                            }
                        } ?: run { false }

                        logger?.onLog(
                            component = COMPONENT_NAME,
                            logType = "DEBUG",
                            isPII = false,
                            "isReaderAuthCATrusted : $isReaderAuthCATrusted",
                            tag = "ReaderAuthManager"
                        )

                        // status of readerAuth from signature and CA results
                        if (signatureVerified && isReaderAuthCATrusted) {
                            ReaderAuthStatus(
                                docType = docType,
                                readerAuthStatusCode = ReaderAuthStatusCode.SUCCESS,
                                readerCertInfo = readerCertInfo
                            )
                        } else if (signatureVerified && !isReaderAuthCATrusted) {
                            ReaderAuthStatus(
                                docType = docType,
                                readerAuthStatusCode = ReaderAuthStatusCode.SIGNATURE_PASS_BUT_CA_NOT_TRUSTED,
                                readerCertInfo = readerCertInfo
                            )
                        } else if (!signatureVerified && !isReaderAuthCATrusted) {
                            ReaderAuthStatus(
                                docType = docType,
                                readerAuthStatusCode = ReaderAuthStatusCode.BOTH_SIGNATURE_FAILURE_AND_CA_NOT_TRUSTED,
                                readerCertInfo = readerCertInfo
                            )
                        } else if (!signatureVerified) {
                            ReaderAuthStatus(
                                docType = docType,
                                readerAuthStatusCode = ReaderAuthStatusCode.SIGNATURE_FAILURE,
                                readerCertInfo = readerCertInfo
                            )
                        } else {
                            ReaderAuthStatus(
                                docType = docType,
                                readerAuthStatusCode = ReaderAuthStatusCode.FAILURE,
                                readerCertInfo = readerCertInfo
                            )
                        }
                    }
                } else {
                    logger?.onLog(
                        component = COMPONENT_NAME,
                        logType = "TBS",
                        isPII = false,
                        message = "ReaderAuthModel is Empty",
                        tag = "ReaderAuthManager"
                    )


                    // A missing readerAuth is reported as a per-document status rather than an
                    // exception, so requests without reader authentication still get a result.
                    ReaderAuthStatus(
                        docType = docType,
                        readerAuthStatusCode = ReaderAuthStatusCode.STRUCTURE_NOT_FOUND,
                    )
                }
            )

        }


        return readerAuthStatusesList
    }


}
