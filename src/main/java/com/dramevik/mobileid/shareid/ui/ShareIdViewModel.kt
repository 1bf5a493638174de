/*
 * Backs the share-ID screen by watching Bluetooth state from creation and sending the user to an
 * error flow when it turns off. It also holds the privacy context type that load picks. Every
 * navigation request, from the Bluetooth watcher, the public error methods or the UI, goes through
 * a single DefaultNavigator. The UI observes that navigator's navigationCommands LiveData to carry
 * the requests out.
 */
package com.dramevik.mobileid.shareid.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.hardware.bluetooth.BluetoothState
import com.dramevik.mobileid.hardware.bluetooth.BluetoothStatus
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.bluetooth.BluetoothConnectionDisabledErrorActivity
import com.dramevik.mobileid.shareid.location.LocationDisabledErrorActivity
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo

import kotlinx.coroutines.launch

class ShareIdViewModel(
    private val bluetoothStatus: BluetoothStatus,
    private val credentialBaseInfo: CredentialBaseInfo,
    private val documentType: String,
    private val jurisdictionId: String
) : ViewModel(), Navigator {
    companion object {
        val DEFAULT_PRIVACY_CONTEXT_TYPE = PrivacyContextType.FULL_INFORMATION
    }

    private val navigatorDelegate: DefaultNavigator = DefaultNavigator()
    private val log: Logger by LoggerFactory()
    /**
     * Other classes can read this but not set it, and it stays FULL_INFORMATION until load is
     * called.
     */
    var privacyContextType = DEFAULT_PRIVACY_CONTEXT_TYPE
        private set

    /**
     * The collection runs in viewModelScope, so it ends when the ViewModel is cleared. Every
     * STATE_OFF value it receives sends a new error navigation, while other states are only
     * logged.
     */
    init {
        viewModelScope.launch {
            bluetoothStatus.status.collect { bluetoothState ->
                log.d("bluetoothState: ${bluetoothState.name}")
                if (bluetoothState == BluetoothState.STATE_OFF) {
                    navigateToBluetoothError()
                }
            }
        }
    }

    /**
     * A null argument falls back to the default, so load(null) leaves privacyContextType as
     * FULL_INFORMATION.
     */
    fun load(privacyContextType: PrivacyContextType?) {
        log.d("load: privacyContextType: $privacyContextType")
        this.privacyContextType = getPrivacyContextOrDefault(privacyContextType)
        log.d("load: getPrivacyContextOrDefault: ${this.privacyContextType}")
    }

    fun navigateToBluetoothError() {
        navigateToError(BluetoothConnectionDisabledErrorActivity::class.java)
    }

    /**
     * Unlike the Bluetooth error, nothing in this class calls this, so the caller decides when
     * location is off.
     */
    fun navigateToLocationError() {
        navigateToError(LocationDisabledErrorActivity::class.java)
    }

    /**
     * The bound T limits targets to ErrorInfoActivity subclasses. Each error flow gets the same
     * four arguments, taken from the constructor values.
     */
    private fun <T : ErrorInfoActivity> navigateToError(targetActivity: Class<T>) {
        navigate(
            NavigationCommand.ToFlow(
                targetActivity,
                mapOf(
                    "credentialId" to credentialBaseInfo.id,
                    "credentialName" to credentialBaseInfo.name,
                    "documentType" to documentType,
                    "jurisdictionId" to jurisdictionId
                )
            )
        )
    }

    private fun getPrivacyContextOrDefault(privacyContextType: PrivacyContextType?): PrivacyContextType =
        privacyContextType ?: DEFAULT_PRIVACY_CONTEXT_TYPE

    /**
     * This returns the delegate's LiveData, so commands sent through any navigate overload reach
     * the same observers.
     */
    override val navigationCommands: MutableLiveData<LiveDataEvent<NavigationCommand>>
        get() = navigatorDelegate.navigationCommands

    override fun navigate(directions: NavDirections) {
        navigatorDelegate.navigate(directions)
    }

    override fun navigate(command: NavigationCommand) {
        navigatorDelegate.navigate(command)
    }

    override fun navigateToUrl(url: String) {
        navigatorDelegate.navigateToUrl(url)
    }
}
