/*
 * Koin definition function that builds a new EnrollmentCelebrationCenter on every call. It uses
 * the scope's Android context, IpvEngine and CelebrationConfig, and it ignores the parameters
 * passed at resolution. The companion holds one reusable instance of this stateless factory.
 */
package com.dramevik.mobileid.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.EnrollmentCelebrationCenter
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.sdk.features.enrollment.base.CelebrationConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definitions of [EnrollmentCelebrationCenter]
 */
internal class CelebrationCenterFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): EnrollmentCelebrationCenter = EnrollmentCelebrationCenter(
        context = scope.androidContext(),
        ipvEngine = scope.get<IpvEngine>(),
        celebrationConfig = scope.get<CelebrationConfig>()
    )

    companion object {
        val instance = CelebrationCenterFactory()
    }
}
