/*
 * Gives the no-op that CaptureView runs for rejected start requests.
 */
package com.dramevik.smartsdk.preview

internal class IgnoreInvalidStartAction {
    companion object {
        // Start requests in a state that does not allow them are ignored
        @JvmStatic
        val noOpAction = {}
    }
}
