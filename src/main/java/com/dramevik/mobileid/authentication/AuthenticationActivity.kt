/*
 * Runs an authentication flow by collecting the view model's state and, for each state, showing a
 * PIN or face fragment, finishing with a result code, or opening an error screen. The fragments
 * report back through the listener callbacks, which pass outcomes to the view model, whose next
 * state drives the next step. Collection starts in onCreate, and onResume asks the view model to
 * process its state each time the screen returns. Back press finishes with RESULT_CANCELED, and a
 * decline on the error screen closes this activity.
 */
package com.dramevik.mobileid.authentication

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.unlock.R
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.authentication.error.AuthenticationErrorActivity
import com.dramevik.mobileid.authentication.error.AuthenticationErrorType
import com.dramevik.mobileid.authentication.pin.PinAuthenticationFragment
import com.dramevik.mobileid.authentication.pin.PinAuthenticationListener
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.utils.empty
import com.dramevik.mobileid.sdk.unlock.FaceUnlockFailureReason
import com.dramevik.mobileid.sdk.unlock.FaceUnlockFragment
import com.dramevik.mobileid.sdk.unlock.FaceUnlockListener
import app.codec.ActivityGate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthenticationActivity : AppCompatActivity(), PinAuthenticationListener, FaceUnlockListener,
    AppAnalyticsInfo {

    companion object {

        const val AUTH_CONTEXT_TAG = "auth_context"
        const val AUTH_TITLE_TAG = "auth_title"

        /**
         * Callers should build the intent here so that both extras exist under the keys the lazy
         * properties read; a missing extra falls back to String.empty.
         */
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

        const val RESULT_FAILED = -2
    }

    private val log: Logger by LoggerFactory()

    // Retrieve authentication context/title from intent
    private val authenticationContext: String by lazy {
        // Read lazily on first use and kept, so a later change to the activity's intent does not
        // change it.
        intent.getStringExtra(AUTH_CONTEXT_TAG) ?: String.empty
    }

    private val authTitle: String by lazy {
        intent.getStringExtra(AUTH_TITLE_TAG) ?: String.empty
    }

    /**
     * For example, the context "login" gives "Authentication Screen: login".
     */
    override val name: String
        get() = "Authentication Screen: $authenticationContext"

    private val viewModel: AuthenticationViewModel by viewModel()

    /**
     * Registered as a property initializer because launchers must be registered before the
     * activity starts. Only the DECLINE_REQUEST code closes this activity; any other result leaves
     * it open, and the following onResume makes the view model process its state again.
     */
    private val errorResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->

        if (result.resultCode == AuthenticationErrorType.ButtonAction.DECLINE_REQUEST.code) {
            log.d("AuthenticationErrorType.ButtonAction.DECLINE_REQUEST")

            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)

        collectAuthenticationState()
        handleOnBackPressed()
    }

    private fun collectAuthenticationState(): Job =
        lifecycleScope.launch {
            // collectLatest cancels handling of an older state when a newer one arrives, and
            // lifecycleScope stops collecting when the activity is destroyed.
            viewModel.state.collectLatest { state ->
                log.d("collectAuthenticationState: state: $state")
                when (state) {
                    is AuthenticationState.Init -> {
                        log.d("AuthenticationState.Init")
                    }

                    is AuthenticationState.Method -> selectAuthenticationFragment(state)

                    is AuthenticationState.Finish.Success -> finishWithResult(state.result)

                    is AuthenticationState.Finish.Failure -> navigateToErrorActivity(state.errorType)

                    else -> throw IllegalStateException("Incorrect AuthenticationState!")
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when coming back from the error screen, so the view
        // model re-emits or advances the current step.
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

    override fun onFaceUnlockFailure(reason: FaceUnlockFailureReason) {
        // A missing camera permission is only logged and is not passed to the view model, unlike a
        // capture failure.
        when (reason) {
            is FaceUnlockFailureReason.CameraPermissionNotGranted ->
                log.e("Face authentication failure - camera permission not granted")

            is FaceUnlockFailureReason.CaptureFailure -> {
                viewModel.onFaceFailure(reason)
                log.e("Face authentication failure ${reason.message}")
            }
        }
    }

    // region: Navigation
    internal fun navigateToErrorActivity(errorType: AuthenticationErrorType) {
        log.d("navigateToErrorActivity: $errorType")

        val errorIntent = AuthenticationErrorActivity.createIntent(this, errorType)

        // The error screen's result code comes back to errorResultLauncher.
        errorResultLauncher.launch(errorIntent)
    }

    internal fun selectAuthenticationFragment(method: AuthenticationState.Method) {
        // The when needs no else because Method is sealed with only Pin and Face.
        val fragment = when (method) {
            is AuthenticationState.Method.Pin -> PinAuthenticationFragment()

            is AuthenticationState.Method.Face -> FaceUnlockFragment()
        }

        showFragment(fragment)
    }

    private fun showFragment(fragment: Fragment) {
        log.d("showFragment: $fragment")
        title = authTitle

        val fragmentManager = supportFragmentManager
        ActivityGate.check()
        val transaction = fragmentManager.beginTransaction()
        ActivityGate.check()
        // Replace removes whatever fragment is in the container, so only one method's fragment is
        // shown at a time.
        transaction.replace(R.id.fragment_container, fragment)
        transaction.commit()
    }

    private fun handleOnBackPressed() {
        // Registered with this activity's lifecycle and enabled from the start, so every back
        // press finishes with RESULT_CANCELED instead of the default behaviour.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithResult(Activity.RESULT_CANCELED)
            }
        })

    }

    internal fun finishWithResult(result: Int) {
        log.d("finishWithResult: result: $result")

        // Returns the original intent as result data, so the caller gets back its context and
        // title extras.
        setResult(result, intent)
        finish()
    }
}
