/*
 * Koin definition that builds the RetryCounterStorage as a FaceRetryCounterDataStore over an
 * Android DataStore.
 */
package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.face.storage.counter.FaceRetryCounterDataStore
import com.dramevik.mid.unlock.face.storage.counter.FaceRetryCounterPreferences
import com.dramevik.mid.unlock.face.storage.counter.RetryCounterStorage
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RetryCounterStorageDefinition : (Scope, ParametersHolder) -> RetryCounterStorage {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RetryCounterStorage = FaceRetryCounterDataStore(
        dataStore = with(FaceRetryCounterPreferences) { scope.androidContext().retryCounterDataStore }
    )
}
