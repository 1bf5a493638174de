/*
 * Holds the remote face capture endpoint and key, and builds the face API's EnvironmentInfo from
 * them.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.model

import com.dramevik.capture.face.api.remote.EnvironmentInfo
import com.dramevik.mobileid.sdk.core.tools.net.baseUrl
import java.net.URI

class RemoteCaptureEnvironment(
    val baseUrl: String,
    val apiKey: String
) {
    /**
     * URI parsing throws on a malformed or relative baseUrl.
     */
    fun getRemoteFaceCaptureEnvironment() = EnvironmentInfo(
        baseUrl = URI(baseUrl).toURL().baseUrl,
        apiKey = apiKey
    )
}
