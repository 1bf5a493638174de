/*
 * Koin factory function that builds a new EnrollmentForm on each call, from scope dependencies and
 * from an Activity that the caller passes as the first parameter.
 */
package com.dramevik.mobileid.enrollment.base

import android.app.Activity
import com.dramevik.mobileid.enrollment.base.error.EnrollmentCrisisManagementCenter
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.sdk.core.system.ResourcesProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentForm
import com.dramevik.mobileid.sdk.features.enrollment.base.ObservableFormState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CrisisViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): EnrollmentForm {
        // Parameters are positional, so the caller must put the Activity at index 0.
        val activity = parameter.elementAt<Activity>(0, Activity::class)

        // The Activity is forwarded to the navigator lookup. The two ObservableFormState arguments
        // are separate instances, each built from a ResourcesProvider taken from the scope.
        return EnrollmentForm(
            scope.get<EnrollmentNavigator>(parameters = NavigatorParametersProvider(activity)),
            scope.get<IpvEngine>(),
            scope.get<EnrollmentCrisisManagementCenter>(),
            ObservableFormState(scope.get<ResourcesProvider>()),
            ObservableFormState(scope.get<ResourcesProvider>()),
        )
    }
}
