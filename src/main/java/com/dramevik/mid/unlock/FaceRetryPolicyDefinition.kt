/*
 * Koin definition that builds a FaceRetryPolicy from UnlockStorage and a FaceRetryStatusProvider,
 * both resolved from the scope.
 */
package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.face.FaceRetryPolicy
import com.dramevik.mid.unlock.face.FaceRetryStatusProvider
import com.dramevik.mid.unlock.face.storage.UnlockStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FaceRetryPolicyDefinition : (Scope, ParametersHolder) -> FaceRetryPolicy {
    /**
     * Resolving the status provider in turn pulls in FaceLockoutDuration through
     * FaceRetryStatusProviderDefinition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = FaceRetryPolicy(
        storage = scope.get<UnlockStorage>(),
        statusProvider = scope.get<FaceRetryStatusProvider>()
    )
}
