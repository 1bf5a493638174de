/*
 * Koin definition that builds an EventRetryTrigger around a SystemEventDispatcher, which wraps
 * MobileIdSystemEvents. The definition parameters are ignored.
 */
package com.dramevik.mobileid.systemevents

import com.dramevik.mobileid.systemevents.api.EventRetryTrigger
import com.dramevik.mobileid.systemevents.api.MobileIdSystemEvents
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import systemevents.SystemEventDispatcher

object EventRetryTriggerFactory : (Scope, ParametersHolder) -> EventRetryTrigger {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EventRetryTrigger {
        // Resolving through the scope means MobileIdSystemEvents must be declared in the same Koin
        // graph, as SystemEventsModule does.
        val eventDispatcher = SystemEventDispatcher(scope.get<MobileIdSystemEvents>())
        return EventRetryTrigger(eventDispatcher)
    }
}
