package mid.sdk.api

import codec.CharCursor
import app.codec.CharTransform
import codec.PrimarySeed
import codec.SecondarySeed
import app.codec.StringDecoder
import codec.TwoKeyDecoder
import com.dramevik.mid.claims.model.OnlineAuthenticationTokenQrCode
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.requireUserId
import com.dramevik.mobileid.internal.credentials.requireUsername
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.core.tools.toBase64
import com.dramevik.mobileid.sdk.integrations.gluu.api.AuthenticationSeverApi
import com.dramevik.mobileid.sdk.integrations.gluu.api.model.PutTokenRequest
import com.dramevik.mobileid.sdk.integrations.gluu.api.model.RequestToken
import com.dramevik.mobileid.sdk.notifications.Login
import com.dramevik.mobileid.sdk.notifications.LoginAuthenticationFailureException
import java.lang.reflect.InvocationTargetException
import java.security.interfaces.ECPublicKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class QrLoginHandler internal constructor(
    private val authApi: AuthenticationSeverApi,
    private val wallet: InternalWallet,
    private val deviceInfo: DeviceInfo
) : LoginApi {

    private val log by NotificationLoggerHolder.createNotificationsLogger()

    override suspend fun login(request: Login.Request): CredentialIdHolder {
        val requestToken = RequestToken((request.request as OnlineAuthenticationTokenQrCode).token)
        val username = wallet.requireUsername()
        val userId = wallet.requireUserId()
        val authKeys = wallet.findCredentials().last()
            .keys().auth()

        // The public key accessor is looked up reflectively from encoded class and method names
        val classNameKey = (SecondarySeed.next() xor 0xffffb077.toInt()).toShort()
        val classNameCodes = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val transform = CharTransform.of(code)
            classNameCodes[length] = transform.fromCode(transform.toCode(code) - (classNameKey.toInt() xor length))
            length++
        }
        val keysClass = Class.forName(String(classNameCodes, 0, length))
        val methodSeed = PrimarySeed.next()
        val publicKeyGetter = keysClass.getMethod(
            TwoKeyDecoder.decode(
                "",
                ((methodSeed or -22637) and (methodSeed.inv() or (-22637).inv())).toShort(),
                (PrimarySeed.next() xor 0xffffe937.toInt()).toShort()
            )
        )
        val publicKeyObject = try {
            publicKeyGetter.isAccessible = true
            publicKeyGetter.invoke(authKeys)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val publicKey = publicKeyObject as ECPublicKey

        // Only the last 65 bytes (the raw EC point) are sent
        val devicePublicKey = publicKey.encoded
            .sliceArray((publicKey.encoded.size - 65)..(publicKey.encoded.size - 1))
            .toBase64()
        val deviceId = deviceInfo.id()
        val putTokenRequest = PutTokenRequest(requestToken, username, userId, devicePublicKey, deviceId)
        log.v(
            StringDecoder.decode("", (SecondarySeed.next() xor 0xffffc280.toInt()).toShort()) +
                putTokenRequest.deviceKey
        )

        val claimsResponse = withContext(Dispatchers.IO) {
            try {
                authApi.putClaimsToken(putTokenRequest)
            } catch (e: HttpException) {
                log.e("Unable to put claims token", e)
                val resultCode = e.response()
                    ?.errorBody()?.string()
                    ?.let {
                        try {
                            Json().gson.fromJson(it, SessionErrorBody::class.java)
                                .resultCode
                        } catch (e: Exception) {
                            null
                        }
                    }
                val errorCode = when (resultCode) {
                    "NO_ELIGIBLE_CREDENTIAL_FOUND" -> 60803
                    else -> 60802
                }
                throw LoginAuthenticationFailureException(errorCode, e)
            }
        }

        return CredentialIdHolder(
            claimsResponse.sessionId
        )
    }
}
