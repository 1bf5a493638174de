/*
 * Contract for producing a header value from a user id and device id.
 */
package com.dramevik.mobileid.common.encryption.authorization

import java.util.UUID

interface AuthorizationHeader {

    fun prepareHeader(userId: String, deviceId: UUID): String
}
