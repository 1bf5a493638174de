/*
 * Hosts one authentication step at a time, either PIN or face, as chosen by the view model, and
 * returns the outcome to the caller as an activity result. A coroutine in lifecycleScope collects
 * the view model's state. A Method state swaps the matching fragment into the container, Success
 * finishes with the state's result code, and Failure opens the error screen. The fragments'
 * listener callbacks are passed to the view model, which emits the next state, and onResume asks
 * it to process state again. Callers build the launch intent with createIntent, whose context
 * extra feeds the analytics name and whose title extra is applied each time a fragment is shown.
 */
package com.dramevik.mid.unlock.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.authentication.AuthenticationState
import com.dramevik.mobileid.authentication.AuthenticationViewModel
import com.dramevik.mobileid.authentication.error.AuthenticationErrorActivity
import com.dramevik.mobileid.authentication.error.AuthenticationErrorType
import com.dramevik.mid.unlock.authentication.pin.PinAuthenticationFragment
import com.dramevik.mid.unlock.authentication.pin.PinAuthenticationListener
import com.dramevik.mobileid.analytics.api.AppAnalyticsInfo
import com.dramevik.mobileid.common.accessibility.MidAccessibilityFontScalingProvider
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.utils.empty
import com.dramevik.mobileid.sdk.unlock.FaceUnlockFailureReason
import com.dramevik.mobileid.sdk.unlock.FaceUnlockFragment
import com.dramevik.mobileid.sdk.unlock.FaceUnlockListener
import com.dramevik.mobileid.unlock.R
import helper.ActivityLaunchHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthenticationActivity : AppCompatActivity(), PinAuthenticationListener, FaceUnlockListener,
    AppAnalyticsInfo {
    private val log: Logger by LoggerFactory()

    /**
     * A missing extra becomes the empty string, so getName then yields just "Authentication
     * Screen: ".
     */
    private val authenticationContext: String by lazy {
        intent.getStringExtra(AUTH_CONTEXT_TAG) ?: String.empty
    }

    private val screenTitle: String by lazy {
        intent.getStringExtra(AUTH_TITLE_TAG) ?: String.empty
    }

    override val name: String get() = "Authentication Screen: $authenticationContext"

    private val viewModel: AuthenticationViewModel by viewModel()

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. Only the DECLINE_REQUEST code closes this activity; any other
     * result leaves it open, and onResume then calls processState again.
     */
    private val errorResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == AuthenticationErrorType.ButtonAction.DECLINE_REQUEST.code) {
                log.d("AuthenticationErrorType.ButtonAction.DECLINE_REQUEST")
                finish()
            }
        }

    /**
     * Wraps the base context so the font scaling applies to everything this activity inflates.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MidAccessibilityFontScalingProvider.getDecoratedContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)
        collectAuthenticationState()
        handleOnBackPressed()
    }

    /**
     * collectLatest cancels the handling of a previous state when a newer one arrives, and
     * lifecycleScope stops collection when the activity is destroyed.
     */
    private fun collectAuthenticationState() = lifecycleScope.launch {
        viewModel.state.collectLatest { state ->
            log.d("collectAuthenticationState: state: $state")
            when (state) {
                is AuthenticationState.Init ->
                    log.d("AuthenticationState.Init")
                is AuthenticationState.Method ->
                    selectAuthenticationFragment(state)
                is AuthenticationState.Finish.Success ->
                    finishWithResult(state.result)
                is AuthenticationState.Finish.Failure ->
                    navigateToErrorActivity(state.errorType)
                else -> throw IllegalStateException(
                    "Incorrect AuthenticationState!"
                )
            }
        }
    }

    companion object {
        const val AUTH_CONTEXT_TAG = "auth_context"
        const val AUTH_TITLE_TAG = "auth_title"

        /**
         * -2 keeps this code apart from Activity.RESULT_OK (-1) and RESULT_CANCELED (0).
         */
        internal const val RESULT_FAILED = -2

        fun createIntent(
            context: Context,
            authenticationContext: String,
            title: String
        ): Intent {
            val intent = Intent(context, AuthenticationActivity::class.java)
            intent.putExtra(AUTH_CONTEXT_TAG, authenticationContext)
            intent.putExtra(AUTH_TITLE_TAG, title)
            return intent
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from the error screen that was not declined.
        viewModel.processState()
    }

    override fun onPinAuthenticationSuccess() {
        log.d("PIN authentication success")
        viewModel.onPinSuccess()
    }

    override fun onPinAuthenticationFailure(errorType: AuthenticationErrorType) {
        log.e("PIN authentication failure: $errorType")
        viewModel.onPinFailure(errorType)
    }

    override fun onFaceUnlockSuccess() {
        log.d("Face authentication success")
        viewModel.onFaceSuccess()
    }

    /**
     * A denied camera permission is only logged, and the view model is not told, so the state does
     * not advance on that path.
     */
    override fun onFaceUnlockFailure(reason: FaceUnlockFailureReason) {
        when (reason) {
            is FaceUnlockFailureReason.CameraPermissionNotGranted -> {
                log.e("Face authentication failure - camera permission not granted")
            }
            is FaceUnlockFailureReason.CaptureFailure -> {
                viewModel.onFaceFailure(reason)
                log.e("Face authentication failure ${reason.message}")
            }
        }
    }

    private fun navigateToErrorActivity(errorType: AuthenticationErrorType) {
        log.d("navigateToErrorActivity: $errorType")
        val intent = AuthenticationErrorActivity.createIntent(this, errorType)
        errorResultLauncher.launch(intent)
    }

    private fun selectAuthenticationFragment(method: AuthenticationState.Method) {
        // The when covers every sealed Method subtype, so adding a new method needs a new branch
        // here.
        val fragment = when (method) {
            is AuthenticationState.Method.Pin -> PinAuthenticationFragment()
            is AuthenticationState.Method.Face -> FaceUnlockFragment()
        }
        showFragment(fragment)
    }

    private fun showFragment(fragment: Fragment) {
        log.d("showFragment: $fragment")
        setTitle(screenTitle)

        val fragmentManager = supportFragmentManager
        ActivityLaunchHelper.ensureReady()
        with(fragmentManager.beginTransaction()) {
            val containerId = R.id.fragment_container
            ActivityLaunchHelper.ensureReady()
            // replace removes whatever fragment is in the container, so only one authentication
            // fragment is shown at a time.
            replace(containerId, fragment)
            commit()
        }
    }

    private fun handleOnBackPressed() {
        // The callback is enabled from the start and bound to this activity's lifecycle, so Back
        // always finishes with RESULT_CANCELED instead of the default behaviour.
        onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithResult(RESULT_CANCELED)
            }
        })
    }

    private fun finishWithResult(result: Int) {
        log.d("finishWithResult: result: $result")
        // The launching intent is passed back as the result data, so the caller gets back the same
        // context and title extras it sent.
        setResult(result, intent)
        finish()
    }
}
