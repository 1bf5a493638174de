/*
 * Runs the holder side of an ISO 18013 mDL presentation: it starts device engagement with a fresh
 * key pair, rebuilds the stored issuer JSON payload and the reader's request into a CBOR response,
 * encrypts that response and hands it to the transfer session. deviceEngagement must run first,
 * because it sets sessionId, the logger and engagementMgr, and stores the issuer payload that
 * sendResponse later reads. The status-based sendResponse gathers the requested items,
 * processPayloadSendResponse builds the CBOR, and the byte-based sendResponse encrypts and sends
 * it. Failures inside async work reach the listeners through CoroutineLauncher callbacks, and
 * terminate clears the payload and releases the transfer session.
 */
package com.dramevik.android.iso18013.presentment

import android.content.Context
import android.util.Base64
import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.UnicodeString
import com.dramevik.android.iso18013.common.DoWork
import com.dramevik.android.iso18013.common.asArray
import com.dramevik.android.iso18013.common.decodeCbor
import com.dramevik.android.iso18013.common.toCborBytes
import com.dramevik.android.iso18013.common.toHex
import com.dramevik.android.iso18013.common.toUnicodeString
import com.dramevik.android.iso18013.datatransfer.logger.ITransferLogger
import com.dramevik.android.iso18013.datatransfer.model.request.DataElement
import com.dramevik.android.iso18013.datatransfer.model.response.IssuerSignedItem
import com.dramevik.android.iso18013.datatransfer.model.response.ResponseStatus
import com.dramevik.android.iso18013.engagement.logger.IEngagementLogger
import com.dramevik.android.iso18013.presentment.api.ISO180135mDLInterface
import com.dramevik.android.iso18013.presentment.api.configs.MDLConfigs
import com.dramevik.android.iso18013.presentment.api.listeners.RequestListener
import com.dramevik.android.iso18013.presentment.api.listeners.ResponseListener
import com.dramevik.android.iso18013.presentment.api.model.ISO18013SessionInfo
import com.dramevik.android.iso18013.presentment.response.auth.DeviceSignedInfo
import com.dramevik.android.iso18013.presentment.utils.PresentmentUtils
import com.dramevik.android.iso18013.security.ISO18013Security
import com.dramevik.android.iso18013.security.common.CoreException
import com.dramevik.android.iso18013.security.error.SecuritySDKException
import com.dramevik.android.iso18013.security.logger.ISecurityLogger
import com.dramevik.android.iso18013.security.model.ECKeyPair
import com.dramevik.android.iso18013.security.sessionkey.N1985SKDevice
import com.dramevik.android.iso18013.security.util.IvCounterHolder
import com.dramevik.android.logging.ISO18013Logger
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

/**
 * Also implements the engagement, transfer and security logger interfaces, so all three modules
 * log through one ISO18013Logger tagged with the current sessionId.
 */
