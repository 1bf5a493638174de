/*
 * Backs the screen that asks permission before a credential is shared. The view stays hidden until
 * showView sets the flow to true. Accepting opens the share flow with the credential's id and
 * name, and denying finishes the whole flow. Navigation commands go through the DefaultNavigator
 * delegate.
 */
package com.dramevik.mobileid.shareid.ui.permissionscreen

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ShareIdPermissionViewModel(
    private val credentialBaseInfo: CredentialBaseInfo
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * Starts false so the screen stays hidden until showView is called.
     */
    private val _isViewVisible = MutableStateFlow(false)
    val isViewVisible: StateFlow<Boolean> = _isViewVisible.asStateFlow()

    fun showView() {
        _isViewVisible.update { true }
    }

    fun navigateToShareId() {
        val action = ShareIdPermissionFragmentDirections.toShareIdFlow(
            credentialBaseInfo.id,
            credentialBaseInfo.name
        )
        navigate(NavigationCommand.To(action))
    }

    fun onDenyButtonClicked() {
        navigate(NavigationCommand.FinishFlow)
    }

}
