/*
 * Koin factory for the decline dialog view model in the send-application flow; its only dependency
 * is the analytics event sender, resolved from the scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationDeclineDialogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealIDSendApplicationDeclineDialogViewModelDefinition :
    (Scope, ParametersHolder) -> RealIDSendApplicationDeclineDialogViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): RealIDSendApplicationDeclineDialogViewModel {
        // Passed parameters are ignored.
        return RealIDSendApplicationDeclineDialogViewModel(
            realIDAnalyticsEventSender = scope.get(),
        )
    }
}
