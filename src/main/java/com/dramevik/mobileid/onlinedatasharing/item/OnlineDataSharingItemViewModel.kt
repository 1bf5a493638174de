package com.dramevik.mobileid.onlinedatasharing.item

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.sdk.MidNotifications
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.onlinedatasharing.OnlineDataSharingNavigationDirections
import com.dramevik.mobileid.onlinedatasharing.errors.OnlineDataSharingErrorDialogType
import com.dramevik.mobileid.onlinedatasharing.notification.NotificationViewData
import com.dramevik.mobileid.sdk.notifications.Notifications.Notification
import com.dramevik.mobileid.sdk.notifications.UnableToFetchNotificationsException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class OnlineDataSharingItemViewModel(
	private val notificationId: String,
	private val mobileIDNotifications: MidNotifications,
	private val resourcesProvider: ResourcesProvider
) : ViewModel(), Navigator by DefaultNavigator() {

	private val log by LoggerFactory()

	private val _notificationsFlow = MutableSharedFlow<Notification>(replay = 1)
	val notificationsFlow: SharedFlow<Notification> = _notificationsFlow.asSharedFlow()
	val notificationViewState: StateFlow<NotificationViewState> = notificationsFlow
		.map { NotificationViewState.Data(NotificationViewData(it, resourcesProvider)) }
		.stateIn(viewModelScope, SharingStarted.Eagerly, NotificationViewState.Empty)


	init {
		fetchNotification()
	}

	private fun fetchNotification() = viewModelScope.launch {
		try {
			val notification = getNotification()
			_notificationsFlow.emit(notification)
		} catch (e: UnableToFetchNotificationsException) {
			log.e("Unable to fetch notification", e)
			navigateToError()
		} catch (e: Exception) {
			log.e("Other exception", e)
			navigateToError()
		}
	}

	private suspend fun getNotification(): Notification = withContext(Dispatchers.IO) {
		require(notificationId.isNotEmpty()) { "" }
		requireNotNull(mobileIDNotifications.notifications().fetch(notificationId)) { "" }
	}

	private suspend fun navigateToError() = withContext(Dispatchers.Main) {
		navigate(
			OnlineDataSharingNavigationDirections.toError(
				tag = RESULT_ERROR_TAG,
				type = OnlineDataSharingErrorDialogType.Generic
			)
		)
	}

	companion object {
		const val RESULT_ERROR_TAG: String = "onlineDataSharingErrorDialog"
	}
}
