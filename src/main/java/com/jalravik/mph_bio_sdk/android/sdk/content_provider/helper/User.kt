package com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper

import java.util.UUID

/** A store user; a new user gets a fresh random id. */
class User : IUser {
    override var uuid: UUID = UUID.randomUUID()
    override var name: String? = null
}
