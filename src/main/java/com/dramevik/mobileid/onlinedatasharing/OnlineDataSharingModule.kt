/*
 * Registers the Koin definitions for online data sharing: shared singletons for notification
 * storage and display, view models built from runtime parameters, and a factory for the accept
 * controller. Callers that pass parameters must supply them in the positional order each
 * definition reads, such as a notification id or a Flow, or resolution fails. Singletons are
 * created once per Koin container on first request, while factory and viewModel definitions build
 * new instances per request or per owner.
 */
package com.dramevik.mobileid.onlinedatasharing

import androidx.fragment.app.FragmentActivity
import com.dramevik.mid.unlock.pinrequests.PinUnlockRequestFragment
import com.dramevik.mobileid.activitylog.domain.ActivityLogDetails
import com.dramevik.mobileid.activitylog.domain.usecase.ActivityLogSaveDataSharedEventUseCase
import com.dramevik.mobileid.onlinedatasharing.accept.OnlineDataSharingAcceptController
import com.dramevik.mobileid.onlinedatasharing.accept.PinExceptionConverter
import com.dramevik.mobileid.onlinedatasharing.decline.OnlineDataSharingDeclineUseCase
import com.dramevik.mobileid.onlinedatasharing.errors.OnlineDataSharingErrorDialogType
import com.dramevik.mobileid.onlinedatasharing.errors.PinLockedErrorDialogViewModel
import com.dramevik.mobileid.onlinedatasharing.item.OnlineDataSharingItemViewModel
import com.dramevik.mobileid.onlinedatasharing.missingdocument.MissingRequiredDocumentViewModel
import com.dramevik.mobileid.onlinedatasharing.missingdocument.MissingRequiredDocumentsData
import com.dramevik.mobileid.onlinedatasharing.notification.HandledNotificationsRepository
import com.dramevik.mobileid.onlinedatasharing.notification.NotificationData
import com.dramevik.mobileid.onlinedatasharing.notification.NotificationDisplay
import com.dramevik.mobileid.onlinedatasharing.notification.NotificationDisplayController
import com.dramevik.mobileid.onlinedatasharing.notification.NotificationToDisplayRepository
import com.dramevik.mobileid.onlinedatasharing.request.OnlineDataSharingRequestViewModel
import com.dramevik.mobileid.onlinedatasharing.selectcredential.SelectCredentialViewModel
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val onlineDataSharingModule = module {

    single {
        NotificationToDisplayRepository()
    }

    // Bound only to the ActivityLogDetails type, so consumers must request that interface; asking
    // for OnlineDataSharingDetailsController directly would not resolve.
    single<ActivityLogDetails> {
        OnlineDataSharingDetailsController(get(), get(), get())
    }

    single<NotificationDisplay> {
        // the handled-notifications repository is a shared object, not a Koin definition
        NotificationDisplayController(get(), HandledNotificationsRepository, get())
    }

    single<NotificationData> {
        NotificationData(get())
    }

    // The notification id is destructured as the first parameter, so it must be passed when the
    // view model is requested.
    viewModel { (notificationId: String) ->
        OnlineDataSharingItemViewModel(notificationId, get(), get())
    }

    // Element 0 must be a Flow; elementAt fails if it is missing or of another type.
    viewModel { parameters ->
        OnlineDataSharingRequestViewModel(parameters.elementAt(0, Flow::class), get(), get(), get(), get())
    }

    // The current time is read once, when the view model is created, so the start point stays
    // fixed across configuration changes while the same view model instance lives.
    viewModel { parameters ->
        ExpirationTimeViewModel(
            parameters.elementAt(0, Flow::class),
            System.currentTimeMillis()
        )

    }

    // The second dependency is looked up by the SERVER_TIME qualifier, not by type alone.
    factory<PinExceptionConverter> { PinExceptionConverter(get(), get(named("SERVER_TIME"))) }

    // As a factory, each request gets a new controller with its own PinUnlockRequestFragment and
    // use case. Parameter 0 must be the FragmentActivity and parameter 1 the Flow.
    factory { parameters ->
        OnlineDataSharingAcceptController(
            parameters.elementAt(0, FragmentActivity::class),
            get(),
            parameters.elementAt(1, Flow::class),
            get(),
            get(),
            get(),
            ActivityLogSaveDataSharedEventUseCase(get(), get()),
            get(),
            PinUnlockRequestFragment()
        )
    }

    single {
        OnlineDataSharingDeclineUseCase()
    }

    viewModel { parameters ->
        SelectCredentialViewModel(
            get(),
            parameters.elementAt(0, Flow::class),
            get(),
            get()
        )

    }

    viewModel { (data: MissingRequiredDocumentsData) ->
        MissingRequiredDocumentViewModel(
            missingRequiredDocumentsData = data,
            candidateProvider = get(),
            midSdkEnrollment = get(),
        )
    }

    // Both values are read by position: the notification id first, then the PinLocked error data.
    viewModel { (notificationId: String, dataForErrorUi: OnlineDataSharingErrorDialogType.PinLocked) ->
        PinLockedErrorDialogViewModel(
            tag = notificationId,
            type = dataForErrorUi,
            resourcesProvider = get(),
        )
    }
}
