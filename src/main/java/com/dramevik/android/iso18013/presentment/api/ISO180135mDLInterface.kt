package com.dramevik.android.iso18013.presentment.api

import com.dramevik.android.iso18013.datatransfer.model.request.DataElement
import com.dramevik.android.iso18013.datatransfer.model.response.ResponseStatus
import com.dramevik.android.iso18013.presentment.api.configs.MDLConfigs
import com.dramevik.android.iso18013.presentment.api.listeners.RequestListener
import com.dramevik.android.iso18013.presentment.api.listeners.ResponseListener
import com.dramevik.android.iso18013.presentment.api.model.ISO18013SessionInfo
import com.dramevik.android.iso18013.presentment.response.auth.DeviceSignedInfo
import com.dramevik.android.iso18013.security.common.CoreException

/**
 * Entry point for presenting an mDL: engage the reader, answer its request, then terminate.
 */
interface ISO180135mDLInterface {
    /**
     * Process Device Engagement using the configuration and selected engagement option.
     *
     * @param configs Configuration of SDK
     * @param issuerPayloadBytes Issuer payload bytes in the Device Engagement eg. Issuer Authority
     * @param requestListener Requests from reader is delivered using this listener
     *
     */
    fun deviceEngagement(configs: MDLConfigs, issuerPayloadBytes: ByteArray? = null, requestListener: RequestListener)

    /**
     * Sends response to the reader.
     *
     * @param selectedItems: has a collection of data element required by the reader. This can be the entire set provided
     *  by the reader or a subset based on user action
     * @param deviceSignedMap: authentication object
     * @see DeviceSignedInfo
     */
    fun sendResponse(
        sessionInfo: ISO18013SessionInfo,
        responseStatus: ResponseStatus = ResponseStatus.OK,
        selectedItems: Collection<DataElement>,
        deviceSignedMap: Map<String, DeviceSignedInfo>? = null,
        responseListener: ResponseListener
    )

    /**
     * Sends response bytes already encoded by the caller instead of building them from data
     * elements.
     */
    @Throws(CoreException.CBORParseException::class)
    fun sendResponse(sessionInfo: ISO18013SessionInfo, response: ByteArray, responseListener: ResponseListener)

    /**
     * Terminates and cleanup the current operation. This can be called to terminate current transaction even if any
     * listener methods are not called.
     *
     * @return 'true' if cleanup is successful
     */
    fun terminate(): Boolean
}
