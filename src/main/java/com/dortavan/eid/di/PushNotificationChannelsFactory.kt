package com.dortavan.eid.di

import android.app.NotificationManager
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PushNotificationChannelsFactory : Function2<org.koin.core.scope.Scope, ParametersHolder, com.dramevik.mid.push.channel.PushNotificationChannels> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): com.dramevik.mid.push.channel.PushNotificationChannels =
        com.dramevik.mid.push.channel.AndroidNotificationChannels(scope.get<NotificationManager>(), scope.get<ResourcesProvider>()) as com.dramevik.mid.push.channel.PushNotificationChannels
}
