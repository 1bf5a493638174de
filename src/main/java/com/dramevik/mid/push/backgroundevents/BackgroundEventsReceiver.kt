/*
 * Subscribes to SDK credential events and passes them on to BackgroundEventsHandler. The two
 * listener objects are kept in fields, so unregister passes the same instances that register
 * added. Deletion events are always forwarded, while update events are forwarded only when their
 * attribute diff carries a render-status change, and MSO updates are ignored.
 */
package com.dramevik.mid.push.backgroundevents

import com.dramevik.mid.sdk.MobileIdSdkEventsListenersRegistry
import com.dramevik.mid.sdk.events.getRenderStatusDiff
import com.dramevik.mobileid.sdk.api.events.CredentialDeletedEventListener
import com.dramevik.mobileid.sdk.api.events.CredentialDeletedInfo
import com.dramevik.mobileid.sdk.api.events.PackageDiff
import com.dramevik.mobileid.sdk.api.events.UpdateFinishedEventListener
import com.dramevik.mobileid.sdk.wallet.Credential

class BackgroundEventsReceiver(
	private val listenersRegistry: MobileIdSdkEventsListenersRegistry,
	private val eventsHandler: BackgroundEventsHandler
) {

	private val credentialDeletedEventListener = object : CredentialDeletedEventListener {
		override fun onCredentialDeleted(credentials: List<CredentialDeletedInfo>) {
			eventsHandler.handleCredentialsDeleted(credentials)
		}
	}

	private val renderStatusUpdatedEventListener = object : UpdateFinishedEventListener {

		override fun onUpdateReceived(credential: Credential, diff: PackageDiff) {
			// A null result from getRenderStatusDiff means the handler is not called, so no
			// coroutine is launched for that update.
			if (diff.attributes.getRenderStatusDiff() != null) {
				eventsHandler.handleCredentialRenderStatusChange(credential, diff)
			}
		}

		// MSO updates do not affect the render status.
		override fun onMsoUpdateReceived(credential: Credential) {
		}
	}

	suspend fun register() {
		listenersRegistry.register(credentialDeletedEventListener)
		listenersRegistry.register(renderStatusUpdatedEventListener)
	}

	suspend fun unregister() {
		listenersRegistry.unregister(credentialDeletedEventListener)
		listenersRegistry.unregister(renderStatusUpdatedEventListener)
	}
}
