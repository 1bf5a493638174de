/*
 * Models the steps of the authentication flow: Init before any method, a Method tied to an
 * UnlockType, and a Finish carrying an activity result code, where Failure also carries the error
 * to show.
 */
package com.dramevik.mobileid.authentication

import com.dramevik.mid.unlock.app.UnlockType
import com.dramevik.mobileid.authentication.error.AuthenticationErrorType

sealed interface AuthenticationState {

    object Init : AuthenticationState

    // region: Method
    sealed class Method(val unlockType: UnlockType) : AuthenticationState {
        object Pin : Method(UnlockType.PIN)

        object Face : Method(UnlockType.FACE)
    }
    // endregion

    // region: Finish
    sealed class Finish(val result: Int) : AuthenticationState {
        class Success(result: Int) : Finish(result)

        class Failure(
            result: Int,
            val errorType: AuthenticationErrorType
        ) : Finish(result)
    }

    // endregion
}
