/*
 * Creates a RealIDUnenrollService around the RealIdService resolved from the scope, ignoring
 * caller parameters.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.RealIDUnenrollService
import com.dramevik.mobileid.realid.service.RealIdService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealIDUnenrollServiceDefinition : (Scope, ParametersHolder) -> RealIDUnenrollService {
    /**
     * Each invocation creates a new wrapper, so whether it is shared depends on how the definition
     * is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RealIDUnenrollService =
        RealIDUnenrollService(scope.get<RealIdService>())
}
