/*
 * Lists the core SDK singletons that KoinHolder turns into a module. Each is created lazily on
 * first lookup. singleOf resolves constructor arguments from the graph. single<T> with a
 * definition registers the result under interface T, so callers must request that interface.
 */
package mid.sdk.api

import com.dramevik.mobileid.enrollment.base.email.EmailFeedback
import com.dramevik.mobileid.enrollment.base.email.Logcat
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.sdk.notifications.PushNotifications
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.ModuleDeclaration

internal val CoreModule: ModuleDeclaration = {
    singleOf(::AnalyticsHolder2)
    singleOf(::QrLoginHandler) bind LoginApi::class
    singleOf(::LoginAuthenticator)
    single(definition = U2fModuleFactory)
    single<Authorizer>(definition = WalletFactoryDefinition)
    singleOf(::AnalyticsHolder)
    singleOf(::NotificationMapper)

    single<EmailFeedback>(definition = emailFeedbackDefinition)
    single<Logcat>(definition = LogcatDefinition)

    singleOf(::PushTokenService)

    single<Notifications>(definition = RequestsServiceFactory)
    single<PushNotifications>(definition = ServiceBundleFactory.instance)
    singleOf(::NotificationRepository)
}
