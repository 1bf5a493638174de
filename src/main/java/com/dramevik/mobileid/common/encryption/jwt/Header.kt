/*
 * Builds the JSON header of a token through chained calls that mutate one shared JsonObject;
 * default() yields typ JWT and alg ES256.
 */
package com.dramevik.mobileid.common.encryption.jwt

import com.google.gson.JsonObject
import com.google.gson.JsonParser

open class Header() {

    companion object {
        const val ALGORITHM_ES256 = "ES256"
        const val OBJECT_TYPE = "JWT"

        fun parseToJson(data: ByteArray): JsonObject {
            return JsonParser().parse(String(data)).asJsonObject
        }

        fun default(): Header {
            return Header()
                    .addTyp()
                    .addAlg()
        }
    }

    /**
     * prepare() returns this same object, so later add calls still change what a caller already
     * holds.
     */
    val json = JsonObject()

    fun prepare(): JsonObject {
        return json
    }

    fun addTyp(typ: String = OBJECT_TYPE): Header {
        json.addProperty("typ", typ)
        return this
    }

    fun addAlg(alg: String = ALGORITHM_ES256): Header {
        json.addProperty("alg", alg)
        return this
    }
}
