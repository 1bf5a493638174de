/*
 * Reports the camera permission lifecycle to analytics. Each method builds a GenericEvent of type
 * APP_PERMISSIONS for the given transaction id, with the matching permission state and the
 * eventAppPermissionType parameter, then sends it at once. Nothing is kept between calls, so the
 * methods can run in any order.
 */
package com.dramevik.mobileid.sdk.analytics.events

import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.analytics.internal.AppPermissionState
import com.dramevik.mobileid.sdk.analytics.internal.EventType

class CameraPermissionEvent(private val analytics: Analytics) {

    fun onRequested(transactionId: String) {
        GenericEvent.Builder(analytics, TAG, transactionId)
            .addType(EventType.APP_PERMISSIONS)
            .addPermissionState(AppPermissionState.REQUESTED)
            .addParameter("eventAppPermissionType", PERMISSION_TYPE)
            .build()
            .send()
    }

    fun onDenied(transactionId: String) {
        GenericEvent.Builder(analytics, TAG, transactionId).addType(EventType.APP_PERMISSIONS)
            .addPermissionState(AppPermissionState.DENIED)
            .addParameter("eventAppPermissionType", PERMISSION_TYPE).build().send()
    }

    fun onGranted(transactionId: String) {
        GenericEvent.Builder(analytics, TAG, transactionId).addType(EventType.APP_PERMISSIONS)
            .addPermissionState(AppPermissionState.GRANTED)
            .addParameter("eventAppPermissionType", PERMISSION_TYPE).build().send()
    }

    /**
     * All three methods share these constants, so every event carries the same tag and permission
     * type value.
     */
    private companion object {
        private const val TAG = "sdk.Permissions"
        private const val PERMISSION_TYPE = "CAMERA"
    }
}
