/*
 * Defines the stored shape of the face retry counter, with its one field named "counter" for Gson,
 * and the Context-bound DataStore that keeps it.
 */
package com.dramevik.mid.unlock.face.storage.counter

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.sdk.core.datastore.typedDataStore

class FaceRetryCounterPreferences(
    @SerializedName("counter") val counter: Int
) {

    companion object {
        const val COUNTER_DEFAULT_VALUE = 0

        /**
         * Builds the fallback record with counter 0, the same value clear() writes.
         */
        fun default(): FaceRetryCounterPreferences = FaceRetryCounterPreferences(
            counter = COUNTER_DEFAULT_VALUE
        )

        private const val FACE_RETRY_COUNTER_STORAGE_PREFERENCES_FILE_NAME =
            "FACE_RETRY_COUNTER_STORAGE_PREFERENCES_FILE_NAME"

        /**
         * Extension property on Context, created under the file name above and given default() to
         * produce its default value.
         */
        internal val Context.retryCounterDataStore by typedDataStore(
            name = FACE_RETRY_COUNTER_STORAGE_PREFERENCES_FILE_NAME,
            typeClass = FaceRetryCounterPreferences::class.java,
            defaultValueProducer = { default() }
        )
    }

}
