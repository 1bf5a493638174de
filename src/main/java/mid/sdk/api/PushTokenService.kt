package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.WalletNotInitializedException
import com.dramevik.mobileid.sdk.UnableToSubmitTokenException
import com.dramevik.mobileid.sdk.core.device.PushTokenStorage
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory

class PushTokenService(
    private val tokenStorage: PushTokenStorage,
    private val pushTokenApi: TokenInvalidationNotifier,
    private val tokenSubmitApi: TokenSubmitApi
) {
    private val loggerFactory = MidSdkLoggerFactory("PushTokenService")
    private val logger by loggerFactory

    /**
     * Notifies the server that the token is invalidated; if that fails, an empty
     * token is submitted instead. The locally stored token is cleared afterwards.
     */
    suspend fun deleteTokenAndClear() {
        try {
            pushTokenApi.notifyTokenInvalidated()
        } catch (ex: Exception) {
            logger.e("Deleting push token failed, invalidate API is not available, sending token update with n/a value", ex)
            submitToken(EMPTY_TOKEN)
        }
        tokenStorage.clearToken()
    }

    suspend fun updateToken(token: String) {
        if (tokenStorage.readToken() != token) {
            tokenStorage.setToken(token)
            submitToken(token)
        }
    }

    private suspend fun submitToken(token: String) {
        try {
            tokenSubmitApi.sendDeviceTokenUpdate(token)
        } catch (ex: Exception) {
            if (ex.cause is WalletNotInitializedException) {
                logger.e("Submit token with uninitialized wallet", ex)
            } else {
                throw UnableToSubmitTokenException(ex.cause ?: ex)
            }
        }
    }

    companion object {
        private const val EMPTY_TOKEN = ""
    }
}
