/*
 * Wraps the deletion of one template by id as a no-argument function that returns nothing to its
 * caller.
 */
package com.dramevik.capturesdk

import android.content.ContentResolver
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.IMorphoBioStoreDB
import java.util.UUID

class RemoveTemplateTask(
        val store: IMorphoBioStoreDB,
        val resolver: ContentResolver,
        val templateId: UUID)
  : () -> Unit {
  override fun invoke() = store.removeTemplate(resolver, templateId)
}
