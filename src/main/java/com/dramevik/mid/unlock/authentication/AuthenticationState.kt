/*
 * Models the screen's states. Init comes before any work, a Method names the unlock type to run,
 * and Finish carries the activity result code, with Failure adding the error type to show.
 */
package com.dramevik.mid.unlock.authentication

import com.dramevik.mid.unlock.app.UnlockType
import com.dramevik.mobileid.authentication.error.AuthenticationErrorType

sealed interface AuthenticationState {
    object Init : AuthenticationState

    sealed class Method(
        val unlockType: UnlockType
    ) : AuthenticationState {
        object Pin : Method(UnlockType.PIN)

        object Face : Method(UnlockType.FACE)
    }

    sealed class Finish(val result: Int) : AuthenticationState {
        class Success(result: Int) : Finish(result)

        class Failure(
            result: Int,
            val errorType: AuthenticationErrorType,
        ) : Finish(result)
    }
}
