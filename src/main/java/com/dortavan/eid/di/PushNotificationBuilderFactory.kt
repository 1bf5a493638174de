package com.dortavan.eid.di

import android.app.NotificationManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PushNotificationBuilderFactory : Function2<org.koin.core.scope.Scope, ParametersHolder, com.dramevik.mid.push.notification.PushNotification.Builder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): com.dramevik.mid.push.notification.PushNotification.Builder =
        com.dramevik.mid.push.notification.Builder(scope.androidContext(), scope.get<NotificationManager>()) as com.dramevik.mid.push.notification.PushNotification.Builder
}
