package credentials

import com.dramevik.mobileid.internal.credentials.CredentialKeys
import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import com.dramevik.mobileid.sdk.core.security.keystore.AuthKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.EncKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import codec.CharCursor
import app.codec.CharTransform
import codec.KeySource
import app.codec.KeyTable
import codec.MaskSource
import codec.OffsetSource
import codec.SaltSource
import codec.SeedSource
import app.codec.StringDecoder
import java.lang.reflect.InvocationTargetException

/**
 * Provides the auth and encryption key pairs for the given key handles, fetched
 * reflectively from the [MobileIdKeyStore].
 */
class ReflectiveCredentialKeys(
    val keyStore: MobileIdKeyStore,
    val u2fKeyHandle: KeyHandle,
    val encKeyHandle: KeyHandle
) : CredentialKeys {
    override fun auth(): AuthKeyPair {
        val store = keyStore
        val handle = u2fKeyHandle
        val classSeed = SeedSource.seed()
        val classBase = ((31389.inv() and classSeed) or (classSeed.inv() and 0x7a9d)).toShort()
        val classOffset = (SeedSource.seed() xor 0x639c).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val code = classCursor.next()
            val transform = CharTransform.forChar(code)
            val decoded = transform.decode(code)
            // carry-based addition of the position to the base
            var sum = classBase.toInt()
            var carry = classLength
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            classCodes[classLength] = transform.encode(decoded - sum - classOffset.toInt())
            var increment = 1
            while (increment != 0) {
                val partial = classLength xor increment
                increment = (classLength and increment) shl 1
                classLength = partial
            }
        }
        val targetClass = Class.forName(String(classCodes, 0, classLength))
        val parameterTypes = arrayOfNulls<Class<*>>(1)
        val typeSeed = SaltSource.seed()
        val typeMask = ((typeSeed or 0xffff9f93.toInt()) and (typeSeed.inv() or (-24685).inv())).toShort()
        val stepSeed = SaltSource.seed()
        val typeStep = (((-11992).inv() and stepSeed) or (stepSeed.inv() and 0x2ed7.inv())).toShort()
        val typeCodes = IntArray("".length)
        val typeCursor = CharCursor("")
        var typeLength = 0
        while (typeCursor.hasNext()) {
            val code = typeCursor.next()
            val transform = CharTransform.forChar(code)
            val decoded = transform.decode(code)
            val product = typeLength * typeStep.toInt()
            val mixed = (typeMask.toInt().inv() and product) or (product.inv() and typeMask.toInt())
            typeCodes[typeLength] = transform.encode((mixed and decoded) + (mixed or decoded))
            typeLength++
        }
        parameterTypes[0] = Class.forName(String(typeCodes, 0, typeLength))
        val arguments = arrayOf<Any?>(handle)
        val nameBase = (SeedSource.seed() xor 0x6786).toShort()
        val nameOffset = (SeedSource.seed() xor 0x72de).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val code = nameCursor.next()
            val transform = CharTransform.forChar(code)
            nameCodes[nameLength] = transform.encode(nameBase + nameLength + transform.decode(code) - nameOffset)
            nameLength++
        }
        val method = targetClass.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)
        val result = try {
            method.isAccessible = true
            method.invoke(store, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as AuthKeyPair
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun enc(): EncKeyPair {
        val store = keyStore
        val handle = encKeyHandle
        val classSeed = MaskSource.seed()
        val targetClass = Class.forName(
            KeyTable.decode(
                "",
                ((classSeed or 0xffff8237.toInt()) and (classSeed.inv() or (-32201).inv())).toShort()
            )
        )
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(StringDecoder.decode("", (OffsetSource.seed() xor 0x6501).toShort()))
        )
        val arguments = arrayOf<Any?>(handle)
        val baseSeed = KeySource.seed()
        val nameBase = ((baseSeed or 0x62de) and (baseSeed.inv() or 25310.inv())).toShort()
        val stepSeed = KeySource.seed()
        val nameStep = ((15548.inv() and stepSeed) or (stepSeed.inv() and 0x3cbc)).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val code = nameCursor.next()
            val transform = CharTransform.forChar(code)
            val decoded = transform.decode(code)
            val key = KeyTable.table[nameLength % KeyTable.table.size].toInt()
            val shift = (nameBase.toInt() and nameBase.toInt()) + (nameBase.toInt() or nameBase.toInt()) + nameLength * nameStep.toInt()
            nameCodes[nameLength] = transform.encode(((key or shift) and (key.inv() or shift.inv())) + decoded)
            nameLength = (nameLength and 1) + (nameLength or 1)
        }
        val method = targetClass.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)
        val result = try {
            method.isAccessible = true
            method.invoke(store, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as EncKeyPair
    }
}
