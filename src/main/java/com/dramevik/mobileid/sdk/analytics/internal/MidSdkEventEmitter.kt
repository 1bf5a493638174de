/*
 * Turns analytics calls into emitted events for four payload kinds: app permissions, enrollment
 * plugins, features and user actions. Each send method reads the tenant, device id, OS version and
 * model from the configuration provider. It fills the payload builder with platform ANDROID and
 * the caller's values, then builds the payload. It wraps the result in an Event whose header comes
 * from createHeader and whose payload is the object's toString text, and emits it at the caller's
 * priority. The class holds no state between calls.
 */
package com.dramevik.mobileid.sdk.analytics.internal

import com.dramevik.eventsemitter.api.Event
import com.dramevik.eventsemitter.api.EventEmitter
import com.dramevik.eventsemitter.api.Header
import com.dramevik.eventsemitter.api.Priority
import com.dramevik.identity.mobileid.analytics.EnrollmentPlugin
import com.dramevik.identity.mobileid.analytics.Feature
import com.dramevik.identity.mobileid.analytics.FinishedResult
import com.dramevik.identity.mobileid.analytics.Permission
import com.dramevik.identity.mobileid.analytics.PermissionState
import com.dramevik.identity.mobileid.analytics.Platform
import com.dramevik.identity.mobileid.analytics.State
import com.dramevik.identity.mobileid.analytics.UserAction
import com.dramevik.mobileid.sdk.analytics.api.EventEmitterConfigurationProvider

