/*
 * Koin definition that builds a FaceAuthenticationService around the FaceRetryPolicy resolved from
 * the scope.
 */
package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.face.FaceRetryPolicy
import com.dramevik.mobileid.authentication.face.FaceAuthenticationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FaceAuthenticationServiceDefinition : (Scope, ParametersHolder) -> FaceAuthenticationService {
    /**
     * Parameters are unused, and the service receives the policy under the name facePolicy.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = FaceAuthenticationService(
        facePolicy = scope.get<FaceRetryPolicy>()
    )
}
