/*
 * Fetches the enrollment configuration for a submitted model and publishes the attributes to
 * observers. On failure it raises a clear-data flag and opens an error dialog instead. Every
 * navigation request goes to one DefaultNavigator, whose navigationCommands stream the screen
 * observes. The error dialog's outcome comes back through errorDialogResult, which either ends the
 * flow or steps back.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.dramevik.mobileid.R
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.nuipauth.enrollment.Global
import com.dramevik.mobileid.ui.nuipauth.enrollment.NuipEnrollFragmentDirections
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.NuipEnrollAttributes
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.NuipEnrollModel
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.provider.NuipEnrollConfigProvider
import com.dramevik.mobileid.ui.nuipauth.enrollment.errors.NuipErrorType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NuipEnrollViewModel(
    private val resourcesProvider: ResourcesProvider,
    private val nuipEnrollConfigProvider: NuipEnrollConfigProvider
) : ViewModel(), Navigator {

    private val _loaderVisible = LoaderLiveData()
    private val _responseExtendLock = MutableLiveData<NuipEnrollAttributes>()
    val responseExtendLock: LiveData<NuipEnrollAttributes> = _responseExtendLock

    /**
     * Holds the single navigationCommands stream that all three navigate overrides write into.
     */
    private val navigatorDelegate = DefaultNavigator()
    val loaderVisible: LiveData<Boolean> = _loaderVisible

    /**
     * Declared with a getter rather than an initializer, so it reads _clearData only when called.
     * That lets _clearData be declared below it without the getter seeing an uninitialised field.
     */
    val clearData: LiveData<Boolean> get() = _clearData
    private val _clearData = MutableLiveData<Boolean>(false)

    /**
     * Callers see the outcome only through responseExtendLock on success, or through clearData and
     * an error navigation on failure. The call returns before the request finishes.
     */
    fun getDataValidateDocument(nuipEnrollModel: NuipEnrollModel) {
        viewModelScope.launch {
            // The loader stays visible while the configuration request runs
            _loaderVisible.run {
                try {
                    // Any exception thrown here, whatever its type, is handled by the catch
                    // branch.
                    nuipEnrollConfigProvider.getConfiguration(nuipEnrollModel)
                        .let { nuipEnrollAttributes -> _responseExtendLock.postValue(nuipEnrollAttributes) }
                } catch (e: Exception) {
                    // Assigned directly rather than posted, since viewModelScope runs on the main
                    // dispatcher. Observers are told to clear entered data before the error screen
                    // opens.
                    _clearData.value = true
                    // The current Global.retries and Global.maxRetry values are formatted into the
                    // string resource as text arguments.
                    val message =  resourcesProvider.getString(
                        R.string.intents_email_info_title,
                        Global.retries.toString(),
                        Global.maxRetry.toString()
                    )
                    navigateToError(
                        NuipErrorType.Generic(message)
                    )
                }
            }
        }
    }

    /**
     * With no argument, a plain NuipErrorType.Generic() is shown. RESULT_TAG lets the dialog's
     * result be routed back to errorDialogResult.
     */
    private fun navigateToError(errorType: NuipErrorType = NuipErrorType.Generic()) {
        navigate(
            NuipEnrollFragmentDirections.toError(
                resultTag = RESULT_TAG,
                nuipErrorDialogType = errorType
            )
        )
    }

    fun errorDialogResult(action: ErrorAction): Job =
        viewModelScope.launch {
            // DECLINE finishes the whole flow and CLOSE goes back one step. Any other action is
            // ignored and triggers no navigation.
            when (action) {
                ErrorAction.DECLINE -> {
                    navigate(NavigationCommand.FinishFlow)
                }
                ErrorAction.CLOSE -> {
                    navigate(NavigationCommand.Back)
                }
                else -> {}
            }
        }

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

    companion object {
        const val RESULT_TAG = "nuipErrorDialog"
    }
}
