/*
 * Koin definition that builds a FaceRetryStatusProvider from UnlockStorage and
 * FaceLockoutDuration.
 */
package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.face.FaceLockoutDuration
import com.dramevik.mid.unlock.face.FaceRetryStatusProvider
import com.dramevik.mid.unlock.face.storage.UnlockStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FaceRetryStatusProviderDefinition : (Scope, ParametersHolder) -> FaceRetryStatusProvider {
    /**
     * FaceLockoutDuration also takes UnlockStorage, so both collaborators here reach the same
     * storage if Koin registers it as a single instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = FaceRetryStatusProvider(
        storage = scope.get<UnlockStorage>(),
        lockoutDuration = scope.get<FaceLockoutDuration>()
    )
}
