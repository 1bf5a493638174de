/*
 * Callable action that destroys a given SmartSdkLifecycle; because it is suspend, it must be run
 * from a coroutine.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import com.dramevik.mobileid.sdk.integrations.smartsdk.SmartSdkLifecycle

class DestroyLifecycleAction {

    suspend operator fun invoke(lifecycle: SmartSdkLifecycle) {
        lifecycle.destroy()
    }
}
