package com.dramevik.capturesdk

import android.content.ContentResolver
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.IMorphoBioStoreDB
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.IUser
import java.util.UUID

class GetUserTask(
    private val morphoStore: IMorphoBioStoreDB,
    private val resolver: ContentResolver,
    private val uuid: UUID
) : () -> IUser? {
    override fun invoke(): IUser? {
        return morphoStore.getUser(resolver, uuid)
    }
}
