package com.dramevik.mobileid.issuance.bundle

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.core.device.PushTokenProvider
import com.dramevik.mobileid.sdk.core.security.keys.EncryptionKeyPair
import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import com.dramevik.mobileid.sdk.core.security.keystore.AuthKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.DeviceKeyPair
import com.dramevik.mobileid.sdk.core.system.ApplicationInfo
import com.dramevik.mobileid.sdk.core.tools.toBase64
import java.lang.reflect.InvocationTargetException
import java.security.PublicKey
import java.security.interfaces.ECPublicKey
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import xh.CodePointMapper
import xh.CodePointReader
import xh.KeyTable
import xh.LookupSeedProvider
import xh.MixSeedProvider
import xh.OffsetSeedProvider
import xh.ShiftSeedProvider
import xh.SingleKeyStringDecoder
import xh.StepSeedProvider
import xh.StringDecoder

class IssuanceBundle(
    @SerializedName("version")
    val version: Int,
    @SerializedName("expiration")
    val expiration: Long,
    @SerializedName("keys")
    val keys: Keys,
    @SerializedName("idpIdentifier")
    val idpIdentifier: String?,
    @SerializedName("deviceData")
    val deviceData: DeviceData
) {
    constructor(
        userId: String?,
        keys: Keys,
        deviceData: DeviceData
    ) : this(REQUEST_VERSION, expirationTime(), keys, userId, deviceData)

    class DeviceData(
        @SerializedName("push_token")
        val pushToken: String,
        @SerializedName("platform")
        val platform: String,
        @SerializedName("uuid")
        val deviceId: UUID,
        @SerializedName("os_version")
        val osVersion: String,
        @SerializedName("os_name")
        val osName: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("name")
        val deviceModel: String,
        @SerializedName("lang")
        val lang: String,
        @SerializedName("client_type")
        val clientType: String = "DRAMEVIK",
        @SerializedName("app_id")
        val appId: String,
    ) {

        constructor(
            pushTokenProvider: PushTokenProvider,
            device: DeviceInfo,
            applicationInfo: ApplicationInfo
        ) : this(
            pushToken = pushTokenProvider.readToken() ?: "",
            platform = device.platform(),
            deviceId = device.id(),
            osVersion = device.osVersion(),
            osName = device.osName(),
            type = "Phone",
            deviceModel = device.model(),
            lang = Locale.getDefault().toString(),
            appId = applicationInfo.applicationId()
        )
    }

    class Keys(
        @SerializedName("DEVICE_SERVICE_KEY")
        val device: Key,
        @SerializedName("AUTH")
        val auth: Key,
        @SerializedName("ENC")
        val enc: Key
    ) {

        constructor(deviceKey: DeviceKeyPair, authKey: AuthKeyPair, encKey: EncryptionKeyPair) : this(
            deviceKeyEntry(deviceKey),
            authKeyEntry(authKey),
            Key(encKey.public, KeyHandle.generateFor(encKey.public))
        )

        companion object {
            // The device key pair's public key and the key used for its handle are read through reflective getters.
            private fun deviceKeyEntry(deviceKey: DeviceKeyPair): Key {
                val lookupSeed = LookupSeedProvider.seed()
                val keyClass = Class.forName(KeyTable.decode("", (lookupSeed xor 0x7c39).inv().toShort()))
                val offset = (OffsetSeedProvider.seed() xor 0x8f30).toShort().toInt()
                val keyMethodName = decodeName("") { value, index -> value - (offset + offset + index) }
                val device = invokeGetter(keyClass, keyMethodName, deviceKey) as ECPublicKey

                val tableShift = (ShiftSeedProvider.seed() xor 0xbc88).toShort().toInt()
                val tableStep = (ShiftSeedProvider.seed() xor 0xa9ea).toShort().toInt()
                val handleClass = Class.forName(decodeName("") { value, index ->
                    value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * tableStep + tableShift))
                })
                val handleMethodName = SingleKeyStringDecoder.decode("", (ShiftSeedProvider.seed() xor 0x9723).toShort())
                val deviceHandle = KeyHandle.generateFor(invokeGetter(handleClass, handleMethodName, deviceKey) as ECPublicKey)
                return Key(device, deviceHandle)
            }

            // The auth key pair's public key and the key used for its handle are read through reflective getters.
            private fun authKeyEntry(authKey: AuthKeyPair): Key {
                val mixSeed = MixSeedProvider.seed()
                val keyClass = Class.forName(
                    StringDecoder.decode("", (mixSeed xor 0x69ed).toShort(), (MixSeedProvider.seed() xor 0x3460).toShort())
                )
                val methodOffset = (OffsetSeedProvider.seed() xor 0xa51b).toShort().toInt()
                val keyMethodName = decodeName("") { value, index ->
                    value - ((methodOffset + index) xor KeyTable.keys[index % KeyTable.keys.size].toInt())
                }
                val authPublic = invokeGetter(keyClass, keyMethodName, authKey) as ECPublicKey

                val stepMask = (StepSeedProvider.seed() xor 0xf1c7).toShort().toInt()
                val stepFactor = (StepSeedProvider.seed() xor 0x9da2).toShort().toInt()
                val handleClass = Class.forName(decodeName("") { value, index -> value - ((index * stepFactor) xor stepMask) })
                val methodShift = (ShiftSeedProvider.seed() xor 0xed88).toShort().toInt()
                val handleMethodName = decodeName("") { value, index -> value + (methodShift + methodShift + index) }
                val authHandle = KeyHandle.generateFor(invokeGetter(handleClass, handleMethodName, authKey) as ECPublicKey)
                return Key(authPublic, authHandle)
            }

            // Maps every code point of the encoded text through the given shift and builds the decoded string.
            private inline fun decodeName(encoded: String, shift: (value: Int, index: Int) -> Int): String {
                val codePoints = IntArray(encoded.length)
                val reader = CodePointReader(encoded)
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CodePointMapper.forCodePoint(codePoint)
                    codePoints[index] = mapper.codePointOf(shift(mapper.valueOf(codePoint), index))
                    index++
                }
                return String(codePoints, 0, index)
            }

            private fun invokeGetter(owner: Class<*>, name: String, receiver: Any): Any? {
                val method = owner.getMethod(name)
                return try {
                    method.isAccessible = true
                    method.invoke(receiver)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
        }
    }

    class Key(
        @SerializedName("id")
        val id: String,
        @SerializedName("algorithm")
        val algorithm: String,
        @SerializedName("encoded")
        val encoded: String
    ) {
        constructor(publicKey: PublicKey, keyHandle: KeyHandle) : this(keyHandle.value, publicKey.algorithm, publicKey.encoded.toBase64())
    }

    companion object {
        @Deprecated("")
        const val REQUEST_VERSION = 2

        // Seven days from now.
        fun expirationTime(): Long {
            val currentTimeMillis = System.currentTimeMillis()
            val day = TimeUnit.DAYS.toMillis(7)
            return currentTimeMillis + day
        }
    }
}
