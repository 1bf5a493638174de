/*
 * Wraps the store's template listing for one user id and modality as a no-argument function, and
 * invoking it returns the store's result unchanged.
 */
package com.dramevik.capturesdk

import android.content.ContentResolver
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.IMorphoBioStoreDB
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import java.util.UUID

class ListTemplatesByModalityTask(
        val store: IMorphoBioStoreDB,
        val resolver: ContentResolver,
        val userId: UUID,
        val modality: BiometricModality)
  : () -> Any? {
  override fun invoke() = store.listTemplates(resolver, userId, modality)
}
