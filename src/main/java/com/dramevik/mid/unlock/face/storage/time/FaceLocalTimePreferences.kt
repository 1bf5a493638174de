/*
 * Defines the persisted record of the last face attempt time and a Context extension that opens
 * its typed DataStore under a fixed file name. The SerializedName key fixes the field's name in
 * serialized form. The zero-time record from default() is both the store's initial value and the
 * value written by a clear.
 */
package com.dramevik.mid.unlock.face.storage.time

import android.content.Context
import androidx.datastore.core.DataStore
import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.sdk.core.datastore.DefaultValueProducer
import com.dramevik.mobileid.sdk.core.datastore.typedDataStore

/**
 * [FaceLocalTimePreferences] entity for the Face Local Time Storage
 *
 * @param lastAttemptTime time in millis stored from last authentication attempt
 */
class FaceLocalTimePreferences(
    @SerializedName("lastAttemptTime") val lastAttemptTime: Long
) {
    companion object {
        const val FACE_LOCAL_TIME_STORAGE_PREFERENCES_FILE_NAME: String =
            "FACE_LOCAL_TIME_STORAGE_PREFERENCES_FILE_NAME"

        /**
         * Zero stands for "no attempt recorded". FaceLocalTimeDataStore also falls back to it when
         * the store emits nothing.
         */
        const val LAST_ATTEMPT_DEFAULT_VALUE: Long = 0L

        /**
         * default() is handed to the store as its DefaultValueProducer.
         */
        internal val Context.localTimeDataStore: DataStore<FaceLocalTimePreferences> by
            typedDataStore(
                name = FACE_LOCAL_TIME_STORAGE_PREFERENCES_FILE_NAME,
                typeClass = FaceLocalTimePreferences::class.java,
                defaultValueProducer = DefaultValueProducer { default() }
            )

        fun default() =
            FaceLocalTimePreferences(lastAttemptTime = LAST_ATTEMPT_DEFAULT_VALUE)
    }
}
