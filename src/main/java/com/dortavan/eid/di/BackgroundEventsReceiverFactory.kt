package com.dortavan.eid.di

import com.dramevik.mid.push.backgroundevents.BackgroundEventsHandler
import com.dramevik.mid.push.backgroundevents.BackgroundEventsReceiver
import com.dramevik.mid.sdk.MobileIdSdkEventsListenersRegistry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BackgroundEventsReceiverFactory : Function2<org.koin.core.scope.Scope, ParametersHolder, com.dramevik.mid.push.backgroundevents.BackgroundEventsReceiver> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): com.dramevik.mid.push.backgroundevents.BackgroundEventsReceiver =
        com.dramevik.mid.push.backgroundevents.BackgroundEventsReceiver(scope.get<MobileIdSdkEventsListenersRegistry>(), scope.get<BackgroundEventsHandler>())
}
