package com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper

import java.util.UUID

/** A user of the biometric store: an id and a display name. */
interface IUser {
    var uuid: UUID
    var name: String?
}