class ISO18013mDL private constructor() : ISO180135mDLInterface, IEngagementLogger, ITransferLogger,
    ISecurityLogger {
    /**
     * Set only in deviceEngagement, so calling sendResponse first fails on access inside DoWork,
     * and the failure reaches the error callback.
     */
    private lateinit var engagementMgr: PresentmentSession
    /**
     * Replaced by a newly generated pair on every deviceEngagement call.
     */
    private var ecKeyPair: ECKeyPair? = null
    private var requestListener: RequestListener? = null
    private var logger: ISO18013Logger? = null
    /**
     * Epoch milliseconds taken at engagement start; it stays 0 until the first engagement, so
     * earlier logs carry 0.
     */
    private var sessionId = 0L

    /**
     * Yields null once the Context has been collected, and that null is passed on to
     * PresentmentSession and to the callbacks.
     */
    val context: Context?
        get() = contextWeakReference?.get()

    /**
     * Held weakly so this instance does not keep an Activity alive.
     */
    private var contextWeakReference: WeakReference<Context>? = null
    /**
     * The same holder object is shared with PresentmentSession and PresentmentTransferListener, so
     * replacing its data here is seen by them without passing it again.
     */
    private val issuerPayloadData = ByteArrayHolder()

    override fun deviceEngagement(
        configs: MDLConfigs,
        issuerPayloadBytes: ByteArray?,
        requestListener: RequestListener
    ) {
        sessionId = System.currentTimeMillis()
        // The logger must be built before the first onLog call, because onLog drops messages while
        // logger is null.
        initializeLogger(configs)
        onLog("ISO18013-Presentment", "TTM", false, "Transaction started", "TransactionStart")
        this.requestListener = requestListener
        issuerPayloadData.data = null
        issuerPayloadData.data = issuerPayloadBytes
        // Built synchronously, so engagementMgr already exists before the async block below calls
        // initialize on it.
        engagementMgr = PresentmentSession(context, issuerPayloadData, requestListener)
        // Any exception thrown in the async block is logged and then posted to the request
        // listener as RequestErrorCallback.
        DoWork({ e ->
            logger?.log(sessionId, "Exception Occurred : ${e.message.orEmpty()}", "ISO18013-Presentment", "DEBUG", "DeviceEngagement", false)
            CoroutineLauncher(RequestErrorCallback(requestListener, this, e))
        }).async({
            ecKeyPair = ISO18013Security.generateKeyPair(
                configs.curveOption.curveId,
                1L,
                2
            )
            // Clears any state left from a previous engagement before the new session is
            // initialized.
            EngagementState.reset()
            // onSessionCreated fires only from initialize's completion callback, after the key
            // pair exists.
            engagementMgr.initialize(context, configs, ecKeyPair) {
                requestListener.onSessionCreated()
            }
        }, { })
    }

    /**
     * Shared implementation for all three logger interfaces; it adds sessionId and forwards isPII
     * to the logger.
     */
    override fun onLog(component: String, logType: String, isPII: Boolean, message: String, tag: String) {
        logger?.log(sessionId, message, component, logType, tag, isPII)
    }

    @Suppress("LongParameterList")
    internal suspend fun processPayloadSendResponse(
        sessionInfo: ISO18013SessionInfo,
        requestedItems: Collection<DataElement>,
        responseStatus: ResponseStatus,
        selectedItems: Collection<DataElement>,
        issuerPayloadBytes: ByteArray?,
        deviceSignedMap: Map<String, DeviceSignedInfo>?,
        responseListener: ResponseListener
    ) {
        var payloadBytesInHex: ByteArray? = null
        // A null or empty payload leaves payloadBytesInHex null, so buildDocResponse receives no
        // full sample response.
        if (issuerPayloadBytes != null && issuerPayloadBytes.isNotEmpty()) {
            logger?.log(sessionId, "Received issuerPayloadBytes : ${issuerPayloadBytes.toString(Charsets.UTF_8)}", "ISO18013-Presentment", "DEBUG", "ResponseInfo", true)
            // Expects JSON shaped like
            // {"version":"1.0","documents":{"<docType>":{"issuerAuth":"<base64
            // CBOR>","nameSpaces":{"<ns>":{"<id>":"<base64 CBOR item>"}}}}}; a missing required
            // key throws JSONException up to the caller's DoWork handler.
            val json = JSONObject(issuerPayloadBytes.toString(Charsets.UTF_8))

            // Produces a CBOR map {version, documents:[{docType, issuerSigned:{issuerAuth,
            // nameSpaces:{ns:[items]}}}]}, one array entry for each docType key in the JSON.
            val arrayBytes = CborBuilder().addMap()
                .put("version", json.getString("version"))
                .put("documents".toUnicodeString(), CborBuilder().addArray().apply {
                    val documents = json.getJSONObject("documents")
                    documents.keys().forEach {
                        val document = documents.getJSONObject(it)
                        val nameSpaces = document.getJSONObject("nameSpaces")
                        // optString returns an empty string when issuerAuth is absent, rather than
                        // throwing.
                        val issuerAuth = document.optString("issuerAuth")
                        addMap()
                            .put("docType", it)
                            .put("issuerSigned".toUnicodeString(), CborBuilder().addMap()
                                .put(
                                    UnicodeString("issuerAuth"),
                                    decodeCbor(Base64.decode(issuerAuth, Base64.DEFAULT)).firstOrNull()?.asArray()!!
                                )
                                .put("nameSpaces".toUnicodeString(), CborBuilder().addMap().apply {
                                    // Namespaces and item keys follow JSONObject key order; each
                                    // item value is base64-decoded and its first CBOR item is
                                    // added to that namespace's array.
                                    nameSpaces.keys().forEach { namespace ->
                                        val items = nameSpaces.getJSONObject(namespace)
                                        put(namespace.toUnicodeString(), CborBuilder().addArray().apply {
                                            items.keys().forEach { key ->
                                                add(decodeCbor(Base64.decode(items.optString(key), Base64.DEFAULT)).firstOrNull())
                                            }
                                        }.end().build().first())
                                    }
                                }.end().build().first())
                                .end().build().first()
                            )
                            .end()
                    }
                }.end().build().firstOrNull())
                .end().build()
            // Encodes the rebuilt map to CBOR bytes; these are what buildDocResponse receives as
            // fullSampleResponse.
            payloadBytesInHex = arrayBytes.firstOrNull().toCborBytes()
        }
        //Build Document response
        val docResponse = PresentmentUtils.buildDocResponse(
            selectedItems = selectedItems,
            requestedItems = requestedItems,
            fullSampleResponse = payloadBytesInHex,
            deviceSignedMap = deviceSignedMap
        )

        //Build response
        val version = sessionInfo.isoVersion.value.trim()

        // Documents that carry a document-level error code; they are reported only under
        // documentErrors, never under documents.
        val documentErrors = docResponse.filter { it.errorCode != null }.toSet()
        //Build CBOR document errors
        val documentErrorsCbor = CborBuilder().addArray().apply {
            // Each errored document becomes a one-entry map, for example {"org.example.doc": 10}
            // for errorCode 10.
            documentErrors.forEach { docResp ->
                docResp.errorCode?.let { errorMap ->
                    addMap().put(docResp.docType, errorMap.toLong()).end()
                }
            }
        }.end().build().first()

        // The top-level map holds version, status and documents, plus documentErrors when at least
        // one document failed.
        val responseArrayBytes = CborBuilder().addMap() //init Map builder
            .put("version", version)
            .put("status", responseStatus.code.toLong())
            .put("documents".toUnicodeString(), CborBuilder().addArray().apply {
                // Skips errored documents, so documents can be an empty array when every document
                // has an error code.
                docResponse.forEach {
                    if (it.errorCode == null) {
                        CborBuilder().addMap().put("docType", it.docType).apply {
                            // The errors key is left out when none of the document's items has an
                            // error code.
                            buildDocumentErrors(it.issuerSignedItems)?.let { errorDataItem ->
                                put("errors".toUnicodeString(), errorDataItem)
                            }
                            // issuerSigned is added only when issuerAuth bytes exist; those bytes
                            // are decoded, and their first item is embedded as it stands.
                            it.issuerAuth?.let { issuerAuthIssuerSignedItems ->
                                put("issuerSigned".toUnicodeString(), CborBuilder().addMap().apply {
                                    put("issuerAuth".toUnicodeString(), decodeCbor(issuerAuthIssuerSignedItems).first())
                                    put("nameSpaces".toUnicodeString(), buildIssuerSignedItems(it.issuerSignedItems))
                                }.end().build().first())
                            }
                            // deviceSigned is taken from the first item decoded from the stored
                            // bytes.
                            put("deviceSigned".toUnicodeString(), it.deviceSigned?.let { signMap ->
                                decodeCbor(signMap)
                            }?.first())
                        }.end().build().first().let { all -> add(all) }
                    }
                }
            }.end().build().first()).apply {
                if (documentErrors.isNotEmpty()) {
                    put(UnicodeString("documentErrors"), documentErrorsCbor)
                }
            }
            .end().build().first()

        //Encode response data
        val responseBytes = responseArrayBytes.encodeCbor()
        // The listener gets the plaintext response on the Main dispatcher, before encryption and
        // sending.
        CoroutineLauncher({ responseListener.onResponseCreated(responseBytes) }, Dispatchers.Main)
        // Flagged as PII, since the hex dump contains the disclosed data elements.
        logger?.log(sessionId, "sendResponse responseBytes:${responseBytes.toHex()}", "ISO18013-Presentment", "DEBUG", "ResponseInfo", true)
        //Send Response
        sendResponse(sessionInfo, responseBytes, responseListener)
    }

    // Maps each namespace to the identifiers of its items that carry an error code
    private fun buildDocumentErrors(issuerSignedItems: Iterable<IssuerSignedItem>): DataItem? {
        // Groups only the failing items; with none, the method returns null and the caller leaves
        // the errors key out.
        val errorsByNameSpace = issuerSignedItems.filter { it.errorCode != null }.groupBy { it.namespace }
        if (errorsByNameSpace.isEmpty()) {
            return null
        }
        // Builds {namespace: {identifier: errorCode}}, for example {"ns1": {"age_over_18": 1}} for
        // a single failing item.
        return CborBuilder().addMap().apply {
            errorsByNameSpace.forEach { (namespace, items) ->
                put(namespace.toUnicodeString(), CborBuilder().addMap().apply {
                    items.forEach { item ->
                        put(item.identifier, item.errorCode?.toLong() ?: 0L)
                    }
                }.end().build().first())
            }
        }.end().build().first()
    }

    // Maps each namespace to the issuer signed items that are sent back, each as IssuerSignedItemBytes (tag 24)
    private fun buildIssuerSignedItems(issuerSignedItems: Iterable<IssuerSignedItem>): DataItem {
        // An item is kept when it has encoded bytes. Items are grouped by
        // namespace in first-seen order.
        val signedItemsByNameSpace = issuerSignedItems
            .filter { it.issuerSignedItemBytes() != null }
            .groupBy { it.namespace }
        // Namespaces whose items all lack encoded bytes do not appear at all, and the map is empty
        // when no item has bytes.
        return CborBuilder().addMap().apply {
            signedItemsByNameSpace.forEach { (namespace, items) ->
                put(namespace.toUnicodeString(), CborBuilder().addArray().apply {
                    items.forEach { item ->
                        add(item.issuerSignedItemBytes().wrapInTag24())
                    }
                }.end().build().first())
            }
        }.end().build().first()
    }

    /**
     * Entry point after the holder picks the elements to release; the work runs asynchronously,
     * and failures go to ResponseErrorWithInfoCallback.
     */
    @Suppress("LongParameterList")
    override fun sendResponse(
        sessionInfo: ISO18013SessionInfo,
        responseStatus: ResponseStatus,
        selectedItems: Collection<DataElement>,
        deviceSignedMap: Map<String, DeviceSignedInfo>?,
        responseListener: ResponseListener
    ) {
        DoWork({ e ->
            logger?.log(sessionId, "Exception Occurred : ${e.message.orEmpty()}", "ISO18013-Presentment", "DEBUG", "SendResponse", false)
            CoroutineLauncher(ResponseErrorWithInfoCallback(responseListener, this, e))
        }).async({
            // Marks the start of response processing for timing logs; the byte-based sendResponse
            // logs the matching end.
            onLog("ISO18013-Presentment", "TTM", false, "Response processing start", "ResponseProcessingStart")
            val sessionInfoCopy = sessionInfo.copy()
            // Collect the data elements requested by the reader, grouped by namespace
            val requestedItems = mutableListOf<DataElement>()
            // Flattens the reader's request into one DataElement per item. The namespace comes
            // from each element's own namespace through the groupBy, not from the outer nameSpace
            // object, and a null docType skips that whole doc request.
            engagementMgr.deviceRequest?.docRequests?.forEach { docRequest ->
                docRequest.itemsRequest.docType?.let { docType ->
                    docRequest.itemsRequest.nameSpaces.forEach { nameSpace ->
                        nameSpace.dataElements?.groupBy { it.namespace }?.forEach { itemsRequestGroupByNameSpace ->
                            itemsRequestGroupByNameSpace.value.forEach { dataElement ->
                                requestedItems.add(
                                    DataElement(
                                        docType = docType,
                                        namespace = itemsRequestGroupByNameSpace.key,
                                        identifier = dataElement.identifier,
                                        intentToRetain = dataElement.intentToRetain
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // Uses the issuer payload stored by deviceEngagement, not a payload supplied by the
            // caller.
            processPayloadSendResponse(
                sessionInfoCopy,
                requestedItems,
                responseStatus,
                selectedItems,
                issuerPayloadData.data,
                deviceSignedMap,
                responseListener
            )
        }, { })
    }


    /**
     * Sends already-encoded response bytes; the listener receives either the encrypted bytes or an
     * error callback.
     */
    @Throws(CoreException.CBORParseException::class)
    override fun sendResponse(
        sessionInfo: ISO18013SessionInfo,
        response: ByteArray,
        responseListener: ResponseListener
    ) {
        var responseBytes: ByteArray? = response
        val sessionInfoCopy = sessionInfo.copy()
        val context = context
        val issuerPayloadData = this.issuerPayloadData
        // When security is delegated, the bytes are sent unchanged without encryption.
        if (!sessionInfoCopy.delegatedSecurity) {
            val mdlEphPrivateKey = sessionInfoCopy.mdlEphKeyPair?.privateKey
            val securitySessionModel = PresentmentUtils.getSecuritySessionModel(sessionInfoCopy)

            // A missing ephemeral private key produces null, which sends the flow down the error
            // path below.
            responseBytes = if (mdlEphPrivateKey == null) {
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Presentment",
                    "TBS",
                    false,
                    "mdlPrivateKey is null, unable to encrypt response.",
                    "DataTransfer"
                )
                null
            } else {
                // N1985SKDevice is constructed with the same private key and session model that
                // are passed to encrypt.
                N1985SKDevice(mdlEphPrivateKey, securitySessionModel)
                // 12-byte IV: 1 in byte 7, the message counter in the last byte
                val iv = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, IvCounterHolder.counter.toByte())
                try {
                    ISO18013Security.encrypt(
                        response, mdlEphPrivateKey,
                        securitySessionModel, iv, 128
                    )
                } catch (e: SecuritySDKException) {
                    // An encryption failure is logged and turned into null, so it ends in the same
                    // ResponseErrorCallback as a missing key.
                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Presentment",
                        "TBS",
                        false,
                        "Received exception during response encryption, unable to encrypt response. Exception : ${e.message}",
                        "DataTransfer"
                    )
                    null
                }
            }
        }
        // The error callback receives the Context but no exception details.
        if (responseBytes == null) {
            TransferSessionManager.logger?.onLog("ISO18013-Presentment", "TBS", false, "encryptedBytes is null, return error 1004", "DataTransfer")
            CoroutineLauncher(ResponseErrorCallback(responseListener, context))
        } else {
            // The listener is told of the encrypted bytes before they go to the transport.
            CoroutineLauncher(ResponseEncryptedCallback(responseListener, responseBytes))

            // Wraps the payload in a single-entry CBOR map under the key "data".
            val encryptedArrayBytes: ByteArray = CborBuilder().addMap()
                .put("data", responseBytes)
                .end().build().first().toCborBytes()
            TransferSessionManager.logger?.onLog("ISO18013-Presentment", "TTM", false, "Response processing end", "ResponseProcessingEnd")
            // Receives transport errors for this send; it also gets the shared payload holder and
            // the Context.
            val errorCallback = PresentmentTransferListener(responseListener, issuerPayloadData, context)
            try {
                // With no active session, the safe call skips sending and no error callback is
                // made.
                TransferSessionManager.session?.processIncomingData(encryptedArrayBytes, errorCallback)
            } catch (exe: java.lang.Exception) {
                // Transport exceptions forward their own error code, while any other exception is
                // logged and reported as code 1309.
                if (exe is CoreCborException.CoreTransportException) {
                    errorCallback.onError(exe.errorCode)
                } else {
                    TransferSessionManager.logger?.onLog("ISO18013-Transfer", "TBS", false, "Error Occurred ${exe.message}", TransferSessionManager.logTag)
                    errorCallback.onError(1309)
                }
            }
        }
    }

    /**
     * Clears the stored issuer payload before releasing, and returns whatever releaseSession
     * reports.
     */
    override fun terminate(): Boolean {
        issuerPayloadData.data = null
        return TransferSessionManager.releaseSession()
    }

    /**
     * Rebuilt on every engagement from the configured log levels and callback, so it replaces the
     * previous logger.
     */
    private fun initializeLogger(configs: MDLConfigs) {
        logger = ISO18013Logger.Builder().enableLogs(
            configs.logLevel.toTypedArray(), debugCallback = configs.logCallback
        ).build()
    }

    companion object {
        /**
         * Creates a new instance on every call, so state such as the stored payload is not shared
         * between instances.
         */
        fun get(actContext: Context): ISO180135mDLInterface {
            return Builder(actContext).build()
        }
    }

    /**
     * Registers this instance as the transfer, engagement and security logger asynchronously, so
     * the registration may not be done when build returns.
     */
    private fun initialize() {
        DoWork({ }).async({
            TransferSessionManager.logger = this
            EngagementLoggerHolder.logger = this
            ISO18013Security.logger = this
        }, { })
    }

    /**
     * Builds the instance and stores the Context weakly; build also starts logger registration.
     */
    class Builder(actContext: Context) {
        private val mdl: ISO18013mDL = ISO18013mDL()

        init {
            mdl.contextWeakReference = WeakReference(actContext)
        }

        fun build(): ISO18013mDL {
            mdl.initialize()
            return mdl
        }
    }
}
