package com.dramevik.mobileid.analytics.events

import com.dramevik.mobileid.analytics.Analytics

/**
 * Reports a runtime permission request and its answer: one event for each step, carrying the name
 * of the permission.
 */
class PermissionsEvent(private val analytics: Analytics) {

    enum class PermissionType { CAMERA }

    fun onRequested(permissionType: PermissionType) = send(PERMISSION_REQUESTED_EVENT, permissionType)

    fun onGranted(permissionType: PermissionType) = send(PERMISSION_GRANTED_EVENT, permissionType)

    fun onDenied(permissionType: PermissionType) = send(PERMISSION_DENIED_EVENT, permissionType)

    private fun send(tag: String, permissionType: PermissionType) {
        GenericEvent.Builder(analytics = analytics, tag = tag)
            .addPermissionName(permissionType.name)
            .build()
            .send()
    }

    companion object {
        const val PERMISSION_REQUESTED_EVENT = "Permission requested"
        const val PERMISSION_GRANTED_EVENT = "Permission granted"
        const val PERMISSION_DENIED_EVENT = "Permission denied"
    }
}
