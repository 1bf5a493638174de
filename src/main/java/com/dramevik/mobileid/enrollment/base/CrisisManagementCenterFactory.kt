/*
 * Koin definition function that wraps a CriticalErrorDispatcher in an
 * EnrollmentCrisisManagementCenter. The IpvEngine, RegistrationCleaner, EnrollmentErrorBroadcast
 * and EventSender are all resolved from the calling scope, and the resolution parameters are
 * ignored. The companion keeps one reusable instance of this stateless factory.
 */
package com.dramevik.mobileid.enrollment.base

import com.dramevik.mobileid.enrollment.base.error.EnrollmentCrisisManagementCenter
import com.dramevik.mobileid.enrollment.base.error.EnrollmentErrorBroadcast
import com.dramevik.mobileid.enrollment.base.events.EventSender
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.RegistrationCleaner
import com.dramevik.mobileid.sdk.features.enrollment.base.CriticalErrorDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definitions of [EnrollmentCrisisManagementCenter]
 */
internal class CrisisManagementCenterFactory : (Scope, ParametersHolder) -> Any {

    /**
     * Builds a new CriticalErrorDispatcher for every resolution, taking each collaborator from the same
     * scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): EnrollmentCrisisManagementCenter {
        // Koin's get throws if no IpvEngine is defined, and because this lookup comes first, a
        // missing engine stops resolution before the other collaborators are requested.
        val ipvEngine = scope.get<IpvEngine>()

        return EnrollmentCrisisManagementCenter(
            CriticalErrorDispatcher(
                ipvEngine = ipvEngine,
                registrationCleaner = scope.get<RegistrationCleaner>(),
                errorBroadcast = scope.get<EnrollmentErrorBroadcast>(),
                eventSender = scope.get<EventSender>()
            )

        )
    }

    companion object {
        val instance = CrisisManagementCenterFactory()
    }
}
