package com.dramevik.mobileid.sdk.features.enrollment.base

import kotlin.jvm.internal.Intrinsics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

object KoinResolver {

    @JvmStatic
    fun <T : Any> resolve(
        scope: Scope?,
        parameterId: String,
        rootId: ParametersHolder?,
        rootParameterId: String,
        clazz: Class<T>,
        qualifier: Qualifier?,
        parameters: (() -> ParametersHolder)?,
    ): T {
        // Null failures are reported under the parameter names given by the caller
        Intrinsics.checkNotNullParameter(scope, parameterId)
        Intrinsics.checkNotNullParameter(rootId, rootParameterId)
        return scope!!.get(clazz.kotlin, qualifier, parameters)
    }
}
