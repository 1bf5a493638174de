/*
 * Routes push-service callbacks: a new token goes to the SDK's push component and then to
 * analytics, and an incoming data message becomes a notification only while the app is not in the
 * foreground. The notification comes from getNotificationUseCase, which may return null, in which
 * case nothing is shown; otherwise it is shown with the current channel requests.
 */
package com.dramevik.mid.push

import com.dramevik.mid.push.channel.PushNotificationChannels
import com.dramevik.mid.sdk.MidSdkPush
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.common.listener.LifecycleListener
import com.dramevik.mobileid.common.log.LoggerFactory

class PushNotificationService(
	private val analytics: Analytics,
	private val notificationChannels: PushNotificationChannels,
	private val lifecycleListener: LifecycleListener,
	private val midSdkPush: MidSdkPush,
	private val getNotificationUseCase: GetNotificationUseCase
) {

	private val log by LoggerFactory("FirebaseNotifications")

	suspend fun newTokenReceived(token: String) {
		log.d("New token received")
		midSdkPush.push().tokenReceived(token)
		analytics.updatePushToken(token)
	}

	fun pushNotificationReceived(data: Map<String, String>) {
		log.d("Push notification received:\ndata = $data")

		// In the foreground the payload is only logged and no notification is built.
		if (!lifecycleListener.isAppInForeground) {
			showNotification(data = data)
		}
	}

	private fun showNotification(data: Map<String, String>) {
		val requests = notificationChannels.requests
		getNotificationUseCase(data)?.show(requests)
	}
}
