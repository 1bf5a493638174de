/*
 * Decodes the data object of a notification into one RequestData subtype, choosing the subtype by
 * which keys are present rather than by a type field. The checks run in a fixed order. Having both
 * authorizeUrl and authorizePath gives CIBA; otherwise requestedClaimNames gives Claims; otherwise
 * signedAssertion gives Update; anything else becomes Other. Several fields arrive as JSON text
 * inside a string and are parsed again before being deserialized through the Gson context.
 */
package com.dramevik.mid.requests.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.dramevik.mid.requests.model.RequestData
import com.dramevik.mobileid.issuance.issuingauthority.SignedAssertion
import java.lang.reflect.Type
import java.util.UUID
import requests.getString

internal class RequestDataDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): Any? {
        val jsonObject = json?.asJsonObject ?: return null
        val hasAuthorizeUrl = jsonObject.has("authorizeUrl")
        val hasAuthorizePath = jsonObject.has("authorizePath")

        // Both keys must exist, but only authorizePath is read. An object with authorizePath and
        // no authorizeUrl falls through to the later checks, for example becoming Claims if it
        // lists requestedClaimNames.
        return if (hasAuthorizeUrl and hasAuthorizePath) {
            val rpClientId = jsonObject.getString("rpClientId")
            val clientName = jsonObject["clientName"]?.asString
            val clientLogoUrl = jsonObject["clientLogoUrl"]?.asString
            val acr = jsonObject.getString("acr")
            val cibaAssertionRaw = jsonObject.getString("authorizePath")
            val session = jsonObject.getString("session")
            val credentialTypes = jsonObject.getString("credentialTypes")
            // The value is a string that holds a JSON array, which is parsed and then turned into
            // a set; an absent key gives an empty set.
            val requestedClaimNames = jsonObject["requestedClaimNames"]?.asString?.let {
                val claimNames =
                    context.deserialize<Set<String>>(
                        JsonParser.parseString(it),
                        Set::class.java,
                    )
                claimNames
            } ?: setOf()
            val amrRaw = jsonObject["amr"]?.asString
            // A missing amr key yields an empty list rather than null.
            val amr = if (amrRaw != null) context.deserialize<List<String>>(
                JsonParser.parseString(amrRaw),
                List::class.java,
            ) else listOf<String>()
            val source = jsonObject.getString("source")
            val customMessage = jsonObject["customMessage"]?.asString
            RequestData.CIBA(
                clientId = rpClientId,
                clientName = clientName,
                clientLogoUrl = clientLogoUrl,
                acr = acr,
                session = session,
                amr = amr,
                credentialTypesJson = credentialTypes,
                requestedClaimNames = requestedClaimNames,
                source = source,
                authorizePath = cibaAssertionRaw,
                customMessage = customMessage,
            )
        } else if (jsonObject.has("requestedClaimNames")) {
            val amrRaw = jsonObject["amr"]?.asString
            val amr =
                amrRaw?.let { context.deserialize<List<String>>(JsonParser.parseString(it), List::class.java) }
                    ?: listOf<String>()
            val rpClientId = jsonObject.getString("rpClientId")
            val clientName = jsonObject["clientName"]?.asString
            val clientLogoUrl = jsonObject["clientLogoUrl"]?.asString
            val requestedClaimNames =
                jsonObject["requestedClaimNames"]?.asString?.let { context.deserialize<Set<String>>(JsonParser.parseString(it), Set::class.java) }
                    ?: setOf()
            val credentialTypes = jsonObject.getString("credentialTypes")
            val session = jsonObject.getString("session")
            // ppid is optional, but when present it must be a valid UUID string, or
            // UUID.fromString throws IllegalArgumentException.
            val ppid = jsonObject["ppid"]?.asString?.let { UUID.fromString(it) }
            val customMessage = jsonObject["customMessage"]?.asString
            RequestData.Claims(
                amr = amr,
                clientId = rpClientId,
                clientName = clientName,
                clientLogoUrl = clientLogoUrl,
                requestedClaimNames = requestedClaimNames,
                credentialTypesJson = credentialTypes,
                sessionId = session,
                ppid = ppid,
                customMessage = customMessage,
            )
        } else if (jsonObject.has("signedAssertion")) {
            // The signed assertion is a JSON document embedded as a string, so it is parsed before
            // Gson maps it to SignedAssertion.
            val mItem = context.deserialize<SignedAssertion>(
                JsonParser.parseString(jsonObject.getString("signedAssertion")),
                SignedAssertion::class.java,
            )
            val customMessage = jsonObject["customMessage"]?.asString
            // mtRequiredOnUpdate defaults to false when the key is absent.
            RequestData.Update(mItem, customMessage, jsonObject["mtRequiredOnUpdate"]?.asBoolean ?: false, jsonObject.getString("midUid"))
        } else {
            // Fallback for objects that match none of the earlier key checks; only the custom
            // message and midUid are kept.
            val customMessage = jsonObject["customMessage"]?.asString
            RequestData.Other(customMessage, jsonObject.getString("midUid"))
        }
    }
}
