package cache

import android.content.Context
import android.content.pm.PackageManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import codec.CharCursor
import app.codec.CharTransform
import codec.ClassNameDecoder
import app.codec.RandomSource
import codec.SeedGenerator
import codec.SeedProvider
import app.codec.SeedRandom
import codec.SeedSupplier
import app.codec.StringDecoder
import java.lang.reflect.InvocationTargetException

class MasterKeySpecBuilder(private val context: Context) {

    val keySpec = KeyGenParameterSpec.Builder(
        "",
        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
    ).apply {
        setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        setEncryptionPaddings("")
        setKeySize(256)

        if (hasStrongBox()) {
            applyStrongBox(this)
        }
    }.build()

    private fun applyStrongBox(keyGenSpecBuilder: KeyGenParameterSpec.Builder) {
        keyGenSpecBuilder.setIsStrongBoxBacked(true)
    }

    // Looks up the package manager and queries it through reflection with encoded names.
    private fun hasStrongBox(): Boolean {
        val context = this.context
        val firstSeed = SeedProvider.seed()
        val secondSeed = SeedProvider.seed()
        val contextClass = Class.forName(
            ClassNameDecoder.decode(
                "",
                (((-4507).inv() and firstSeed) or (firstSeed.inv() and 0x119a.inv())).toShort(),
                (((-12037).inv() and secondSeed) or (secondSeed.inv() and 0x2f04.inv())).toShort()
            )
        )
        val noParameterTypes = arrayOfNulls<Class<*>>(0)
        val noArguments = arrayOfNulls<Any>(0)
        val getterSeed = SeedRandom.seed()
        val getterKey = ((getterSeed or 0x758b) and (getterSeed.inv() or 30091.inv())).toShort()
        val getterNameCodes = IntArray("".length)
        val getterNameCursor = CharCursor("")
        var getterNameLength = 0
        while (getterNameCursor.hasNext()) {
            val code = getterNameCursor.next()
            val transform = CharTransform.forChar(code)
            val decoded = transform.toCode(code)
            var offset = getterKey.toInt()
            var carry = getterNameLength
            while (carry != 0) {
                val sum = offset xor carry
                carry = (offset and carry) shl 1
                offset = sum
            }
            getterNameCodes[getterNameLength] = transform.fromCode(decoded - offset)
            getterNameLength = (getterNameLength and 1) + (getterNameLength or 1)
        }
        val packageManagerGetter =
            contextClass.getMethod(String(getterNameCodes, 0, getterNameLength), *noParameterTypes)
        val packageManagerObject = try {
            packageManagerGetter.isAccessible = true
            packageManagerGetter.invoke(context, *noArguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val packageManager = packageManagerObject as PackageManager

        val argumentSeed = SeedSupplier.seed()
        val argumentKey = (((-14647).inv() and argumentSeed) or (argumentSeed.inv() and 0x3936.inv())).toShort()
        val argumentCodes = IntArray("".length)
        val argumentCursor = CharCursor("")
        var argumentLength = 0
        while (argumentCursor.hasNext()) {
            val code = argumentCursor.next()
            val transform = CharTransform.forChar(code)
            var decoded = transform.toCode(code)
            var offset = argumentKey.toInt()
            var carry = argumentKey.toInt()
            while (carry != 0) {
                val sum = offset xor carry
                carry = (offset and carry) shl 1
                offset = sum
            }
            var addend = argumentKey.toInt()
            while (addend != 0) {
                val sum = offset xor addend
                addend = (offset and addend) shl 1
                offset = sum
            }
            var total = offset + argumentLength
            while (decoded != 0) {
                val sum = total xor decoded
                decoded = (total and decoded) shl 1
                total = sum
            }
            argumentCodes[argumentLength] = transform.fromCode(total)
            argumentLength = (argumentLength and 1) + (argumentLength or 1)
        }
        val argument = String(argumentCodes, 0, argumentLength)

        val managerClassSeed = RandomSource.seed()
        val managerClass = Class.forName(
            StringDecoder.decode(
                "",
                ((21087.inv() and managerClassSeed) or (managerClassSeed.inv() and 0x525f)).toShort()
            )
        )
        val parameterTypes = arrayOfNulls<Class<*>>(1)
        val parameterSeed = SeedRandom.seed()
        parameterTypes[0] = Class.forName(
            StringDecoder.decodeVariant(
                "",
                ((24604.inv() and parameterSeed) or (parameterSeed.inv() and 0x601c)).toShort()
            )
        )
        val arguments = arrayOf<Any?>(argument)
        val queryNameSeed = SeedGenerator.seed()
        val queryNameKey = ((11501.inv() and queryNameSeed) or (queryNameSeed.inv() and 0x2ced)).toShort()
        val queryNameCodes = IntArray("".length)
        val queryNameCursor = CharCursor("")
        var queryNameLength = 0
        while (queryNameCursor.hasNext()) {
            val code = queryNameCursor.next()
            val transform = CharTransform.forChar(code)
            val decoded = transform.toCode(code)
            val tableKey = StringDecoder.KEYS[queryNameLength % StringDecoder.KEYS.size]
            val doubledKey = queryNameKey + queryNameKey
            queryNameCodes[queryNameLength] = transform.fromCode(
                (tableKey.toInt() xor ((doubledKey and queryNameLength) + (doubledKey or queryNameLength))) + decoded
            )
            var increment = 1
            while (increment != 0) {
                val sum = queryNameLength xor increment
                increment = (queryNameLength and increment) shl 1
                queryNameLength = sum
            }
        }
        val query = managerClass.getMethod(String(queryNameCodes, 0, queryNameLength), *parameterTypes)
        val queryResult = try {
            query.isAccessible = true
            query.invoke(packageManager, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return queryResult as Boolean
    }
}
