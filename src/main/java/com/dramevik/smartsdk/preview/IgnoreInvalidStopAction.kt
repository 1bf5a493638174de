/*
 * Gives the no-op that CaptureView runs for rejected stop requests.
 */
package com.dramevik.smartsdk.preview

internal class IgnoreInvalidStopAction {
    companion object {
        // Stop requests in a state that does not allow them are ignored
        @JvmStatic
        val noOpAction = {}
    }
}
