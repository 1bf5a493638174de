package com.dramevik.mobileid.shareid.iso.engagement

import android.content.Context
import android.content.res.AssetManager

import com.dramevik.mobileid.sdk.core.tools.toBase64

import java.io.FileNotFoundException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import org.bouncycastle.util.io.pem.PemReader

import decoding.ArgumentSeedProvider
import decoding.CodePointMapper
import decoding.CodePointReader
import decoding.KeyTable
import decoding.MethodSeedProvider
import decoding.OwnerSeedProvider
import decoding.ParameterSeedProvider
import decoding.ReceiverSeedProvider
import decoding.SingleKeyStringDecoder
import decoding.StringDecoder

internal sealed interface QrCodeWrapper {

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun wrap(data: String): String

    data object Plain : QrCodeWrapper {
        override fun wrap(data: String): String = data
    }

    class Encrypted(private val context: Context) : QrCodeWrapper {

        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            InvalidKeySpecException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        override fun wrap(data: String): String = Cipher
            .getInstance(TRANSFORMATION)
            .apply {
                init(
                    Cipher.ENCRYPT_MODE,
                    KeyFactory
                        .getInstance(ALGORITHM)
                        .generatePublic(
                            X509EncodedKeySpec(
                                Base64.getDecoder().decode(PUBLIC_KEY)
                            )
                        )
                )
            }
            .doFinal(data.toByteArray())
            .toBase64()

        // Loads the PEM key from assets through reflection; class and method names are decoded at runtime.
        private fun getCaPublicKey(): ByteArray =
            try {
                val receiverClassName = KeyTable.decode(
                    "",
                    (ReceiverSeedProvider.seed() xor -19743).toShort()
                )
                val receiverClass = Class.forName(receiverClassName)

                val getterSeed = (ReceiverSeedProvider.seed() xor -14751).toShort()
                val getterCodePoints = IntArray("".length)
                val getterReader = CodePointReader("")
                var getterLength = 0
                while (getterReader.hasNext()) {
                    val codePoint = getterReader.next()
                    val mapper = CodePointMapper.of(codePoint)
                    getterCodePoints[getterLength] =
                        mapper.fromValue(mapper.toValue(codePoint) - (getterSeed + getterSeed + getterLength))
                    getterLength++
                }
                val getterName = String(getterCodePoints, 0, getterLength)

                val assetManager = receiverClass
                    .getMethod(getterName)
                    .apply { isAccessible = true }
                    .let {
                        try {
                            it.invoke(context)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                    } as AssetManager

                val argumentBase = (ArgumentSeedProvider.seed() xor -13421).toShort()
                val argumentStep = (ArgumentSeedProvider.seed() xor -20893).toShort()
                val argumentCodePoints = IntArray("".length)
                val argumentReader = CodePointReader("")
                var argumentLength = 0
                while (argumentReader.hasNext()) {
                    val codePoint = argumentReader.next()
                    val mapper = CodePointMapper.of(codePoint)
                    val value = mapper.toValue(codePoint)
                    val key = KeyTable.keys[argumentLength % KeyTable.keys.size]
                    val offset = argumentLength * argumentStep + argumentBase
                    argumentCodePoints[argumentLength] = mapper.fromValue(value - (offset xor key.toInt()))
                    argumentLength++
                }
                val assetArgument = String(argumentCodePoints, 0, argumentLength)

                val ownerSeed = (OwnerSeedProvider.seed() xor 0x51fb).toShort()
                val ownerCodePoints = IntArray("".length)
                val ownerReader = CodePointReader("")
                var ownerLength = 0
                while (ownerReader.hasNext()) {
                    val codePoint = ownerReader.next()
                    val mapper = CodePointMapper.of(codePoint)
                    ownerCodePoints[ownerLength] =
                        mapper.fromValue((ownerSeed.toInt() xor ownerLength) + mapper.toValue(codePoint))
                    ownerLength++
                }
                val ownerClassName = String(ownerCodePoints, 0, ownerLength)
                val ownerClass = Class.forName(ownerClassName)

                val firstParameterType = Class.forName(
                    StringDecoder.decode(
                        "",
                        (OwnerSeedProvider.seed() xor 16225).toShort(),
                        (OwnerSeedProvider.seed() xor 5107).toShort()
                    )
                )
                val secondParameterType = Class.forName(
                    SingleKeyStringDecoder.decode(
                        "",
                        (ParameterSeedProvider.seed() xor -28119).toShort()
                    )
                )

                val methodBase = (MethodSeedProvider.seed() xor -24152).toShort()
                val methodStep = (MethodSeedProvider.seed() xor -7333).toShort()
                val methodCodePoints = IntArray("".length)
                val methodReader = CodePointReader("")
                var methodLength = 0
                while (methodReader.hasNext()) {
                    val codePoint = methodReader.next()
                    val mapper = CodePointMapper.of(codePoint)
                    methodCodePoints[methodLength] =
                        mapper.fromValue(mapper.toValue(codePoint) - ((methodLength * methodStep) xor methodBase.toInt()))
                    methodLength++
                }
                val methodName = String(methodCodePoints, 0, methodLength)

                val inputStream = ownerClass
                    .getDeclaredMethod(
                        methodName,
                        firstParameterType,
                        secondParameterType
                    )
                    .apply { isAccessible = true }
                    .let {
                        try {
                            it.invoke(null, assetManager, assetArgument)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                    } as InputStream

                PemReader(InputStreamReader(inputStream))
                    .run {
                        readPemObject()
                            .also {
                                close()
                            }
                    }
                    .content
            } catch (e: FileNotFoundException) {
                throw CaPublicKeyNotFoundException
            }

        companion object {
            private const val ALGORITHM = "RSA"
            private const val PUBLIC_KEY = ""
            private const val PUBLIC_KEY_PEM_FILE =
                "iso_share_qr_code_encryption_public_key_ca.pem"
            private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

        }
    }
}
