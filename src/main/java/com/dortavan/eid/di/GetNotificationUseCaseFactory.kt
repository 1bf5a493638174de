package com.dortavan.eid.di

import com.dramevik.mid.push.notification.PushNotification
import com.dramevik.mobileid.common.sdk.AttributeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetNotificationUseCaseFactory : Function2<org.koin.core.scope.Scope, ParametersHolder, com.dramevik.mid.push.GetNotificationUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): com.dramevik.mid.push.GetNotificationUseCase =
        com.dramevik.mid.push.GetNotificationUseCase(scope.get<PushNotification.Builder>(), scope.get<AttributeProvider>())
}
