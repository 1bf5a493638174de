package com.dortavan.eid.di

import com.dramevik.mid.PendingStatusService
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BackgroundEventsHandlerFactory : Function2<org.koin.core.scope.Scope, ParametersHolder, com.dramevik.mid.push.backgroundevents.BackgroundEventsHandler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): com.dramevik.mid.push.backgroundevents.BackgroundEventsHandler =
        com.dramevik.mid.push.backgroundevents.BackgroundEventsHandler(scope.get<IssuerUnenrollmentStore>(), scope.get<PendingStatusService>())
}
