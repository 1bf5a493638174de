/*
 * Builds analytics events about app permissions, enrollment plugins, features and user actions,
 * and hands them to an event emitter with a caller-chosen priority. Each public send method
 * follows the same path. It reads the tenant id and device details from the configuration
 * provider, fills a typed event builder, wraps the built event's text form in an Event under a
 * header from getHeader, and emits it. String inputs for states and results are turned into enum
 * constants, so the caller's strings must match those constants by name.
 */
package com.dramevik.mobileid.analytics.internal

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
import com.dramevik.mobileid.analytics.api.EventEmitterConfigurationProvider
import com.dramevik.mobileid.common.log.LoggerFactory

class MidEventEmitter(
	private val eventEmitter: EventEmitter,
	private val eventEmitterConfigurationProvider: EventEmitterConfigurationProvider,
) {

	private val log by LoggerFactory()

	suspend fun sendAppPermission(
		permissionName: String,
		correlationId: String,
		permissionType: String,
		permissionState: String,
		priority: Priority,
	) {
		log.d("sendAppPermission -> $permissionName")
		// The tenant id is read again for every event, so a change in the provider shows up on the
		// next send.
		val tenantId = eventEmitterConfigurationProvider.getTenantId()
		val event = Permission.newBuilder().apply {
			deviceId = eventEmitterConfigurationProvider.deviceId
			platform = Platform.ANDROID
			osVersion = eventEmitterConfigurationProvider.osVersion
			deviceModel = eventEmitterConfigurationProvider.model
			name = permissionName
			type = permissionType
			// valueOf needs the exact constant name, and an unknown name throws before anything is
			// emitted.
			state = PermissionState.valueOf(permissionState)
		}.build()
		// The header's type is the event's fully qualified class name, which lets a receiver tell
		// the four event kinds apart.
		val header = getHeader(event.javaClass.name, tenantId, correlationId)
		// The payload is the built event's toString output, not a binary encoding.
		val midEvent = Event(header, event.toString())
		eventEmitter.emit(midEvent, priority)
	}

	suspend fun sendEnrollmentPlugin(
		pluginName: String,
		correlationId: String,
		priority: Priority,
		attributes: Map<String, String>,
	) {
		log.d("sendEnrollmentPlugin -> $pluginName")
		val tenantId = eventEmitterConfigurationProvider.getTenantId()
		val event = EnrollmentPlugin.newBuilder().apply {
			deviceId = eventEmitterConfigurationProvider.deviceId
			platform = Platform.ANDROID
			osVersion = eventEmitterConfigurationProvider.osVersion
			deviceModel = eventEmitterConfigurationProvider.model
			name = pluginName
			// Unlike the other optional keys, step is assigned straight from the map without a
			// presence check.
			step = attributes["step"]
			// The state, finishResult, errorCode and errorMessage keys are all optional, and an
			// absent key leaves that builder field untouched.
			attributes["state"]?.let {
				state = State.valueOf(it)
			}
			attributes["finishResult"]?.let {
				result = FinishedResult.valueOf(it)
			}
			// Whitespace-only values are dropped. A kept value is stored untrimmed, so " E1 " is
			// sent as " E1 ", while "  " is not sent.
			attributes["errorCode"]?.takeIf { it.trim().isNotEmpty() }?.let { errorCode = it }
			attributes["errorMessage"]?.takeIf { it.trim().isNotEmpty() }?.let { errorDescription = it }
		}.build()
		val header = getHeader(event.javaClass.name, tenantId, correlationId)
		val midEvent = Event(header, event.toString())
		eventEmitter.emit(midEvent, priority)
	}

	suspend fun sendFeature(
		featureName: String,
		correlationId: String,
		priority: Priority,
		attributes: Map<String, String>,
	) {
		log.d("sendFeature -> $featureName")
		val tenantId = eventEmitterConfigurationProvider.getTenantId()
		val event = Feature.newBuilder().apply {
			deviceId = eventEmitterConfigurationProvider.deviceId
			platform = Platform.ANDROID
			osVersion = eventEmitterConfigurationProvider.osVersion
			deviceModel = eventEmitterConfigurationProvider.model
			name = featureName
			// Here step is set only when the key is present.
			attributes["step"]?.let {
				step = it
			}
			attributes["state"]?.let {
				state = State.valueOf(it)
			}
			attributes["finishResult"]?.let {
				result = FinishedResult.valueOf(it)
			}
			attributes["errorCode"]?.takeIf { it.trim().isNotEmpty() }?.let { errorCode = it }
			attributes["errorMessage"]?.takeIf { it.trim().isNotEmpty() }?.let { errorDescription = it }
		}.build()
		val header = getHeader(event.javaClass.name, tenantId, correlationId)
		val midEvent = Event(header, event.toString())
		eventEmitter.emit(midEvent, priority)
	}

	suspend fun sendUserAction(
		actionName: String,
		correlationId: String,
		priority: Priority,
		attributes: Map<String, String>,
	) {
		log.d("sendUserAction -> $actionName")
		val tenantId = eventEmitterConfigurationProvider.getTenantId()
		val event = UserAction.newBuilder().apply {
			deviceId = eventEmitterConfigurationProvider.deviceId
			platform = Platform.ANDROID
			osVersion = eventEmitterConfigurationProvider.osVersion
			deviceModel = eventEmitterConfigurationProvider.model
			// User actions carry an action rather than a name and never read a step attribute.
			action = actionName
			attributes["state"]?.let {
				state = State.valueOf(it)
			}
			attributes["finishResult"]?.let {
				result = FinishedResult.valueOf(it)
			}
			attributes["errorCode"]?.takeIf { it.trim().isNotEmpty() }?.let { errorCode = it }
			attributes["errorMessage"]?.takeIf { it.trim().isNotEmpty() }?.let { errorDescription = it }
		}.build()
		val header = getHeader(event.javaClass.name, tenantId, correlationId)
		val midEvent = Event(header, event.toString())
		eventEmitter.emit(midEvent, priority)
	}

	/**
	 * Combines the event type, tenant and correlation id with an origin string made of
	 * ORIGIN_COMPONENT_NAME, a colon and the current app version.
	 */
	private fun getHeader(
		type: String,
		tenantId: String,
		correlationId: String,
	): Header {
		val appVersion = eventEmitterConfigurationProvider.appVersion
		return Header(type, tenantId, correlationId, "$ORIGIN_COMPONENT_NAME:$appVersion")
	}

	companion object {
		/**
		 * Forms the fixed prefix of every header's origin field.
		 */
		const val ORIGIN_COMPONENT_NAME = "mid-android"
	}
}
