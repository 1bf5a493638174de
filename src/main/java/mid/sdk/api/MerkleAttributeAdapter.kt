package mid.sdk.api

import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder
import codec.KeySource
import codec.MaskSource
import codec.NameDecoder
import codec.OffsetSource
import codec.PairKeyDecoder
import codec.SeedSource
import codec.ShiftSource
import app.codec.StringDecoder
import com.dramevik.mobileid.sdk.Attribute
import java.lang.reflect.InvocationTargetException

class MerkleAttributeAdapter(private val attribute: com.dramevik.mobileid.issuance.merkletree.Attribute) : Attribute {

    @get:Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override val id: String get() {
        val attribute = this.attribute
        val seed = KeySource.seed()
        val type = Class.forName(
            ClassNameDecoder.decode("", ((seed or 0xffff9217.toInt()) and (seed.inv() or (-28137).inv())).toShort())
        )
        val methodSeed = SeedSource.seed()
        val method = type.getMethod(
            StringDecoder.decode("", ((methodSeed or 0x853) and (methodSeed.inv() or 2131.inv())).toShort())
        )
        val result = try {
            method.isAccessible = true
            method.invoke(attribute)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as String
    }

    @get:Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override val salt: String get() {
        val attribute = this.attribute
        val seed = MaskSource.seed()
        val key = ((seed or 0xffffc820.toInt()) and (seed.inv() or (-14304).inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val transform = CharTransform.of(ch)
            var code = transform.toCode(ch)
            var sum = key + index
            // Adds code to sum bit by bit
            while (code != 0) {
                val partial = sum xor code
                code = (sum and code) shl 1
                sum = partial
            }
            codes[index] = transform.fromCode(sum)
            // Increments index bit by bit
            var carry = 1
            while (carry != 0) {
                val partial = index xor carry
                carry = (index and carry) shl 1
                index = partial
            }
        }
        val type = Class.forName(String(codes, 0, index))
        val methodSeed = OffsetSource.seed()
        val method = type.getMethod(
            NameDecoder.decode("", ((methodSeed or 0x5fe0) and (methodSeed.inv() or 24544.inv())).toShort())
        )
        val result = try {
            method.isAccessible = true
            method.invoke(attribute)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as String
    }

    @get:Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override val value: String get() {
        val attribute = this.attribute
        val key = (ShiftSource.seed() xor 0xffffa661.toInt()).toShort()
        val seed = ShiftSource.seed()
        val step = (((-13943).inv() and seed) or (seed.inv() and 0x3676.inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val transform = CharTransform.of(ch)
            val code = transform.toCode(ch)
            val offset = index * step
            codes[index] = transform.fromCode(code - ((key.toInt().inv() and offset) or (offset.inv() and key.toInt())))
            index++
        }
        val type = Class.forName(String(codes, 0, index))
        val methodKey = (OffsetSource.seed() xor 0x264e).toShort()
        val methodSeed = OffsetSource.seed()
        val method = type.getMethod(
            PairKeyDecoder.decode(
                "",
                methodKey,
                ((methodSeed or 0x337c) and (methodSeed.inv() or 13180.inv())).toShort()
            )
        )
        val result = try {
            method.isAccessible = true
            method.invoke(attribute)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as String
    }
}
