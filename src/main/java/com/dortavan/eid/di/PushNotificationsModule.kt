package com.dortavan.eid.di

import android.app.NotificationManager
import com.dramevik.mid.push.channel.PushNotificationChannels
import com.dramevik.mid.push.notification.PushNotification
import org.koin.core.module.Module
import org.koin.dsl.module

val pushNotificationsModule: Module = module {
    single<NotificationManager> { SystemNotificationManagerFactory.invoke(this, it) }
    single<PushNotification.Builder> { PushNotificationBuilderFactory.invoke(this, it) }
    single<PushNotificationChannels> { PushNotificationChannelsFactory.invoke(this, it) }
    single { CredentialsLockedServiceFactory.invoke(this, it) }
    single { GetNotificationUseCaseFactory.invoke(this, it) }
    single { PushNotificationServiceFactory.invoke(this, it) }
    single { BackgroundEventsHandlerFactory.invoke(this, it) }
    single { BackgroundEventsReceiverFactory.invoke(this, it) }
}
