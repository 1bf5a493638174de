package mid.sdk.api

import com.dramevik.mid.claims.ClaimsApiGateway
import com.dramevik.mid.requests.model.Notification
import mid.sdk.api.ClaimsRequestMapper.requireCiba
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.sdk.core.security.keystore.DeviceKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.sdk.integrations.u2f.U2fException
import com.dramevik.mobileid.sdk.integrations.u2f.authentication.SignatureAuthentication
import com.dramevik.mobileid.sdk.integrations.u2f.U2fApiGateway
import com.dramevik.mobileid.sdk.integrations.u2f.api.CibaSessionApi
import com.dramevik.mobileid.sdk.notifications.LoginAuthenticationFailureException
import issuance.ClaimsUpdateException

/**
 * Handles login notifications through their CIBA session and U2F authentication.
 */
class NotificationLoginHandler(
    private val keyStore: MobileIdKeyStore,
    private val claimsGateway: ClaimsApiGateway,
    private val cibaSessionApi: CibaSessionApi,
    private val u2fGateway: U2fApiGateway,
) : NotificationHandler {

    private val logger by NotificationLoggerHolder.createNotificationsLogger()



    /**
     * Declines the notification: its CIBA session is marked rejected.
     */
    override suspend fun handleNotification(notification: Notification) {
        logger.d("${notification.id}")
        val ciba = notification.requireCiba()

        CibaSessionClient(cibaSessionApi, ciba.session).markRejected()
    }

    /**
     * Authorizes the CIBA session, puts the claims and sends the U2F authentication challenge.
     */
    override suspend fun handleCredentialNotification(
        credential: CredentialRecord,
        notification: Notification,
        authentication: SignatureAuthentication,
    ) {

        val s = "${credential.id}${notification.id}"



        logger.d(s)

        val cibaRequest = notification.requireCiba()


        val cibaSessionClient = CibaSessionClient(cibaSessionApi, cibaRequest.session)
        val sessionId = cibaSessionClient.authorize().sessionId

        try {
            val u2fAuthentication = u2fGateway.authentication()
            val id = credential.id
            val authKeyPair = credential.keys().auth()

            val authenticationChallenge = u2fAuthentication.createSession(
                sessionId,
                id,
                authKeyPair,
                authentication,
            )

            putClaims(notification, credential, keyStore.deviceKeyPair, sessionId)

            authenticationChallenge.sendChallenge()
        } catch (error: U2fException) {
            handleU2fFailure(error)
        } catch (error: Exception) {
            logFailure(error)
            cibaSessionClient.markFailed()
            throw LoginAuthenticationFailureException(cause = error)
        }

        cibaSessionClient.markSuccess()

    }



    private fun handleU2fFailure(
        error: U2fException,
    ): Nothing {

        logger.e("${error.message}${error.errorCode}")

        throw LoginAuthenticationFailureException(error.errorCode, error)


    }

    private fun logFailure(error: Exception) {

        logger.e("", error)
    }



    @Throws(ClaimsUpdateException::class)
    public suspend fun putClaims(
        notification: Notification,
        credential: CredentialRecord,
        signingKeys: DeviceKeyPair,
        sessionId: String,
    ) {

        logger.d("")

        val result = claimsGateway.put(credential, signingKeys, sessionId, notification)

        result.whenFailure { _, _ -> throw ClaimsUpdateException() }

    }
}
