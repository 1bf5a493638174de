/*
 * Backs a developer settings screen for environment configuration: load() copies the stored
 * EnvironmentSettings into LiveData form fields, and save() writes those fields back, turning null
 * into an empty string or false. A JSON configuration, passed in as text or read from an asset
 * under environments/, can overwrite the form fields but is not stored until save() runs. Reset
 * and clear-and-restart only show a confirmation dialog; their work runs in the dialog's positive
 * callback. License activation and storage clearing run on the IO dispatcher.
 */
package com.dramevik.mobileid.developer.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.http.certificatepinning.CertificatePin
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.developer.R
import com.dramevik.mobileid.developer.settings.model.EnvironmentConfiguration
import com.dramevik.mobileid.developer.settings.model.LkmsLicenseStatus
import com.dramevik.mobileid.developer.settings.usecase.ClearStorageUseCase
import com.dramevik.mobileid.developer.settings.usecase.RestartAppUseCase
import com.dramevik.mobileid.developer.uidemo.UiDemoActivity
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.BioSdkLicense
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Navigation calls are handed to a DefaultNavigator created for each instance of this view model.
 */
class WelcomeSettingsViewModel internal constructor(
    private val environmentSettings: EnvironmentSettings,
    private val resourcesProvider: ResourcesProvider,
    private val cache: Cache,
    private val bioSdkLicense: BioSdkLicense,
    private val json: Json,
    private val assetFileLoader: AssetFileLoader,
    private val clearStorageUseCase: ClearStorageUseCase,
    private val restartAppUseCase: RestartAppUseCase,
) : SettingsViewModel(), Navigator by DefaultNavigator() {

    private val log: Logger by LoggerFactory()

    // A stored lockout timestamp means the security lockout is active
    val securityLockout = cache.get("SECURITY_LOCKOUT_TIMER_TIMESTAMP") != null

    /**
     * Editable form state: these fields reach EnvironmentSettings only through save(), and load()
     * overwrites any unsaved edits.
     */
    val baseUrl = MutableLiveData<String>()
    val walletConfigurationUrl = MutableLiveData<String>()
    val enrollmentUrl = MutableLiveData<String>()
    val authenticationServerUrl = MutableLiveData<String>()
    val apiKey = MutableLiveData<String>()
    val sslCertificates = MutableLiveData<String>()
    val otpHost = MutableLiveData<String>()
    val appLinksHost = MutableLiveData<String>()
    val isMleEnabled = MutableLiveData<Boolean>()
    /**
     * Set only by createAndActivateLkmsLicense, so both stay empty until activation is first
     * attempted.
     */
    val lkmsActivated = MutableLiveData<Boolean>()
    val lkmsStatus = MutableLiveData<String>()
    val walletMockedCredentialsEnabled = MutableLiveData<Boolean>()
    /**
     * Wrapped in LiveDataEvent so that each emission is a one-shot signal rather than lasting
     * state.
     */
    val startScanning = MutableLiveData<LiveDataEvent<Unit>>()
    val errorDeserialization = MutableLiveData<LiveDataEvent<String>>()
    /**
     * Names of the JSON assets found by loadEnvironmentFiles; an empty list when the loader
     * returns null.
     */
    val environmentFiles = MutableLiveData<List<String>>()
    val loadEnvironmentFile = MutableLiveData<String>()

    /**
     * Runs on the calling thread with value=, so it must be called from the main thread.
     */
    override fun load() {
        baseUrl.value = environmentSettings.baseUrl
        walletConfigurationUrl.value = environmentSettings.walletConfigurationUrl
        enrollmentUrl.value = environmentSettings.enrollmentUrl
        authenticationServerUrl.value = environmentSettings.authenticationServerUrl
        apiKey.value = environmentSettings.apiKey
        isMleEnabled.value = environmentSettings.isMleEnabled
        otpHost.value = environmentSettings.otpHost
        appLinksHost.value = environmentSettings.appLinksHost
        // Pins are stored as a set and shown as text; save() converts them back with
        // CertificatePin.toSet.
        sslCertificates.value = CertificatePin.toText(environmentSettings.sslCertificates)
        loadEnvironmentFiles()
    }

    override fun save() {
        environmentSettings.apply {
            baseUrl = this@WelcomeSettingsViewModel.baseUrl.value ?: ""
            walletConfigurationUrl = this@WelcomeSettingsViewModel.walletConfigurationUrl.value ?: ""
            enrollmentUrl = this@WelcomeSettingsViewModel.enrollmentUrl.value ?: ""
            authenticationServerUrl =
                this@WelcomeSettingsViewModel.authenticationServerUrl.value ?: ""
            apiKey = this@WelcomeSettingsViewModel.apiKey.value ?: ""
            isMleEnabled = this@WelcomeSettingsViewModel.isMleEnabled.value ?: false
            otpHost = this@WelcomeSettingsViewModel.otpHost.value ?: ""
            appLinksHost = this@WelcomeSettingsViewModel.appLinksHost.value ?: ""
            sslCertificates = CertificatePin.toSet(
                this@WelcomeSettingsViewModel.sslCertificates.value ?: ""
            )
        }
    }

    /**
     * Derives two URLs from baseUrl; for example, baseUrl "B" with walletConfigurationPath "/w"
     * and enrollmentPath "/e" gives "B/.well-known/w" and "B/e".
     */
    fun loadExternalConfig(environmentConfig: String) {
        log.d("Received config")
        try {
            val configuration = json.gson
                .fromJson(environmentConfig, EnvironmentConfiguration::class.java)
            this.baseUrl.value = configuration.baseUrl
            this.walletConfigurationUrl.value =
                "${configuration.baseUrl}$WELL_KNOWN_PATH${configuration.walletConfigurationPath}"
            this.enrollmentUrl.value = "${configuration.baseUrl}${configuration.enrollmentPath}"
            this.authenticationServerUrl.value = configuration.authenticationUrl
            this.apiKey.value = configuration.apiKey
            this.isMleEnabled.value = configuration.isMleEnabled
            this.otpHost.value = configuration.otpHost
            this.appLinksHost.value = configuration.appLinksHost
            // A config without sslCertificates clears the pin text instead of keeping the current
            // value.
            this.sslCertificates.value = CertificatePin.toText(configuration.sslCertificates ?: emptySet())
        } catch (e: Exception) {
            // Any exception while parsing or assigning ends up here, and fields assigned before
            // the failure keep their new values; a null message is emitted as an empty string.
            errorDeserialization emit "${e.message?:""}"
        }
    }

    fun loadEnvironmentFile(environmentFileName: String) {
        // The name is appended to the folder prefix, so "dev.json" is read from
        // "environments/dev.json"; failures from the loader are not caught here, because loading
        // happens before the try block.
        this.loadExternalConfig(assetFileLoader.load("$ENVIRONMENTS_PATH${environmentFileName}"))
    }

    /**
     * securityLockout was computed once at construction, so it still reads true after this removal
     * until a new view model is created.
     */
    fun onClearSecurityLockout() {
        cache.remove("SECURITY_LOCKOUT_TIMER_TIMESTAMP")
    }

    /**
     * load() runs after the reset so the form shows the default values instead of the old edits.
     */
    fun onResetToDefaultValues() {
        _showDialog.value = SettingsDialog(
            SettingsDialog.Type.CONFIRM,
            resourcesProvider.getString(R.string.mid_wl_settings_label_reset_default),
            onPositive = {
                environmentSettings.resetToDefaultValues()
                load()
            }
        )
    }

    /**
     * save() runs first on the caller's thread, and only after that are clearing and restarting
     * launched in the background.
     */
    fun onClearStorageAndRestart() {
        _showDialog.value = SettingsDialog(
            SettingsDialog.Type.CONFIRM,
            resourcesProvider.getString(R.string.mid_wl_settings_label_clear_storage_and_restart),
            onPositive = {
                save()
                viewModelScope.launch(Dispatchers.IO) {
                    // Runs before the restart in the same coroutine, so the app restarts only
                    // after clearing has returned.
                    clearStorageUseCase()
                    restartAppUseCase()
                }
            }
        )
    }

    fun startQRCodeScanning() {
        startScanning.emit()
    }

    /**
     * The ACTIVATING label is set at once with value=, while the results are posted from the IO
     * thread with postValue.
     */
    fun createAndActivateLkmsLicense() {
        lkmsStatus.value = LkmsLicenseStatus.getLabel(
            resourcesProvider,
            LkmsLicenseStatus.ACTIVATING
        )
        viewModelScope.launch(Dispatchers.IO) {
            try {
                bioSdkLicense.activate()
                lkmsActivated.postValue(true)
                lkmsStatus.postValue(
                    LkmsLicenseStatus.getLabel(
                        resourcesProvider,
                        LkmsLicenseStatus.ACTIVE
                    )
                )
            } catch (e: Exception) {
                // Any exception thrown by activate() is reported as ACTIVATION_ERROR, and the
                // exception itself is discarded.
                lkmsActivated.postValue(false)
                lkmsStatus.postValue(
                    LkmsLicenseStatus.getLabel(
                        resourcesProvider,
                        LkmsLicenseStatus.ACTIVATION_ERROR
                    )
                )
            }
        }
    }

    fun openUIComponentsDemoScreen() {
        navigate(NavigationCommand.ToFlow(UiDemoActivity::class.java))
    }

    private fun loadEnvironmentFiles() {
        // Lists the assets in the environments folder, filtered by the .json file type.
        environmentFiles.value = assetFileLoader
            .assetList(
                ENVIRONMENTS_PATH,
                ENVIRONMENTS_FILE_TYPE
            ) ?: emptyList()
    }

    companion object {
        /**
         * Placed between baseUrl and walletConfigurationPath when the wallet configuration URL is
         * built.
         */
        private const val WELL_KNOWN_PATH = "/.well-known"
        private const val ENVIRONMENTS_PATH = "environments/"
        private const val ENVIRONMENTS_FILE_TYPE = ".json"
    }
}
