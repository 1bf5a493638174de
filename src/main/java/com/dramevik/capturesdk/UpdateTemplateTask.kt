/*
 * Wraps the store's update of one template as a no-argument function, and invoking it returns the
 * store's result unchanged.
 */
package com.dramevik.capturesdk

import android.content.ContentResolver
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.IMorphoBioStoreDB
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate

class UpdateTemplateTask(
        val store: IMorphoBioStoreDB,
        val resolver: ContentResolver,
        val template: IMorphoTemplate)
  : () -> Any? {
  override fun invoke() = store.updateTemplate(resolver, template)
}
