/*
 * Converts JSON to and from the Node tree with Gson. Deserialization picks the node kind from the
 * keys an object carries, testing left, uri, value and hash in that order, and recurses through
 * the context for both sides of a Fork. Serialization passes every node back to the context
 * unchanged.
 */
package com.dramevik.mid.issuancerepository.attributes

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

internal class NodeDeserializer : JsonDeserializer<Node?>, JsonSerializer<Node?> {

    override fun serialize(src: Node?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        return when (src) {
            is Fork -> {
                context.serialize(src)
            }
            is Detached -> {
                context.serialize(src)
            }
            is Attribute -> {
                context.serialize(src)
            }
            is Redacted -> {
                context.serialize(src)
            }
            else -> {
                context.serialize(src)
            }
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): Node? {
        // A null element returns null; any non-object element, JSON null included, makes
        // asJsonObject throw.
        val jsonObject = json?.asJsonObject ?: return null
        // Key order decides the type: an object with both uri and value becomes Detached, and one
        // with value and hash becomes Attribute.
        return if (jsonObject.has(LEFT)) {
            val left: Node? = context.deserialize<Node>(
                jsonObject.get(LEFT),
                Node::class.java
            )
            // A missing right key makes get() return null, and the context turns that into a null
            // side.
            val right: Node? = context.deserialize<Node>(
                jsonObject.get(RIGHT),
                Node::class.java
            )
            Fork(left, right)
        } else if (jsonObject.has(URI)) {
            // Here id, hash and salt must all be present, or get() returns null and asString
            // throws NullPointerException.
            val id = jsonObject.get(ID).asString
            val uri = jsonObject.get(URI).asString
            val hash = jsonObject.get(HASH).asString
            val salt = jsonObject.get(SALT).asString
            Detached(id, uri, hash, salt)
        } else if (jsonObject.has(VALUE)) {
            val id = jsonObject.get(ID).asString
            val attribute = jsonObject.get(VALUE).asString
            val salt = jsonObject.get(SALT).asString
            Attribute(id, attribute, salt)
        } else if (jsonObject.has(HASH)) {
            val hash = jsonObject.get(HASH).asString
            Redacted(hash)
        } else {
            // Objects with none of the four keys become null instead of failing.
            null
        }
    }

    private companion object {
        const val LEFT = "left"
        const val RIGHT = "right"
        const val URI = "uri"
        const val HASH = "hash"
        const val VALUE = "value"
        const val ID = "id"
        const val SALT = "salt"
    }
}
