/*
 * Wraps the store's user listing as a no-argument function that returns its result.
 */
package com.dramevik.capturesdk

import android.content.ContentResolver
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.IMorphoBioStoreDB

class ListUsersTask(
        val store: IMorphoBioStoreDB,
        val resolver: ContentResolver
) : () -> Any? {
  override fun invoke() = store.listUsers(resolver)
}