class MidSdkEventEmitter(
    private val eventEmitter: EventEmitter,
    private val eventEmitterConfigurationProvider: EventEmitterConfigurationProvider
) {

    private companion object {
        private const val ORIGIN_COMPONENT_NAME = "mid-sdk-android"
    }

    /**
     * The header name is the payload's class name. The last field joins the fixed component text
     * with the app version, which is read on each call: version 3.1.0 gives mid-sdk-android:3.1.0.
     */
    private fun createHeader(name: String, tenantId: String, correlationId: String): Header {
        return Header(
            name, tenantId, correlationId,
            "mid-sdk-android:${eventEmitterConfigurationProvider.getAppVersion()}"
        )
    }

    /**
     * This is a suspend function, so it must run from a coroutine. permissionState goes unchanged
     * to PermissionState.valueOf, so it must be a name that valueOf accepts, or the call fails
     * before anything is emitted.
     */
    suspend fun sendAppPermission(
        permissionName: String,
        correlationId: String,
        permissionType: String,
        permissionState: String,
        priority: Priority
    ) {
        val tenantId = eventEmitterConfigurationProvider.getTenantId()
        val builder = Permission.newBuilder()
        builder.deviceId = eventEmitterConfigurationProvider.getDeviceId()
        builder.platform = Platform.ANDROID
        builder.osVersion = eventEmitterConfigurationProvider.getOsVersion()
        builder.deviceModel = eventEmitterConfigurationProvider.getModel()
        builder.name = permissionName
        builder.type = permissionType
        builder.state = PermissionState.valueOf(permissionState)
        val permission = builder.build()
        eventEmitter.emit(
            Event(
                header = createHeader(
                    permission::class.java.name,
                    tenantId,
                    correlationId
                ), payload = permission.toString()
            ), priority
        )
    }

    /**
     * Optional values are looked up in attributes by the keys step, state, finishResult, errorCode
     * and errorMessage. Missing keys leave the builder's default for that field, except for step.
     */
    suspend fun sendEnrollmentPlugin(
        pluginName: String,
        correlationId: String,
        priority: Priority,
        attributes: Map<String, String?>
    ) {
        val tenantId = eventEmitterConfigurationProvider.getTenantId()
        val builder = EnrollmentPlugin.newBuilder()
        builder.deviceId = eventEmitterConfigurationProvider.getDeviceId()
        builder.platform = Platform.ANDROID
        builder.osVersion = eventEmitterConfigurationProvider.getOsVersion()
        builder.deviceModel = eventEmitterConfigurationProvider.getModel()
        builder.name = pluginName
        // Unlike the other keys, step is assigned even when it is missing, so a map without it
        // passes null to the builder.
        builder.step = attributes["step"]
        // The state and finishResult strings go straight to valueOf, so a value that names no
        // constant makes the call fail and nothing is emitted.
        attributes["state"]?.let { builder.state = State.valueOf(it) }
        attributes["finishResult"]?.let { builder.result = FinishedResult.valueOf(it) }
        // The value is trimmed only for the check. "  " is skipped, but " E42" is stored with its
        // leading space.
        attributes["errorCode"]?.let {
            if (it.trim().isNotEmpty()) {
                builder.errorCode = it
            }
        }
        // No safe call is needed here, because isNullOrBlank treats a missing message and a blank
        // one alike. Only a message with visible text becomes errorDescription.
        attributes["errorMessage"].let {
            if (!it.isNullOrBlank()) {
                builder.errorDescription = it
            }
        }

        val enrollmentPlugin = builder.build()
        eventEmitter.emit(
            Event(
                header = createHeader(
                    enrollmentPlugin::class.java.name,
                    tenantId,
                    correlationId
                ), payload = enrollmentPlugin.toString()
            ), priority
        )
    }

    /**
     * Follows the same flow as sendEnrollmentPlugin, except that step is copied only when its key
     * is present.
     */
    suspend fun sendFeature(
        featureName: String,
        correlationId: String,
        priority: Priority,
        attributes: Map<String, String?>
    ) {
        val tenantId = eventEmitterConfigurationProvider.getTenantId()
        val builder = Feature.newBuilder()
        builder.deviceId = eventEmitterConfigurationProvider.getDeviceId()
        builder.platform = Platform.ANDROID
        builder.osVersion = eventEmitterConfigurationProvider.getOsVersion()
        builder.deviceModel = eventEmitterConfigurationProvider.getModel()
        builder.name = featureName
        attributes["step"]?.let { builder.step = it }
        attributes["state"]?.let { builder.state = State.valueOf(it) }
        attributes["finishResult"]?.let { builder.result = FinishedResult.valueOf(it) }
        attributes["errorCode"]?.let {
            if (it.trim().isNotEmpty()) {
                builder.errorCode = it
            }
        }
        attributes["errorMessage"].let {
            if (!it.isNullOrBlank()) {
                builder.errorDescription = it
            }
        }

        val builtFeature = builder.build()

        eventEmitter.emit(
            Event(
                header = createHeader(
                    builtFeature::class.java.name,
                    tenantId,
                    correlationId
                ), payload = builtFeature.toString()
            ), priority
        )
    }

    /**
     * The attribute values here cannot be null, and there is no step key. actionName fills the
     * action field rather than a name.
     */
    suspend fun sendUserAction(
        actionName: String,
        correlationId: String,
        priority: Priority,
        attributes: Map<String, String>
    ) {
        val tenantId = eventEmitterConfigurationProvider.getTenantId()
        val builder = UserAction.newBuilder()
        builder.deviceId = eventEmitterConfigurationProvider.getDeviceId()
        builder.platform = Platform.ANDROID
        builder.osVersion = eventEmitterConfigurationProvider.getOsVersion()
        builder.deviceModel = eventEmitterConfigurationProvider.getModel()
        builder.action = actionName
        attributes["state"]?.let { builder.state = State.valueOf(it) }
        attributes["finishResult"]?.let { builder.result = FinishedResult.valueOf(it) }
        attributes["errorCode"]?.let {
            if (it.trim().isNotEmpty()) {
                builder.errorCode = it
            }
        }
        attributes["errorMessage"].let {
            if (!it.isNullOrBlank()) {
                builder.errorDescription = it
            }
        }
        val userAction = builder.build()

        // The header name comes from the UserAction class, so every user action event carries the
        // same header name whatever the action.
        eventEmitter.emit(
            Event(
                header = createHeader(
                    userAction::class.java.name,
                    tenantId,
                    correlationId
                ), payload = userAction.toString()
            ), priority
        )
    }
}
