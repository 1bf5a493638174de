/*
 * Shows the locked-credentials error screen and, when the state allows it, a button that starts
 * adding a new credential. onCreate first wires the enrollment controller's navigation to this
 * activity. It then collects the view model's state flow in lifecycleScope: Loading shows the
 * loader, and Success fills the inherited error layout and binds view actions. A back press
 * finishes the whole task affinity instead of returning to an earlier screen.
 */
package com.dramevik.mobileid.credentialslocked

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.enrollment.ui.preenrollment.EnrollmentController
import com.dramevik.mobileid.ui.main.viewaction.ViewActionBinder
import com.dortavan.eid.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CredentialsLockedActivity : ErrorInfoActivity() {

    companion object {
        const val ERROR_CODE = 60332
        const val VIEW_ID = "CredentialsLocked"
    }

    private val viewModel by viewModel<CredentialsLockedViewModel>()

    private val settings by inject<Settings>()

    private val viewActionBinder by inject<ViewActionBinder> { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (enrollmentController as Navigator).observeNavigation(this)
        viewModel.credentialsLockedViewState.onEach {
            when (it) {
                is CredentialsLockedViewState.Success -> updateUI(it.credentialsLockedInfo)
                is CredentialsLockedViewState.Loading -> showLoader()
            }
        }.launchIn(lifecycleScope)
        // The callback is registered with this activity as lifecycle owner, so it is removed when
        // the activity is destroyed.
        handleOnBackPressed()
    }

    private fun updateUI(credentialsLockedInfo: CredentialsLockedInfo) {
        hideLoader()
        setErrorCode(ERROR_CODE)
        setTitle(getString(credentialsLockedInfo.title))
        setHeader(credentialsLockedInfo.header)
        // The message resource receives the configured app name as its format argument.
        setMessage(getString(credentialsLockedInfo.message, settings.appName))
        setImage(ErrorInfoActivity.ImageType.MAN.value)
        // Runs on each Success state, before the optional enroll button is added to the same
        // buttons view.
        viewActionBinder.bindActions(
                VIEW_ID,
                getDynamicButtonsView()
        )
        if (credentialsLockedInfo.isEnrollButtonVisible) {
            setActionButtons()
        }
    }

    private fun setActionButtons() {
        getDynamicButtonsView().addActionView(getString(R.string.mid_wl_add_new_credential)) {
            // The navigation call is launched in lifecycleScope, which ties it to this activity's
            // lifecycle.
            lifecycleScope.launch {
                enrollmentController.navigateToAddCredential()
            }
        }
    }

    internal val enrollmentController by inject<EnrollmentController>()

    private fun handleOnBackPressed() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Closes this activity and those below it in the task with the same affinity, so
                // back leaves the locked screen instead of going to earlier screens.
                finishAffinity()
            }
        })
    }
}
