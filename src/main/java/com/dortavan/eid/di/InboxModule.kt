package com.dortavan.eid.di

import androidx.fragment.app.FragmentActivity
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.ui.inbox.InboxDateFormatter
import com.dramevik.mobileid.ui.inbox.InboxNotificationData
import com.dramevik.mobileid.ui.inbox.InboxViewModel
import com.dramevik.mobileid.ui.inbox.TimeDateProvider
import com.dramevik.mobileid.ui.inbox.analytics.RequestEvent
import com.dramevik.mobileid.ui.inbox.item.InboxItemDataProvider
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel
import com.dramevik.mobileid.ui.inbox.item.details.accept.InboxItemAcceptController
import com.dramevik.mobileid.ui.inbox.item.details.accept.PinInboxExceptionConverter
import com.dramevik.mobileid.ui.inbox.item.details.decline.InboxRequestDeclineUseCase
import com.dramevik.mobileid.ui.inbox.item.details.details.InboxItemDetailsActionViewModel
import com.dramevik.mobileid.ui.inbox.item.details.error.InboxErrorType
import com.dramevik.mobileid.ui.inbox.item.details.error.InboxErrorViewModel
import com.dramevik.mobileid.ui.inbox.item.details.error.missing.MissingRequiredDocumentViewModel
import com.dramevik.mobileid.ui.inbox.item.details.error.missing.MissingRequiredDocumentsData
import com.dramevik.mobileid.ui.inbox.item.details.isacceptable.InboxItemIsAcceptableController
import com.dramevik.mobileid.ui.inbox.item.details.request.InboxItemRequestViewModel
import com.dramevik.mobileid.ui.inbox.item.details.selectcredential.InboxItemSelectCredentialViewModel
import com.dramevik.mobileid.ui.inbox.selectcredential.InboxSelectCredentialMenuViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.dramevik.mobileid.ui.inbox.items.InboxItemsViewModel
import com.dramevik.mobileid.ui.inbox.status.FilterStatus
import com.dramevik.mobileid.ui.inbox.status.InboxFilterStatusViewModel
import com.dramevik.mobileid.ui.inbox.type.FilterType
import kotlinx.coroutines.flow.Flow

/** The inbox: its list, an item's details and the answers to a request. */
val inboxModule = module {
    single { InboxNotificationData() }
    single { RequestEvent(get(), get()) }
    single { TimeDateProvider(get()) }
    single { InboxDateFormatter(get()) }
    single { InboxItemDataProvider(get()) }
    factory { PinInboxExceptionConverter(get(), get(named("SERVER_TIME"))) }
    factory { InboxItemIsAcceptableController() }
    viewModel { InboxViewModel(get(), get()) }
    viewModel { InboxFilterStatusViewModel(get(), get(), get()) }
    viewModel { (type: FilterType, status: Flow<FilterStatus>) -> InboxItemsViewModel(get(), get(), get(), get(), type, status) }
    viewModel { InboxSelectCredentialMenuViewModel(get(), get(), get(), get()) }
    viewModel { (inboxItemId: String) -> InboxItemDetailsViewModel(inboxItemId, get(), get(), get(), get(), get(), get()) }
    viewModel { (notification: Notifications.Notification) -> InboxItemDetailsActionViewModel(notification, get(), get()) }
    viewModel { (notification: Notifications.Notification) ->
        InboxItemRequestViewModel(notification, get(), InboxRequestDeclineUseCase(notification, get(), get()))
    }
    viewModel { (notification: Notifications.Notification) -> InboxItemSelectCredentialViewModel(get(), notification, get(), get()) }
    viewModel { (type: InboxErrorType, notification: Notifications.Notification) ->
        InboxErrorViewModel(type, InboxRequestDeclineUseCase(notification, get(), get()), get())
    }
    viewModel { (data: MissingRequiredDocumentsData) -> MissingRequiredDocumentViewModel(data, get(), get()) }
    factory { (activity: FragmentActivity, notification: Notifications.Notification) ->
        InboxItemAcceptController(
            activity, get(), notification, get(), get(), get(), get(),
            InboxRequestDeclineUseCase(notification, get(), get()), get()
        )
    }
}
