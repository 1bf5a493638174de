/*
 * Koin definition that builds the LocalTimeStorage as a FaceLocalTimeDataStore over an Android
 * DataStore.
 */
package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.face.storage.time.FaceLocalTimeDataStore
import com.dramevik.mid.unlock.face.storage.time.FaceLocalTimePreferences
import com.dramevik.mid.unlock.face.storage.time.LocalTimeStorage
import com.dramevik.mid.unlock.time.TimeProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object LocalTimeStorageDefinition : (Scope, ParametersHolder) -> LocalTimeStorage {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocalTimeStorage = FaceLocalTimeDataStore(
        timeProvider = scope.get<TimeProvider>(named("LOCAL_TIME")),
        dataStore = with(FaceLocalTimePreferences) { scope.androidContext().localTimeDataStore }
    )
}
