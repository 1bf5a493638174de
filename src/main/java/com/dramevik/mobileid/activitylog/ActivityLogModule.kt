/*
 * Declares the Koin dependency graph for the activity log feature. One events database client
 * feeds one repository, and every use case that saves, loads, shares or deletes events, or syncs
 * notifications, reads through that repository. The event creator and date formatter turn stored
 * events into displayable ones for loading and sharing. Singletons are shared across the app,
 * while the two view models get new instances each time one is created. Koin resolves definitions
 * lazily when they are first requested, so their order in the block does not matter. For example,
 * the settings store is declared after the save use case that needs it.
 */
package com.dramevik.mobileid.activitylog

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.activitylog.domain.ActivityLogNotificationsSynchronizer
import com.dramevik.mobileid.activitylog.domain.model.ActivityLogEventCreator
import com.dramevik.mobileid.activitylog.domain.usecase.ActivityLogDeleteEventUseCase
import com.dramevik.mobileid.activitylog.domain.usecase.ActivityLogSaveMessageEventUseCase
import com.dramevik.mobileid.activitylog.domain.usecase.loadevents.ActivityLogDateFormatter
import com.dramevik.mobileid.activitylog.domain.usecase.loadevents.GetActivityLogEventsUseCase
import com.dramevik.mobileid.activitylog.domain.usecase.shareevents.GetShareEventsContentUseCase
import com.dramevik.mobileid.activitylog.domain.usecase.shareevents.GetShareEventsFileUseCase
import com.dramevik.mobileid.activitylog.repository.ActivityLogEventsDatabaseClient
import com.dramevik.mobileid.activitylog.repository.ActivityLogEventsRepository
import com.dramevik.mobileid.activitylog.settings.ActivityLogSettingsStore
import com.dramevik.mobileid.activitylog.settings.ActivityLogSettingsViewModel
import com.dramevik.mobileid.common.files.FileOperator
import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.core.time.CurrentTimestamp
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val activityLogModule = module {
    // The cache comes from CacheModule.sharedPrefs with this definition's scope, not from the
    // Cache bound in the container, so it is built here rather than looked up with get.
    single<ActivityLogEventsDatabaseClient> {
        ActivityLogEventsDatabaseClient(
            context = androidContext(),
            cache = CacheModule.sharedPrefs(this),
        )
    }

    single<ActivityLogEventsRepository> {
        ActivityLogEventsRepository(
            activityLogEventsDatabaseClient = get<ActivityLogEventsDatabaseClient>(),
        )
    }
    single<ActivityLogDateFormatter> {
        ActivityLogDateFormatter(
            resourcesProvider = get(),
        )
    }
    single<ActivityLogSaveMessageEventUseCase> {
        ActivityLogSaveMessageEventUseCase(
            activityLogEventsRepository = get<ActivityLogEventsRepository>(),
            activityLogSettingsStore = get<ActivityLogSettingsStore>(),
        )
    }
    // The untyped get calls resolve the settings, locale, resources and attribute providers from
    // other modules. Koin throws when this creator is first requested if any of them is not
    // registered.
    single<ActivityLogEventCreator> {
        ActivityLogEventCreator(
            settings = get(),
            localeFromResources = get(),
            resourcesProvider = get(),
            attributeProvider = get(),
            activityLogDateFormatter = get<ActivityLogDateFormatter>(),
        )
    }

    single<GetActivityLogEventsUseCase> {
        GetActivityLogEventsUseCase(
            activityLogEventCreator = get<ActivityLogEventCreator>(),
            activityLogEventsRepository = get<ActivityLogEventsRepository>(),
        )
    }

    single<GetShareEventsContentUseCase> {
        GetShareEventsContentUseCase(
            activityLogEventsRepository = get<ActivityLogEventsRepository>(),
            activityLogEventCreator = get<ActivityLogEventCreator>(),
        )
    }

    // Shares the repository and save use case singletons with the view model below.
    single<ActivityLogNotificationsSynchronizer> {
        ActivityLogNotificationsSynchronizer(
            repository = get<ActivityLogEventsRepository>(),
            saveMessageEventUseCase = get<ActivityLogSaveMessageEventUseCase>(),
        )
    }

    // The share-file and delete use cases, and the FileOperator, are built inline rather than
    // registered, so each view model instance gets its own and no other definition can request
    // them.
    viewModel {
        ActivityLogViewModel(
            mobileIDNotifications = get(),
            activityLogSaveMessageEventUseCase = get<ActivityLogSaveMessageEventUseCase>(),
            getShareEventsFileUseCase = GetShareEventsFileUseCase(
                timeProvider = get<CurrentTimestamp>(),
                fileOperator = FileOperator(
                    context = androidContext(),
                ),
            ),
            activityLogDeleteEventUseCase = ActivityLogDeleteEventUseCase(
                activityLogEventsRepository = get<ActivityLogEventsRepository>(),
            ),
            getActivityLogEventsUseCase = get(),
            getShareEventsContentUseCase = get(),
            activityLogEventsSynchronizer = get<ActivityLogNotificationsSynchronizer>(),
        )
    }

    single<ActivityLogSettingsStore> {
        ActivityLogSettingsStore(
            cache = get<Cache>(),
        )
    }

    // This view model and the save use case receive the same settings store singleton, so both
    // work on one shared store.
    viewModel {
        ActivityLogSettingsViewModel(
            activityLogSettingsStore = get<ActivityLogSettingsStore>(),
        )
    }
}
