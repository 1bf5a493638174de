package com.dramevik.mobileid.issuance.merkletree

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type

import decoder.BaseSeedSource
import decoder.CharCodec
import decoder.CharCursor
import decoder.MaskSeedSource
import decoder.MaskedNameDecoder
import decoder.OffsetSeedSource
import decoder.PairKeyDecoder
import decoder.ReflectSeedSource
import decoder.SeedStringDecoder
import decoder.ShiftSeedSource
import decoder.ShortSeedSource
import decoder.ShortTable
import decoder.StringDecoder
import decoder.TypeNameDecoder

/**
 * The node deserializer.
 */
class NodeDeserializer : JsonDeserializer<Node>, JsonSerializer<Node> {
    /**
     * Deserialize the node.
     * @param json the JSON element
     * @param typeOfT the type of the JSON element
     * @param context the deserialization context.
     * @return the node
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?,
                             context: JsonDeserializationContext): Node? {
        json ?: return null
        val jsonObject = json.asJsonObject ?: return null
        val forkKey = MaskedNameDecoder.decode("MEER", (MaskSeedSource.value() xor 0xfffff59d.toInt()).toShort())
        if (jsonObject.has(forkKey)) {
            val idNode = context.deserialize<Node>(jsonObject.get(forkKey), Node::class.java)
            // The second child's key is decoded character by character
            val childSeed = (ShiftSeedSource.value() xor 0x672a).toShort().toInt()
            val codes = IntArray("NDAAL".length)
            val cursor = CharCursor("NDAAL")
            var count = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                codes[count] = codec.fromCode(childSeed + childSeed + count + codec.toCode(c))
                count++
            }
            val data = jsonObject.get(String(codes, 0, count))
            val obj = context.deserialize<Node>(data, Node::class.java)
            return Fork(idNode, obj)
        }
        val detachedKey = SeedStringDecoder.decode("", (ShortSeedSource.value() xor 0xffffe555.toInt()).toShort())
        val isDetached = jsonObject.has(detachedKey)

        val trailingSeed = (OffsetSeedSource.value() xor 0x1aa9).toShort().toInt()
        val trailingCodes = IntArray("".length)
        val trailingCursor = CharCursor("")
        var trailingCount = 0
        while (trailingCursor.hasNext()) {
            val c = trailingCursor.next()
            val codec = CharCodec.forChar(c)
            trailingCodes[trailingCount] =
                codec.fromCode(codec.toCode(c) - (trailingSeed + trailingSeed + trailingCount))
            trailingCount++
        }
        val trailingKey = String(trailingCodes, 0, trailingCount)

        val leadingSeed = ShiftSeedSource.value()
        val leadingKey = PairKeyDecoder.decode(
            "",
            (leadingSeed xor 0x276a).toShort(),
            (ShiftSeedSource.value() xor 0x76fb).toShort()
        )

        val redactedOffset = (ShiftSeedSource.value() xor 0x12e4).toShort().toInt()
        val redactedShift = (ShiftSeedSource.value() xor 0x50d2).toShort().toInt()
        val redactedCodes = IntArray("".length)
        val redactedCursor = CharCursor("")
        var redactedCount = 0
        while (redactedCursor.hasNext()) {
            val c = redactedCursor.next()
            val codec = CharCodec.forChar(c)
            redactedCodes[redactedCount] =
                codec.fromCode(redactedOffset + redactedCount + codec.toCode(c) + redactedShift)
            redactedCount++
        }
        val redactedKey = String(redactedCodes, 0, redactedCount)

        if (isDetached) {
            val uriNodes: String = jsonObject.get(leadingKey).asString
            val left: String = jsonObject.get(detachedKey).asString
            val right: String = jsonObject.get(redactedKey).asString
            val value: String = jsonObject.get(trailingKey).asString
            return Detached(uriNodes, left, right, value)
        } else {
            val attributeSeed = (ReflectSeedSource.value() xor 0x2f6b).toShort().toInt()
            val attributeCodes = IntArray("".length)
            val attributeCursor = CharCursor("")
            var attributeCount = 0
            while (attributeCursor.hasNext()) {
                val c = attributeCursor.next()
                val codec = CharCodec.forChar(c)
                attributeCodes[attributeCount] = codec.fromCode(codec.toCode(c) - (attributeCount xor attributeSeed))
                attributeCount++
            }
            val attributeKey = String(attributeCodes, 0, attributeCount)
            if (jsonObject.has(attributeKey)) {
                val uriNodes: String = jsonObject.get(leadingKey).asString
                val idNode: String = jsonObject.get(attributeKey).asString
                val value: String = jsonObject.get(trailingKey).asString

                // The attribute class is looked up and constructed reflectively
                val classSeed = (MaskSeedSource.value() xor 0xffff8b50.toInt()).toShort().toInt()
                val classCodes = IntArray("".length)
                val classCursor = CharCursor("")
                var classCount = 0
                while (classCursor.hasNext()) {
                    val c = classCursor.next()
                    val codec = CharCodec.forChar(c)
                    val keys = ShortTable.keys
                    val mask = keys[classCount % keys.size].toInt() xor (classSeed + classSeed + classCount)
                    classCodes[classCount] = codec.fromCode(mask + codec.toCode(c))
                    classCount++
                }
                val attClass = Class.forName(String(classCodes, 0, classCount))

                val firstParameterType = Class.forName(
                    StringDecoder.decode(
                        "",
                        (ReflectSeedSource.value() xor 0x2fde).toShort(),
                        (ReflectSeedSource.value() xor 0x1c6).toShort()
                    )
                )

                val typeOffset = (BaseSeedSource.value() xor 0xffff8113.toInt()).toShort().toInt()
                val typeShift = (BaseSeedSource.value() xor 0xffffcc8b.toInt()).toShort().toInt()
                val typeCodes = IntArray("".length)
                val typeCursor = CharCursor("")
                var typeCount = 0
                while (typeCursor.hasNext()) {
                    val c = typeCursor.next()
                    val codec = CharCodec.forChar(c)
                    typeCodes[typeCount] = codec.fromCode(codec.toCode(c) - (typeOffset + typeCount) - typeShift)
                    typeCount++
                }
                val secondParameterType = Class.forName(String(typeCodes, 0, typeCount))

                val thirdParameterType = Class.forName(
                    TypeNameDecoder.decode(
                        "",
                        (ShiftSeedSource.value() xor 0x295b).toShort(),
                        (ShiftSeedSource.value() xor 0x389c).toShort()
                    )
                )

                val constructor = attClass.getConstructor(
                    firstParameterType,
                    secondParameterType,
                    thirdParameterType
                )
                val attribute = try {
                    constructor.isAccessible = true
                    constructor.newInstance(uriNodes, idNode, value)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                return attribute as Attribute
            } else {
                if (jsonObject.has(redactedKey)) {
                    val rightHash: String = jsonObject.get(redactedKey).asString
                    return Redacted(rightHash)
                } else {
                    return null
                }
            }
        }
    }

    /**
     * Serialize the node.
     * @param src the node
     * @param typeOfSrc the type of the node
     * @param context the serialization context.
     * @return the JSON element
     */
    override fun serialize(
        src: Node?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        fun serializeNode(node: Node?): JsonElement {
            when (node) {
                is Fork -> return context.serialize(node)
                is Detached -> return context.serialize(node)
                is Attribute -> return context.serialize(node)
                is Redacted -> return context.serialize(node)
                else -> {}
            }
            return context.serialize(node)
        }

        return serializeNode(src)
    }

    companion object {
        private const val RIGHT = "right"

        private const val LEFT = "left"

        private const val URI = "uri"

        private const val VALUE = "value"

        private const val SALT = "salt"

        private const val HASH = "hash"

        private const val ID = ""
    }
}
