/*
 * Wraps the store's template removal by user id as a no-argument function that returns whatever
 * the store returns.
 */
package com.dramevik.capturesdk

import android.content.ContentResolver
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.IMorphoBioStoreDB
import java.util.UUID

class RemoveUserTemplatesTask(
        val store: IMorphoBioStoreDB,
        val resolver: ContentResolver,
        val userId: UUID)
  : () -> Any? {
  override fun invoke() = store.removeTemplateByUserId(resolver, userId)
}
