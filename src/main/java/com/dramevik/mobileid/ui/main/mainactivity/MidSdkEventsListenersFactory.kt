/*
 * Builds MidSdkEventsListeners for Koin by wrapping the MobileIdSdkEventsListenersRegistry
 * resolved from the scope, and leaves the passed parameters unused.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mid.sdk.MobileIdSdkEventsListenersRegistry
import com.dramevik.mid.sdk.events.MidSdkEventsListeners

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MidSdkEventsListenersFactory : (Scope, ParametersHolder) -> MidSdkEventsListeners {

  override operator fun invoke(scope: Scope , params: ParametersHolder): MidSdkEventsListeners =
      MidSdkEventsListeners(scope.get<MobileIdSdkEventsListenersRegistry>())

}
