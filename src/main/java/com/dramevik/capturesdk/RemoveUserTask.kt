/*
 * Wraps the removal of one user by id from the store as a no-argument function that returns Unit.
 */
package com.dramevik.capturesdk

import android.content.ContentResolver
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.IMorphoBioStoreDB
import java.util.UUID

class RemoveUserTask(
        val store: IMorphoBioStoreDB,
        val resolver: ContentResolver,
        val userId: UUID)
  : () -> Unit {
  override fun invoke() = store.removeUser(resolver, userId)
}
