/*
 * Keeps the error type for the screen and, when a button's action arrives, launches a navigation
 * that finishes with that action's code, through its own DefaultNavigator delegate.
 */
package com.dramevik.mobileid.authentication.error

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AuthenticationErrorViewModel(
    errorType: AuthenticationErrorType,
) : ViewModel(), Navigator by DefaultNavigator() {

    private val log: Logger by LoggerFactory()
    val errorType: AuthenticationErrorType = errorType

    /**
     * Returns the launched Job; it runs in viewModelScope, so it is cancelled if the view model is
     * cleared before it runs.
     */
    fun navigate(action: AuthenticationErrorType.ButtonAction): Job = viewModelScope.launch {
        log.d("navigate: $action")

        navigate(NavigationCommand.FinishWithResult(action.code))
    }
}
