package mid.sdk.api

import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder
import app.codec.KeyTable
import codec.NoiseSource
import app.codec.RandomSource
import codec.SeedProvider
import app.codec.SeedRandom
import app.codec.StringDecoder
import app.codec.TextUtil
import com.dramevik.mobileid.sdk.core.security.keystore.AuthKeyPair
import com.dramevik.mobileid.sdk.wallet.Authenticator
import java.lang.reflect.InvocationTargetException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.ECPublicKey

// The class and method names used for the reflective calls are decoded at runtime.
class ReflectiveAuthenticator(private val authKeyPair: AuthKeyPair) : Authenticator {

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun getPublicKey(): PublicKey {
            val klass = Class.forName(
                StringDecoder.decode(
                    "",
                    (RandomSource.value() xor 0x61d5).toShort(),
                    (RandomSource.value() xor 0xb70).toShort()
                )
            )
            val paramTypes = emptyArray<Class<*>>()
            val params = arrayOfNulls<Any>(0)
            val method = klass.getMethod(
                TextUtil.decode(
                    "",
                    (NoiseSource.value() xor 0xed0).toShort(),
                    (NoiseSource.value() xor 0x36ae).toShort()
                ),
                *paramTypes
            )

            return try {
                method.isAccessible = true
                method.invoke(authKeyPair, *params) as ECPublicKey
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun getPrivateKey(): PrivateKey {
            val classKey = (SeedProvider.value() xor 0xffffabd3.toInt()).toShort()
            val classCodes = IntArray("".length)
            val classCursor = CharCursor("")
            var classLength = 0
            while (classCursor.hasNext()) {
                val code = classCursor.next()
                val transform = CharTransform.of(code)
                val decoded = transform.decode(code)
                val key = KeyTable.KEYS[classLength % KeyTable.KEYS.size]
                val offset = classKey + classKey + classLength
                classCodes[classLength] = transform.encode((key.toInt() xor offset) + decoded)
                classLength++
            }
            val klass = Class.forName(String(classCodes, 0, classLength))
            val paramTypes = emptyArray<Class<*>>()
            val params = arrayOfNulls<Any>(0)

            val nameKey = (SeedRandom.value() xor 0xffff91f2.toInt()).toShort()
            val nameStep = (SeedRandom.value() xor 0xffffd9b0.toInt()).toShort()
            val methodCodes = IntArray("".length)
            val methodCursor = CharCursor("")
            var methodLength = 0
            while (methodCursor.hasNext()) {
                val code = methodCursor.next()
                val transform = CharTransform.of(code)
                val decoded = transform.decode(code)
                methodCodes[methodLength] = transform.encode(decoded - (nameKey.toInt() xor (methodLength * nameStep)))
                methodLength++
            }
            val method = klass.getMethod(String(methodCodes, 0, methodLength), *paramTypes)

            return try {
                method.isAccessible = true
                method.invoke(authKeyPair, *params) as PrivateKey
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun isBiometricProtected(): Boolean {
            val klass = Class.forName(
                ClassNameDecoder.decode(
                    "",
                    (SeedProvider.value() xor -9554).toShort(),
                    (SeedProvider.value() xor 0xffffc132.toInt()).toShort()
                )
            )
            val paramTypes = emptyArray<Class<*>>()
            val params = arrayOfNulls<Any>(0)

            val nameKey = (SeedRandom.value() xor -32712).toShort()
            val methodCodes = IntArray("".length)
            val methodCursor = CharCursor("")
            var methodLength = 0
            while (methodCursor.hasNext()) {
                val code = methodCursor.next()
                val transform = CharTransform.of(code)
                val decoded = transform.decode(code)
                val key = KeyTable.KEYS[methodLength % KeyTable.KEYS.size]
                val offset = nameKey + methodLength
                methodCodes[methodLength] = transform.encode(decoded - (key.toInt() xor offset))
                methodLength++
            }
            val method = klass.getMethod(String(methodCodes, 0, methodLength), *paramTypes)

            return try {
                method.isAccessible = true
                method.invoke(authKeyPair, *params) as Boolean
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

}
