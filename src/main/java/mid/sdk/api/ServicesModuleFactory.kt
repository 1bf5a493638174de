/*
 * Builds the notification interceptor chain when Koin resolves it, fetching each dependency and
 * wiring five processors: credential cache, credential sync, credential update, lifecycle
 * notification processing and expired notification updating. The three credential services share
 * one wallet and one event dispatcher instance, and sync and update also share the retry trigger
 * and the environment data factory.
 */
package mid.sdk.api

import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.update.CredentialUpdater
import com.dramevik.mobileid.sdk.cache.CacheFactory
import com.dramevik.mobileid.systemevents.api.EventRetryTrigger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module responsible to handle notification service flow
 */
internal object ServicesModuleFactory : (Scope, ParametersHolder) -> NotificationInterceptorChain {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NotificationInterceptorChain {
        val wallet: InternalWallet = scope.get()
        val cacheFactory: CacheFactory = scope.get()
        // The credential updater, the requests service and the event dispatcher come from the
        // global Koin application rather than this scope, so they must be registered there. The
        // other dependencies resolve from the current scope, and a missing definition makes get
        // fail.
        val credentialUpdater: CredentialUpdater = KoinHolder.getKoinApplication().koin.get()
        val pinSettingsStore: PinSettingsStore = scope.get()
        val requests: Requests = KoinHolder.getKoinApplication().koin.get()
        val notificationsDispatcher: EventDispatcher = KoinHolder.getKoinApplication().koin.get()
        val eventRetryTrigger: EventRetryTrigger = scope.get()

        val environmentDataFactory: EnvironmentDataFactoryImpl = scope.get()
        return NotificationInterceptorChain(
            CredentialCacheService(
                wallet,
                cacheFactory,
                notificationsDispatcher,
            ),
            CredentialSyncService(
                wallet,
                pinSettingsStore,
                notificationsDispatcher,
                eventRetryTrigger,
                environmentDataFactory,
            ),
            CredentialUpdateService(
                wallet,
                credentialUpdater,
                notificationsDispatcher,
                eventRetryTrigger,
                environmentDataFactory,
            ),
            LifecycleNotificationProcessor(requests),
            ExpiredNotificationUpdater(requests),
        )
    }
}
