package requests

import com.dramevik.mid.claims.ClaimsApiGateway
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mid.sdk.http.toJson
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.security.keystore.DeviceKeyPair
import com.dramevik.mobileid.sdk.core.tools.Result
import com.nimbusds.jose.JOSEObjectType
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.crypto.ECDSASigner
import com.nimbusds.jose.jwk.Curve
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.SignedJWT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import java.lang.reflect.InvocationTargetException
import java.security.PrivateKey

class PutClaimsRequester(
    private val claimsApi: RequestDataApi,
    private val putClaimsBodyProvider: ClaimsBodyProvider,
) : ClaimsApiGateway {

    private val log by LoggerFactory()

    override suspend fun put(
        record: CredentialRecord,
        keyPair: DeviceKeyPair,
        sessionId: String,
        notification: Notification
    ): Result<Unit> {
        val failureMessagePrefix = ""
        val errorLogPrefix = ""

        val claims =
            putClaimsBodyProvider.provide(record, sessionId, notification)

        val privateKey = resolvePrivateKey(keyPair)
        val header = JWSHeader.Builder(JWSAlgorithm.ES256).type(JOSEObjectType.JWT).build()
        val jwt = SignedJWT(header, JWTClaimsSet.parse(claims.toJson()))
        jwt.sign(ECDSASigner(privateKey, Curve.P_256))
        val body = jwt.serialize().toRequestBody(Json.mediaType)

        return try {
            val response = withContext(Dispatchers.IO) {
                claimsApi.uploadClaims(body)
            }
            if (response.isSuccessful) {
                Result.Success(Unit)
            } else {
                val message = "${response.errorBody()?.string()}"
                log.e("$errorLogPrefix$message")
                Result.Failure(RuntimeException("$failureMessagePrefix$message"), 60641)
            }
        } catch (e: Exception) {
            val errorPrefix = ""
            log.e("$errorPrefix${e.message}", e)
            Result.Failure(e, 60641)
        }
    }

    // Reads the key through a reflective accessor and rethrows the accessor's own exception
    private fun resolvePrivateKey(keyPair: DeviceKeyPair): PrivateKey = runCatching {
        Class.forName("").getMethod("")
            .apply { isAccessible = true }.invoke(keyPair) as PrivateKey
    }.getOrElse { e ->
        throw if (e is InvocationTargetException) e.cause!! else e
    }

}
