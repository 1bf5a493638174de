/*
 * Koin factory that builds an EnrollmentNavigator from a Context passed as the first parameter and
 * a PostEnrollment resolved from the scope.
 */
package com.dramevik.mobileid.enrollment.base

import android.content.Context
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.postenrollment.PostEnrollment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating the [EnrollmentNavigator] instance.
 */
object EnrollmentNavigatorFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): EnrollmentNavigator {
        // An Activity passed through the activity parameter providers in this package can fill
        // this slot, since Activity is a Context.
        val context = parameter.elementAt<Context>(0, Context::class)
        val postEnrollment = scope.get<PostEnrollment>()

        return EnrollmentNavigator(context, postEnrollment)
    }
}
