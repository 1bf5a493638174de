/*
 * Koin definition that builds an AuthenticationViewModel by resolving its two collaborators from
 * the given scope, ignoring any call-time parameters.
 */
package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.app.UnlockAppEvent
import com.dramevik.mobileid.authentication.AuthenticationViewModel
import com.dramevik.mobileid.authentication.face.FaceAuthenticationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthenticationViewModelDefinition : (Scope, ParametersHolder) -> AuthenticationViewModel {
    /**
     * FaceAuthenticationService and UnlockAppEvent must be resolvable from this scope, or
     * resolution fails.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AuthenticationViewModel(
        faceAuthenticationService = scope.get<FaceAuthenticationService>(),
        unlockAppEvent = scope.get<UnlockAppEvent>()
    )
}
