/*
 * Wraps the store's update of one user record as a no-argument function that returns whatever the
 * store returns.
 */
package com.dramevik.capturesdk

import android.content.ContentResolver
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.IMorphoBioStoreDB
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.IUser

class UpdateUserTask(
        val store: IMorphoBioStoreDB,
        val resolver: ContentResolver,
        val user: IUser)
  : () -> Any? {
  override fun invoke() = store.updateUser(resolver, user)
}
