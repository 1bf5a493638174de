/*
 * Wraps the store's template listing for one user id as a no-argument function that returns the
 * store's result.
 */
package com.dramevik.capturesdk

import android.content.ContentResolver
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.IMorphoBioStoreDB
import java.util.UUID

class ListTemplatesTask(
        val store: IMorphoBioStoreDB,
        val resolver: ContentResolver,
        val userId: UUID
) : () -> Any? {
  override fun invoke() = store.listTemplates(resolver, userId)
}
