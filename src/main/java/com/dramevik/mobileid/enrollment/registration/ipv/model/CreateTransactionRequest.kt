package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.sdk.core.config.Environment
import com.dramevik.mobileid.sdk.encryption.keys.ECPublicKey
import enrollment.SettingsProvider
import java.lang.reflect.InvocationTargetException
import java.security.KeyPair
import ud.CharCodeMapper
import ud.Codes
import ud.Counters
import ud.IntKeySource
import ud.Labels
import ud.MethodNames
import ud.Offsets
import ud.StringCharIterator
import ud.Tags

internal class CreateTransactionRequest(
    @SerializedName("businessId") val businessId: String,
    @SerializedName("loa") val loa: String,
    @SerializedName("source") val source: String,
    @SerializedName("action") val action: String,
    @SerializedName("dictionary") val dictionary: Dictionary
) {
    companion object {
        fun build(
            productName: String,
            messageLevelEncryption: SettingsProvider,
            environment: Environment
        ): CreateTransactionRequest {
            val productKey = Counters.count()
            val items = mutableListOf(
                Item(
                    productName,
                    Labels.decode("", ((9775.inv() and productKey) or (productKey.inv() and 0x262f)).toShort())
                )
            )

            if (messageLevelEncryption.isEnabled) {

                val storage = messageLevelEncryption.storage

                // The key pair is read from the storage through a reflective call
                val classKey = (IntKeySource.key() xor 0x638).toShort().toInt()
                val classNameCodes = IntArray("".length)
                val classNameChars = StringCharIterator("")
                var index = 0
                while (classNameChars.hasNext()) {
                    val code = classNameChars.nextCode()
                    val mapper = CharCodeMapper.forCode(code)
                    classNameCodes[index] = mapper.toCodePoint(
                        ((index.inv() and classKey) or (classKey.inv() and index)) + mapper.toValue(code)
                    )
                    index = (index and 1) + (index or 1)
                }
                val storageClass = Class.forName(String(classNameCodes, 0, index))
                val methodKey = Codes.code()
                val keyPairMethod = storageClass.getMethod(
                    MethodNames.decode(
                        "",
                        (((-25972).inv() and methodKey) or (methodKey.inv() and 0x6573.inv())).toShort()
                    )
                )
                val keyPair = try {
                    keyPairMethod.isAccessible = true
                    keyPairMethod.invoke(storage)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val publicKey = (keyPair as KeyPair).public

                val encodedPublicKey = ECPublicKey(publicKey).bsi.toBase64().encoded
                val firstKey = Codes.code()
                val secondKey = Codes.code()
                items += Item(
                    encodedPublicKey,
                    Labels.decodeWithMask(
                        "",
                        (((-22950).inv() and firstKey) or (firstKey.inv() and 0x59a5.inv())).toShort(),
                        (((-7042).inv() and secondKey) or (secondKey.inv() and 0x1b81.inv())).toShort()
                    )
                )
                val encodedEncryptionKey = messageLevelEncryption.encryptionKey().encoded
                val tagKey = (Offsets.offset() xor 0x28d5).toShort()
                val tagMask = Offsets.offset()
                items += Item(
                    encodedEncryptionKey,
                    Tags.decode("", tagKey, ((tagMask or 0x3698) and (tagMask.inv() or 13976.inv())).toShort())
                )
            }

            return CreateTransactionRequest(
                businessId = environment.ipvBusinessId,
                loa = environment.ipvLoa.toString(),
                source = environment.ipvSource,
                action = environment.ipvAction,
                dictionary = Dictionary(items)
            )
        }
    }
}
