package co.zalnenix.sdk.lib.encryption_gse.encryptGse.key

import android.util.Base64

import co.zalnenix.sdk.CipherHelper
import co.zalnenix.sdk.PbeKeyHelper
import co.zalnenix.sdk.KeyStorage
import co.zalnenix.sdk.lib.encryption_gse.encryptGse.CryptoUtil
import co.zalnenix.sdk.PreferenceStore

import guard.CharCodec
import guard.CodePointReader
import guard.KeyTable
import guard.MaskSource
import guard.NoiseSource
import guard.PadSource
import guard.TextDecoder

import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

import org.bouncycastle.util.Arrays

open class KeyStoreCustom {

    companion object {
        // Decodes a class, a parameter type, a method name and its argument, then calls that static method
        init {
            SecureRandom()
            val argumentKey = (NoiseSource.value() xor 0x2c69).toShort()
            val argumentChars = IntArray("".length)
            val argumentReader = CodePointReader("")
            var argumentLength = 0
            while (argumentReader.hasNext()) {
                val codePoint = argumentReader.next()
                val codec = CharCodec.forChar(codePoint)
                argumentChars[argumentLength] = codec.charOf((argumentKey.toInt() xor argumentLength) + codec.ordinalOf(codePoint))
                argumentLength++
            }
            val argument = String(argumentChars, 0, argumentLength)

            val firstMask = MaskSource.value()
            val secondMask = MaskSource.value()
            val targetClass = Class.forName(
                TextDecoder.decodeWithKeys(
                    "",
                    (((-21963).inv() and firstMask) or (firstMask.inv() and 0x55ca.inv())).toShort(),
                    ((secondMask or 0xffffcf38.toInt()) and (secondMask.inv() or (-12488).inv())).toShort()
                )
            )

            val typeMask = NoiseSource.value()
            val typeKey = ((12451.inv() and typeMask) or (typeMask.inv() and 0x30a3)).toShort()
            val typeChars = IntArray("".length)
            val typeReader = CodePointReader("")
            var typeLength = 0
            while (typeReader.hasNext()) {
                val codePoint = typeReader.next()
                val codec = CharCodec.forChar(codePoint)
                typeChars[typeLength] = codec.charOf(
                    codec.ordinalOf(codePoint) -
                        (KeyTable.keys[typeLength % KeyTable.keys.size].toInt() xor (typeKey.toInt() + typeLength))
                )
                typeLength++
            }
            val parameterTypes = arrayOf<Class<*>>(Class.forName(String(typeChars, 0, typeLength)))
            val arguments = arrayOf<Any>(argument)

            val nameMask = PadSource.value()
            val nameKey = ((nameMask or 0xffffa87d.toInt()) and (nameMask.inv() or (-22403).inv())).toShort()
            val stepMask = PadSource.value()
            val nameStep = ((stepMask or 0xffffc1c2.toInt()) and (stepMask.inv() or (-15934).inv())).toShort()
            val nameChars = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameLength = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.next()
                val codec = CharCodec.forChar(codePoint)
                nameChars[nameLength] = codec.charOf(
                    codec.ordinalOf(codePoint) - ((nameLength * nameStep.toInt()) xor nameKey.toInt())
                )
                nameLength++
            }

            val method = targetClass.getDeclaredMethod(String(nameChars, 0, nameLength), *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(null, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

        @JvmStatic
        external fun getPubKey(): String
    }

    lateinit var password: String
    @JvmField
    var secretKey: SecretKey? = null
    @JvmField
    var cipherHelper: CipherHelper = CipherHelper("")
    @JvmField
    var keyStorage: KeyStorage = KeyStorage()
    @JvmField
    var pbeHelper: PbeKeyHelper = PbeKeyHelper()

    fun decrypt(input: ByteArray?): String? {

        if (input != null) {
            val androidKey = deriveKey()
            val byteBuffer = ByteBuffer.wrap(input)
            val iv = ByteArray(16)
            byteBuffer.get(iv)
            val encrypted = ByteArray(byteBuffer.remaining())
            byteBuffer.get(encrypted)

            val cipher = Cipher.getInstance("")
            val spec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(androidKey, 0, androidKey.size, "AES"), spec)
            val decrypted = cipher.doFinal(encrypted)
            return String(decrypted)
        }
        return null
    }

    open fun deriveKey(): ByteArray {
        val salt = getOrCreateKey()
        val spec = PBEKeySpec(password.toCharArray(), salt, 12000, 256)
        return SecretKeyFactory.getInstance("").generateSecret(spec).encoded
    }

    fun encrypt(input: String?): ByteArray? {
        if (input != null) {
            val messageBytes = input.toByteArray()
            val androidKey = deriveKey()
            val cipher = Cipher.getInstance("")

            val initializationVector = ByteArray(16)
            SecureRandom().nextBytes(initializationVector)
            val spec = GCMParameterSpec(128, initializationVector)

            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(androidKey, 0, androidKey.size, "AES"), spec)

            val encrypted = cipher.doFinal(messageBytes)

            return Arrays.concatenate(initializationVector, encrypted)
        }
        return null
    }

    // Creates, encrypts and stores a new salt when none is saved yet
    open fun getOrCreateKey(): ByteArray? {

        keyStorage.secretKey = secretKey
        if (keyStorage.readSalt() == null) {
            val salt = ByteArray(20)
            SecureRandom().nextBytes(salt)

            val cipher = Cipher.getInstance("")
            cipher.init(Cipher.ENCRYPT_MODE, keyStorage.secretKey)
            val iv = cipher!!.iv
            val encrypted = cipher.doFinal(salt)
            val toDb = Base64.encodeToString(ByteBuffer.allocate(iv.size + encrypted.size).put(iv).put(encrypted).array(), Base64.NO_WRAP)
            toDb.let { PreferenceStore.putString(CryptoUtil.getContext(), "", it) }
            keyStorage.readSalt()
        }
        return keyStorage.readSalt()
    }

}
