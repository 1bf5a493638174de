/*
 * Callback that receives the final remote face capture result, success or failure, through
 * onFinish.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face

interface RemoteFaceCaptureListener {
    fun onFinish(result: RemoteFaceCaptureResult)
}
