/*
 * Parses the stored uuid_user column into the owning user's UUID, and malformed text throws.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import java.util.UUID

internal object UserIdParser : (String) -> UUID {
    override fun invoke(value: String): UUID = UUID.fromString(value)
}
