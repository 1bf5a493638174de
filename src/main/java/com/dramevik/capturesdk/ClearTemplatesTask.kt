package com.dramevik.capturesdk

import android.content.ContentResolver
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.IMorphoBioStoreDB

class ClearTemplatesTask(
    private val morphoStore: IMorphoBioStoreDB,
    private val resolver: ContentResolver
) : () -> Boolean {
    override fun invoke(): Boolean {
        return morphoStore.clear(resolver)
    }
}
