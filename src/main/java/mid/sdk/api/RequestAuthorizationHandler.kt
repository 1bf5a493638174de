package mid.sdk.api

import androidx.fragment.app.FragmentActivity
import com.dramevik.mid.requests.model.ClaimsRequestData
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.requireUserId
import com.dramevik.mobileid.sdk.BiometricProtection
import com.dramevik.mobileid.sdk.analytics.events.GenericEvent
import com.dramevik.mobileid.sdk.api.RequestPinViewFragment
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission
import com.dramevik.mobileid.sdk.notifications.Authentication
import com.dramevik.mobileid.sdk.notifications.CameraPermissionNotGrantedException
import com.dramevik.mobileid.sdk.notifications.RequestAuthorizationFailedException
import com.dramevik.mobileid.sdk.wallet.Credential

class RequestAuthorizationHandler internal constructor(
    private val wallet: InternalWallet,
    private val analytics: AnalyticsHolder
) : Authorizer {

    override suspend fun authorize(
        activity: FragmentActivity,
        fragment: RequestPinViewFragment,
        credential: Credential,
        claimRequestNotification: Notification
    ) {
        val userId = wallet.requireUserId()
        val requestId = claimRequestNotification.id
        GenericEvent.Builder(analytics.analytics, "Request authorization started")
            .addUserId(userId)
            .addRequestID(requestId)
            .build()
            .send()
        val authorizeResult = runCatching {
            checkRequirements(activity, credential, claimRequestNotification)

            val biometricProtectionStrategy = credential.biometry().protection()
            val authenticatorsSet = claimRequestNotification.toAuthenticatorSet(biometricProtectionStrategy)

            val authorization = AuthorizationFlow(activity, fragment)

            authorization.authorize(authenticatorsSet)
        }
        authorizeResult.onSuccess {
            GenericEvent.Builder(analytics.analytics, "Request authorization Succeeded")
                .addUserId(userId)
                .addRequestID(requestId)
                .build()
                .send()
        }
        authorizeResult.onFailure {
            GenericEvent.Builder(analytics.analytics, "Request authorization Failed")
                .addUserId(userId)
                .addRequestID(requestId)
                .addCodeAndError(null, it.message)
                .build()
                .send()
        }
        authorizeResult.getOrThrow()
    }

    private suspend fun checkRequirements(
        activity: FragmentActivity,
        credential: Credential,
        claimRequestNotification: Notification
    ) {
        val claimsRequestData = claimRequestNotification.data as ClaimsRequestData?
        val methods = MethodMapper.parseMethods(
            claimsRequestData?.amr?.toTypedArray() ?: emptyArray(),
            credential.biometry().protection()
        )
        if (methods.contains(Authentication.Method.Face)) {
            val cameraPermission = CameraPermission(activity)
            val grantState = cameraPermission.hasPermission
            if (!grantState) {
                throw RequestAuthorizationFailedException(
                    Authentication.Method.Face.name,
                    CameraPermissionNotGrantedException("Camera permission has not been granted.")
                )
            }
        }
    }

    private companion object {
        private fun Notification.toAuthenticatorSet(biometricProtectionStrategy: BiometricProtection): QueueWrapper {
            val authenticatorsList: List<AuthState> = toAuthenticators(biometricProtectionStrategy)
            return QueueWrapper.fromList(ArrayList(authenticatorsList))
        }

        private fun Notification.toAuthenticators(biometricProtectionStrategy: BiometricProtection): List<AuthState> {
            val methods = MethodMapper.parseMethods(
                (data as ClaimsRequestData?)?.amr?.toTypedArray() ?: emptyArray(),
                biometricProtectionStrategy
            )
            return buildList {
                methods.forEach { method ->
                    val authState: AuthState? = when (method) {
                        Authentication.Method.Pin -> AuthState.PinState2
                        Authentication.Method.Face -> AuthState.FaceState()
                        Authentication.Method.WeakOemBioWithPinFallback -> AuthState.WeakOemBioState(
                            AuthState.PinState2,
                            biometricProtectionStrategy
                        )
                        else -> null
                    }
                    authState?.let { add(it) }
                }
            }
        }
    }
}
