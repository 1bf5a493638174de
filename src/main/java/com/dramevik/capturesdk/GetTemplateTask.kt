package com.dramevik.capturesdk

import android.content.ContentResolver
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.IMorphoBioStoreDB
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import java.util.UUID

class GetTemplateTask(
    private val morphoStore: IMorphoBioStoreDB,
    private val resolver: ContentResolver,
    private val uuid: UUID
) : () -> IMorphoTemplate? {
    override fun invoke(): IMorphoTemplate? {
        return morphoStore.getTemplate(resolver, uuid)
    }

}
