package plugins.migration

import codec.CharCursor
import app.codec.CharTransform
import codec.KeySeed
import codec.NameDecoder
import codec.RandomSource
import app.codec.SeedGenerator
import codec.SeedProvider
import codec.SeedSource
import app.codec.StringDecoder
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.api.configuration.MobileIDConfiguration
import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import com.dramevik.mobileid.sdk.core.security.keys.SigningKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.AuthKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.DeviceKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.sdk.plugins.migration.KeyData
import java.lang.reflect.InvocationTargetException
import java.util.UUID

/**
 * Converts the legacy device key to a signing key pair of the key store.
 */
@Suppress("ComplexMethod")
internal class KeyMigrator(
    private val keyStore: MobileIdKeyStore,
    private val sdkConfig: MobileIDConfiguration
) {

    private val logger: Logger = MigrationLoggers.loggerFor(this)

    @Suppress("SpreadOperator")
    internal suspend fun migrateKeys(
        deviceKeyData: KeyData.AndroidKeyStoreKey,
        deviceId: UUID,
        userId: String
    ): SigningKeyPair {
        logger.d("Migrate device key")

        val handle = KeyHandle(deviceKeyData.alias)

        // Key store method taking the key handle, resolved by reflection
        val keyStoreClass = Class.forName(StringDecoder.decode("", (SeedGenerator.next() xor 0xafd).toShort()))
        val parameterSeed = RandomSource.next()
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(
                NameDecoder.decode(
                    "",
                    (((-27090).inv() and parameterSeed) or (parameterSeed.inv() and 0x69d1.inv())).toShort()
                )
            )
        )
        val offsetSeed = SeedProvider.next()
        val offsetKey = ((offsetSeed or 0x1e8d) and (offsetSeed.inv() or 7821.inv())).toShort()
        val stepSeed = SeedProvider.next()
        val stepKey = ((stepSeed or 0x6e40) and (stepSeed.inv() or 28224.inv())).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val transform = CharTransform.of(code)
            val decoded = transform.decode(code)
            val mask = index * stepKey
            codePoints[index] = transform.encode(
                decoded - ((mask or offsetKey.toInt()) and (mask.inv() or offsetKey.toInt().inv()))
            )
            index++
        }
        val method = keyStoreClass.getMethod(String(codePoints, 0, index), *parameterTypes)
        val invocationResult = try {
            method.isAccessible = true
            method.invoke(keyStore, handle)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val authKeyPair = invocationResult as AuthKeyPair

        val jwtProvider = JwtAuthorizationProvider(deviceId, userId, authKeyPair)

        val notificationApi = NotificationClient(
            sdkConfig.notifications.baseUrl,
            sdkConfig.certificatePins.map {
                com.dramevik.mid.sdk.http.certificatepinning.CertificatePin(it.domain, it.publicKeyHash)
            }.toSet(),
            sdkConfig.notifications.apiKey,
            jwtProvider
        ).getService()

        val response = notificationApi.fetchNotification()

        return selectSigningKeyPair(response.isSuccessful, authKeyPair)
    }

    /**
     * Keeps the given key pair when the request succeeded, otherwise takes the device key pair of the key store.
     */
    internal fun selectSigningKeyPair(isSuccessful: Boolean, keyPair: SigningKeyPair): SigningKeyPair {
        var result = keyPair

        val baseSeed = KeySeed.next()
        val baseKey = ((661.inv() and baseSeed) or (baseSeed.inv() and 0x295)).toShort()
        val stepSeed = KeySeed.next()
        val stepKey = ((stepSeed or 0x7bd2) and (stepSeed.inv() or 31698.inv())).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val transform = CharTransform.of(code)
            val decoded = transform.decode(code)
            val tableKey = StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt()
            val mixed = baseKey + baseKey + index * stepKey
            val key = (tableKey or mixed) and (tableKey.inv() or mixed.inv())
            codePoints[index] = transform.encode(key + decoded)
            index++
        }
        logger.d(String(codePoints, 0, index) + isSuccessful)

        if (!isSuccessful) {
            // Key store method without parameters, resolved by reflection
            val classSeed = SeedSource.next()
            val keyStoreClass = Class.forName(
                StringDecoder.decodeAlternate(
                    "",
                    (((-11277).inv() and classSeed) or (classSeed.inv() and 0x2c0c.inv())).toShort()
                )
            )
            val nameSeed = KeySeed.next()
            val nameKey = ((23053.inv() and nameSeed) or (nameSeed.inv() and 0x5a0d)).toShort()
            val nameCodePoints = IntArray("".length)
            val nameCursor = CharCursor("")
            var nameIndex = 0
            while (nameCursor.hasNext()) {
                val code = nameCursor.next()
                val transform = CharTransform.of(code)
                val decoded = transform.decode(code)
                nameCodePoints[nameIndex] = transform.encode(nameKey + nameKey + nameKey + nameIndex + decoded)
                nameIndex++
            }
            val method = keyStoreClass.getMethod(String(nameCodePoints, 0, nameIndex))
            val invocationResult = try {
                method.isAccessible = true
                method.invoke(keyStore)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            result = invocationResult as DeviceKeyPair
        }
        return result
    }
}
