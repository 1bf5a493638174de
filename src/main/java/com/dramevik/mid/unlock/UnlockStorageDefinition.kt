/*
 * Koin definition that builds the UnlockStorage as a FaceUnlockDataStore combining the
 * retry-counter and local-time stores.
 */
package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.face.storage.FaceUnlockDataStore
import com.dramevik.mid.unlock.face.storage.UnlockStorage
import com.dramevik.mid.unlock.face.storage.counter.RetryCounterStorage
import com.dramevik.mid.unlock.face.storage.time.LocalTimeStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnlockStorageDefinition : (Scope, ParametersHolder) -> UnlockStorage {
    /**
     * Both stores come from RetryCounterStorageDefinition and LocalTimeStorageDefinition, so this
     * is where the face retry policy, status and lockout code reach persisted data.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnlockStorage = FaceUnlockDataStore(
        retryStorage = scope.get<RetryCounterStorage>(),
        localTimeStorage = scope.get<LocalTimeStorage>()
    )
}
