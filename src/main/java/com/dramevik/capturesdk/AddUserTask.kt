package com.dramevik.capturesdk

import android.content.ContentResolver
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.IMorphoBioStoreDB
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.IUser
import java.util.UUID

class AddUserTask(
    private val morphoStore: IMorphoBioStoreDB,
    private val resolver: ContentResolver,
    private val user: IUser
) : () -> UUID {
    override fun invoke(): UUID {
        morphoStore.addUser(resolver, user)
        return user.uuid
    }
}
