package com.dramevik.mobileid.accountlocked

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Checks the account's state for a screen that shows a credential: when every credential is locked (or pending),
 * [CredentialsLockedService] leads to the locked (or pending) screen; otherwise the app stays as it is.
 */
class AccountLockedViewModel(private val credentialsLockedService: CredentialsLockedService) : ViewModel() {

    fun checkAccount(): Job = viewModelScope.launch {
        credentialsLockedService.lockOnLastCredentialLocked()
    }
}
