/*
 * Builds and reads the claims object of a token, either from an empty JsonObject through chained
 * add calls or by parsing received bytes as JSON. Times are stored as seconds and read back as
 * Date values. The project and push token are stored as the output of Sha256.hash, and validate
 * checks the claim set against the current clock.
 */
package com.dramevik.mobileid.common.encryption.jwt

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dramevik.mobileid.common.encoding.Sha256
import java.util.Date
import java.util.UUID

class Payload(val json: JsonObject = JsonObject()) {

    companion object {
        const val IAT_TIME_PROPERTY = "iat"
        const val NBF_TIME_PROPERTY = "nbf"
        const val EXPIRATION_TIME_PROPERTY = "exp"
        const val USER_ID_PROPERTY = "userId"
        const val DEVICE_ID_PROPERTY = "deviceId"
        const val PROJECT_PROPERTY = "project"
        const val PUSH_TOKEN_PROPERTY = "push_token"

        fun parseToJson(data: ByteArray): JsonObject {
            return JsonParser().parse(String(data)).asJsonObject
        }
    }

    /**
     * Input bytes that are not a JSON object throw here instead of yielding an empty payload.
     */
    constructor(data: ByteArray) : this(parseToJson(data))

    fun prepare(): JsonObject {
        return json
    }

    fun getUserId(): String? {
        return if (json.has(USER_ID_PROPERTY)) {
            json[USER_ID_PROPERTY].asString
        } else {
            null
        }
    }

    fun getDeviceId(): String? {
        return if (json.has(DEVICE_ID_PROPERTY)) {
            json[DEVICE_ID_PROPERTY].asString
        } else {
            null
        }
    }

    fun getNbf(): Date? {
        return if (json.has(NBF_TIME_PROPERTY)) {
            // Seconds are scaled to milliseconds for Date, e.g. nbf 1000 becomes 1,000,000 ms.
            Date(json[NBF_TIME_PROPERTY].asLong * 1000)
        } else {
            null
        }
    }

    fun getExp(): Date? {
        return if (json.has(EXPIRATION_TIME_PROPERTY)) {
            Date(json[EXPIRATION_TIME_PROPERTY].asLong * 1000)
        } else {
            null
        }
    }

    fun addUserId(userId: String): Payload {
        json.addProperty(USER_ID_PROPERTY, userId)
        return this
    }

    fun addDeviceId(deviceId: UUID): Payload {
        json.addProperty(DEVICE_ID_PROPERTY, deviceId.toString())
        return this
    }

    fun addNotBeforeClaim(nbf: Long): Payload {
        json.addProperty(NBF_TIME_PROPERTY, nbf)
        return this
    }

    fun addIssuedAtClaim(iat: Long): Payload {
        json.addProperty(IAT_TIME_PROPERTY, iat)
        return this
    }

    fun addExpirationTimeClaim(exp: Long): Payload {
        json.addProperty(EXPIRATION_TIME_PROPERTY, exp)
        return this
    }

    fun addProject(project: String): Payload {
        // Stores the value returned by Sha256.hash rather than the project string itself.
        json.addProperty(PROJECT_PROPERTY, Sha256.hash(project))
        return this
    }

    fun addPushToken(token: String): Payload {
        json.addProperty(PUSH_TOKEN_PROPERTY, Sha256.hash(token))
        return this
    }

    fun add(key: String, value: String): Payload {
        // Re-adding an existing key, including one of the named claims, replaces its earlier
        // value.
        json.addProperty(key, value)
        return this
    }

    /**
     * Every check must hold: now lies in the inclusive range nbf to exp, and userId and deviceId
     * are present and non-empty. A missing nbf or exp makes the payload invalid. For example, with
     * nbf 100 and exp 200 seconds, a clock at exactly 200,000 ms still passes, while 200,001 ms
     * fails.
     */
    fun validate(): Boolean {
        var result = true

        val now = Date()
        val nbf = getNbf()
        val exp = getExp()

        // nbf claim
        result = result && (nbf != null && (!now.before(nbf)))
        // exp claim
        result = result && (exp != null && (!now.after(exp)))

        // userId claim
        result = result && (!getUserId().isNullOrEmpty())

        // deviceId claim
        result = result && (!getDeviceId().isNullOrEmpty())

        return result
    }
}
