package mid.sdk.api

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.claims.ClaimsApiGateway
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.sdk.authentication.biometric.BiometricVerificationErrorException
import com.dramevik.mobileid.sdk.core.security.keystore.AuthKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.DeviceKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.sdk.integrations.u2f.U2fException
import com.dramevik.mobileid.sdk.integrations.u2f.U2fApiGateway
import com.dramevik.mobileid.sdk.integrations.u2f.authentication.AuthenticationChallenge
import com.dramevik.mobileid.sdk.integrations.u2f.authentication.SignatureAuthentication
import com.dramevik.mobileid.sdk.integrations.u2f.authentication.U2fAuthentication
import com.dramevik.mobileid.sdk.notifications.LoginAuthenticationFailureException
import com.dramevik.mobileid.sdk.notifications.NotificationsException
import app.codec.Ej
import app.codec.Fq
import app.codec.GK
import app.codec.Iu
import app.codec.Nq
import app.codec.QY
import app.codec.Qd
import app.codec.TZ
import app.codec.YZ
import app.codec.qq
import app.codec.qu
import app.codec.rq
import app.codec.tq
import app.codec.xq
import app.codec.yK
import app.codec.yY
import app.codec.zZ
import issuance.ClaimsException
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class LoginAuthenticator(
    private val keyStore: MobileIdKeyStore,
    private val claimsGateway: ClaimsApiGateway,
    private val u2fGateway: U2fApiGateway
) : NotificationHandler {

    private val log: Logger by LoggerFactories.createLoggerFactory()
    override suspend fun handleNotification(notification: Notification) {
        // do nothing
    }

    override suspend fun handleCredentialNotification(
        credential: CredentialRecord,
        notification: Notification,
        authentication: SignatureAuthentication
    ) {
        val suffixKey = (Iu.TZ() xor 29611).toShort().toInt()
        val suffix = decodeString("") { code, index -> code + 3 * suffixKey + index }
        val failurePrefix = Qd.KZ("", (qu.TZ() xor 16698).toShort())

        val idsKey = (zZ.TZ() xor -31862).toShort().toInt()
        val idsPrefix = decodeString("") { code, index ->
            code + ((2 * idsKey + index) xor Qd.TZ_2[index % Qd.TZ_2.size].toInt())
        }
        log.d(
            idsPrefix + credential.id +
                Fq.IZ("", (Iu.TZ() xor 3656).toShort(), (Iu.TZ() xor 16551).toShort()) +
                notification.id + suffix
        )
        try {
            val sessionId = notification.sessionId()
                ?: throw RuntimeException(Qd.TZ("", (zZ.TZ() xor -499).toShort()))

            val gatewayKey = (yY.TZ() xor -3243).toShort().toInt()
            val gatewayStep = (yY.TZ() xor -1096).toShort().toInt()
            val gatewayClassName = decodeString("") { code, index ->
                code - (Qd.TZ_2[index % Qd.TZ_2.size].toInt() xor (index * gatewayStep + gatewayKey))
            }
            val gatewayParameterType = qq.XZ("", (QY.TZ() xor 15793).toShort(), (QY.TZ() xor 31829).toShort())
            val gatewayMethodKey = (qu.TZ() xor 0x75ba).toShort().toInt()
            val gatewayMethodShift = (qu.TZ() xor 14242).toShort().toInt()
            val gatewayMethodName = decodeString("") { code, index ->
                gatewayMethodKey + index + code + gatewayMethodShift
            }
            // Suspend call resolved reflectively; the continuation is the last argument
            val u2fAuthentication = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val method = Class.forName(gatewayClassName)
                    .getMethod(gatewayMethodName, Class.forName(gatewayParameterType))
                try {
                    method.isAccessible = true
                    method.invoke(u2fGateway, continuation)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            } as U2fAuthentication

            val credentialId = credential.id
            val authKeyPair: AuthKeyPair = credential.keys().auth()
            val authenticationClassKey = (yY.TZ() xor -10090).toShort().toInt()
            val authenticationClassName = decodeString("") { code, index ->
                code - (Qd.TZ_2[index % Qd.TZ_2.size].toInt() xor (authenticationClassKey + index))
            }
            val firstTypeKey = (QY.TZ() xor 0x2d3c).toShort().toInt()
            val thirdTypeKey = (zZ.TZ() xor -17010).toShort().toInt()
            val thirdTypeShift = (zZ.TZ() xor -15060).toShort().toInt()
            val fourthTypeKey = (QY.TZ() xor 5221).toShort().toInt()
            val fourthTypeStep = (QY.TZ() xor 10001).toShort().toInt()
            val challengeParameterTypes = arrayOf(
                decodeString("") { code, index -> (index xor firstTypeKey) + code },
                Qd.uZ("", (TZ.TZ() xor 6935).toShort()),
                decodeString("") { code, index -> code - (thirdTypeKey + index) - thirdTypeShift },
                decodeString("") { code, index -> ((index * fourthTypeStep) xor fourthTypeKey) + code },
                xq.wZ("", (TZ.TZ() xor 0x5a80).toShort(), (TZ.TZ() xor 0x6416).toShort())
            )
            val challengeMethodName = Qd.ZZ("", (zZ.TZ() xor -28866).toShort())
            val challenge = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val method = Class.forName(authenticationClassName).getMethod(
                    challengeMethodName,
                    *challengeParameterTypes.map { Class.forName(it) }.toTypedArray()
                )
                try {
                    method.isAccessible = true
                    method.invoke(u2fAuthentication, sessionId, credentialId, authKeyPair, authentication, continuation)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            } as AuthenticationChallenge

            val keyStoreClassName = tq.YZ("", (QY.TZ() xor 0x5f6e).toShort())
            val keyStoreMethodName = Nq.tZ("", (YZ.TZ() xor 0x656d).toShort(), (YZ.TZ() xor 23988).toShort())
            val keyStoreMethod = Class.forName(keyStoreClassName).getMethod(keyStoreMethodName)
            val deviceKeyPair = try {
                keyStoreMethod.isAccessible = true
                keyStoreMethod.invoke(keyStore)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as DeviceKeyPair

            submitClaims(notification, credential, deviceKeyPair, sessionId)
            challenge.sendChallenge()
        } catch (e: U2fException) {
            val message = e.message
            val localErrorCode = e.errorCode
            log.e(
                rq.dZ("", (qu.TZ() xor 0xcc1).toShort()) + message +
                    Qd.KZ("", (yK.TZ() xor -9045).toShort()) + localErrorCode + suffix
            )
            throw LoginAuthenticationFailureException(e.errorCode, e)
        } catch (e: BiometricVerificationErrorException) {
            log.e(failurePrefix + e.message, e)
            throw LoginAuthenticationFailureException(72016, e)
        } catch (e: NotificationsException) {
            log.e(failurePrefix + e.message, e)
            throw LoginAuthenticationFailureException(e.errorCode, e)
        } catch (e: Exception) {
            log.e(failurePrefix + e.message, e)
            throw LoginAuthenticationFailureException(cause = e)
        }
    }

    @Throws(ClaimsException::class)
    suspend fun submitClaims(
        notification: Notification,
        credential: CredentialRecord,
        authenticationKey: DeviceKeyPair,
        sessionId: String
    ) {
        val encClaims = claimsGateway.put(credential, authenticationKey, sessionId, notification)
        encClaims.whenFailure { _, _ -> }
    }
}

// Decodes an obfuscated string literal, shifting each code point by the given rule.
private inline fun decodeString(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    val chars = IntArray(encoded.length)
    val reader = GK(encoded)
    var length = 0
    while (reader.lZ()) {
        val next = reader.JZ()
        val charset = Ej.TZ(next)
        chars[length] = charset.KZ(shift(charset.jZ(next), length))
        length++
    }
    return String(chars, 0, length)
}
