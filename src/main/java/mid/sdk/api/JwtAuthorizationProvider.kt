package mid.sdk.api

import codec.CharCursor
import app.codec.CharTransform
import codec.ClassNameDecoder
import codec.SeedProvider
import app.codec.SeedRandom
import com.dramevik.mid.sdk.http.Authorization
import com.dramevik.mid.sdk.http.AuthorizationProvider
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.requireUserId
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.core.security.MidServicesAuthorizationToken
import com.dramevik.mobileid.sdk.core.security.keystore.DeviceKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import java.lang.reflect.InvocationTargetException

internal class JwtAuthorizationProvider(
    private val wallet: InternalWallet,
    private val deviceInfo: DeviceInfo,
    private val keyStore: MobileIdKeyStore
) : AuthorizationProvider {

    override fun clear() {
        TODO()
    }

    override suspend fun getAuthorization(): Authorization {
        return Authorization.Jwt(
            jwt = MidServicesAuthorizationToken.build(
                deviceId = deviceInfo.id(),
                userId = wallet.requireUserId(),
                signingKeyPair = loadDeviceKeyPair()
            )
        )
    }

    // Calls the key store's key pair getter, looked up by an encoded class and method name.
    private fun loadDeviceKeyPair(): DeviceKeyPair {
        val classSeed = SeedProvider.seed()
        val keyStoreClass = Class.forName(
            ClassNameDecoder.decode(
                "",
                (((-30455).inv() and classSeed) or (classSeed.inv() and 0x76f6.inv())).toShort(),
                (SeedProvider.seed() xor 0xffff9237.toInt()).toShort()
            )
        )
        val nameOffset = (SeedRandom.seed() xor 0x40eb).toShort()
        val nameSeed = SeedRandom.seed()
        val nameKey = ((31176.inv() and nameSeed) or (nameSeed.inv() and 0x79c8)).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val transform = CharTransform.forChar(code)
            codes[count] = transform.charOf(nameOffset + count + transform.codeOf(code) - nameKey)
            count++
        }
        val method = keyStoreClass.getMethod(String(codes, 0, count))
        val keyPair = try {
            method.isAccessible = true
            method.invoke(keyStore)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return keyPair as DeviceKeyPair
    }
}
