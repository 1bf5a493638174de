package com.dramevik.mobileid.issuance.merkletree

import com.google.gson.annotations.SerializedName
import java.lang.reflect.InvocationTargetException
import xh.AttributeIdDecoder
import xh.ClassNameDecryptor
import xh.CodePointMapper
import xh.CodePointReader
import xh.KeyPairDecoder
import xh.KeySource
import xh.KeyTable
import xh.MaskSource
import xh.NonceSource
import xh.OffsetSource
import xh.SaltSource
import xh.SeedSource
import xh.ShiftSource
import xh.StringDecoder

public data class SignedTree(
    @SerializedName("contentType")
    public val contentType: String,
    @SerializedName("signature")
    public val signature: String,
    @SerializedName("tree")
    public val tree: Tree
) {
    public fun credentialId(): String {
        val idSeed = (SeedSource.value() xor 0x40ed).toShort()
        val attribute = findAttribute(decodeName("") { index ->
            -(KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (idSeed + index))
        })
        val classSeed = (KeySource.value() xor 0x2e97).toShort()
        val classStep = (KeySource.value() xor 0x7cbc).toShort()
        val attributeClass = Class.forName(decodeName("") { index -> -((index * classStep) xor classSeed.toInt()) })
        val method = attributeClass.getMethod(
            StringDecoder.decodeMethodName("", (MaskSource.value() xor 0xffffcb00.toInt()).toShort())
        )
        val value = try {
            method.isAccessible = true
            method.invoke(attribute)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return value as String
    }

    public fun documentType(): String {
        val attribute = findAttribute(
            AttributeIdDecoder.decode(
                "",
                (NonceSource.value() xor 0xffffaf26.toInt()).toShort(),
                (NonceSource.value() xor 0xffffc214.toInt()).toShort()
            )
        )
        val attributeClass = Class.forName(
            ClassNameDecryptor.decrypt("", (SaltSource.value() xor 0xffffd0dd.toInt()).toShort())
        )
        val nameSeed = (SaltSource.value() xor 0xfffff13c.toInt()).toShort()
        val method = attributeClass.getMethod(decodeName("") { index -> -(nameSeed + index) })
        val value = try {
            method.isAccessible = true
            method.invoke(attribute)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return value as String
    }

    public fun jurisdictionId(): String {
        val idSeed = (KeySource.value() xor 0x70fe).toShort()
        val attribute = findAttribute(
            KeyPairDecoder.decode("", idSeed, (KeySource.value() xor 0x2d5d).toShort())
        )
        val attributeClass = Class.forName(KeyTable.decode("", (KeySource.value() xor 0x103c).toShort()))
        val method = attributeClass.getMethod(
            StringDecoder.decodeIdentifier("", (OffsetSource.value() xor 0xffff89ef.toInt()).toShort())
        )
        val value = try {
            method.isAccessible = true
            method.invoke(attribute)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return value as String
    }

    @Throws(Throwable::class)
    public fun findAttribute(id: String): Attribute {
        return SignedTreeFilter().findAttribute(this, id)
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    public fun midUid(): String {
        val idSeed = (NonceSource.value() xor 0xfffffb63.toInt()).toShort()
        val attribute = findAttribute(decodeName("") { index -> -(idSeed.toInt() xor index) })
        val classSeed = (KeySource.value() xor 0x4826).toShort()
        val classOffset = (KeySource.value() xor 0x342c).toShort()
        val attributeClass = Class.forName(decodeName("") { index -> -(classSeed + index) - classOffset })
        val nameSeed = (ShiftSource.value() xor 0x178b).toShort()
        val nameOffset = (ShiftSource.value() xor 0x5393).toShort()
        val method = attributeClass.getMethod(decodeName("") { index -> nameSeed + index + nameOffset })
        val value = try {
            method.isAccessible = true
            method.invoke(attribute)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return value as String
    }

    public companion object {
        public val EMPTY: SignedTree

        init {
            val classSeed = (SeedSource.value() xor 0x39da).toShort()
            val attributeClass = Class.forName(decodeName("") { index -> -(classSeed + classSeed + index) })
            val firstSeed = (SaltSource.value() xor 0xffffd6a0.toInt()).toShort()
            val firstStep = (SaltSource.value() xor 0xffffecdf.toInt()).toShort()
            val firstType = Class.forName(decodeName("") { index ->
                -(KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * firstStep + firstSeed))
            })
            val secondSeed = (SeedSource.value() xor 0x6001).toShort()
            val secondType = Class.forName(decodeName("") { index -> secondSeed.toInt() xor index })
            val thirdType = Class.forName(
                StringDecoder.decode(
                    "",
                    (MaskSource.value() xor 0xffffad65.toInt()).toShort(),
                    (MaskSource.value() xor 0xffff96ab.toInt()).toShort()
                )
            )
            val constructor = attributeClass.getConstructor(firstType, secondType, thirdType)
            val attribute = try {
                constructor.isAccessible = true
                constructor.newInstance("", "", "")
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as Attribute
            val tree = Tree("", "", attribute)
            EMPTY = SignedTree("", "", tree)
        }

        // Names used for reflection are stored encoded; each code point is shifted back by a per-index offset.
        private fun decodeName(encoded: String, offset: (Int) -> Int): String {
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) + offset(index))
                index++
            }
            return String(codePoints, 0, index)
        }
    }

    override fun hashCode(): Int {
        var result = contentType.hashCode()
        result = result * (1 shl 5) + signature.hashCode()
        result = result * (1 shl 5) + tree.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignedTree) return false

        if (contentType != other.contentType) return false
        if (signature != other.signature) return false
        if (tree != other.tree) return false

        return true
    }
}
