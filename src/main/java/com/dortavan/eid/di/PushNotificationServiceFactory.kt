package com.dortavan.eid.di

import com.dramevik.mid.push.GetNotificationUseCase
import com.dramevik.mid.push.PushNotificationService
import com.dramevik.mid.push.channel.PushNotificationChannels
import com.dramevik.mid.sdk.MidSdkPush
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.common.listener.LifecycleListener
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PushNotificationServiceFactory : Function2<org.koin.core.scope.Scope, ParametersHolder, com.dramevik.mid.push.PushNotificationService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): com.dramevik.mid.push.PushNotificationService =
        com.dramevik.mid.push.PushNotificationService(scope.get<Analytics>(), scope.get<PushNotificationChannels>(), scope.get<LifecycleListener>(), scope.get<MidSdkPush>(), scope.get<GetNotificationUseCase>())
}
