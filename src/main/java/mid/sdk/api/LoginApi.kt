/*
 * Declares one suspending login call that turns a Login.Request into a CredentialIdHolder.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.notifications.Login

interface LoginApi {
    suspend fun login(
        request: Login.Request
    ): CredentialIdHolder

    companion object
}
