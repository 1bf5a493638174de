/*
 * Runs one PIN flow on a screen that blocks screenshots. It reads a flow mode from the intent,
 * gets a matching PinViewController from the PIN manager, and adds the fragment class named in the
 * intent to the container. Callbacks for step, flow start and value changes are passed on to that
 * fragment. Every way out sends one result (Cancelled, Success or Failure) through
 * PinResultBroadcaster and then finishes. restart, resume and next read
 * keyboardFragmentController, so they only work after onPinFlowStarted has set it.
 */
package com.dramevik.mobileid.authentication.pin.internal.ui

import android.content.Context
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.dramevik.mobileid.authentication.pin.InternalPinManager
import com.dramevik.mobileid.authentication.pin.KeyboardFragmentController
import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.PinFlowController
import com.dramevik.mobileid.authentication.pin.PinFlowErrorController
import com.dramevik.mobileid.authentication.pin.PinFlowListener
import com.dramevik.mobileid.authentication.pin.PinFlowResult
import com.dramevik.mobileid.authentication.pin.PinFlowStatus
import com.dramevik.mobileid.authentication.pin.PinFragment
import com.dramevik.mobileid.authentication.pin.PinManagementStep
import com.dramevik.mobileid.authentication.pin.PinViewController
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.core.system.AccessibilityFontScalingProvider
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.authentication.pin.R

import kotlinx.coroutines.launch

import pin.BackPressCallback
import pin.KeyboardFragmentLauncher
import pin.PinFlowActivityBinding
import pin.PinFlowMode
import pin.PinResultBroadcaster

internal class PinFlowActivity: AppCompatActivity(), PinFlowListener, PinFlowController, AnalyticsInfo, PinFlowErrorController {

    private var binding: PinFlowActivityBinding? = null
    /**
     * Throws with this message if read before onCreate inflates the layout, or after a restore,
     * where binding is never set.
     */
    private val requireBinding : PinFlowActivityBinding get() = requireNotNull(binding) { "PinFlowActivity binding cannot be null!" }

    private val pinManager: InternalPinManager = DependenciesStore.get()
    internal val resultDispatcher: PinResultBroadcaster = DependenciesStore.get()
    /**
     * Looked up from the fragment manager on each read. The cast throws if the container is empty
     * or holds a fragment of another type.
     */
    private val pinFragment: PinFragment
        get() = supportFragmentManager.findFragmentById(R.id.fragment_container_view) as PinFragment

    private val fragmentHelper = KeyboardFragmentLauncher(this)

    override val name: String = "Pin Flow Screen"

    internal lateinit var pinViewController: PinViewController
    /**
     * Set only by onPinFlowStarted. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var keyboardFragmentController: KeyboardFragmentController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored instance builds no UI and has no controller. It reports Cancelled and
        // finishes at once.
        if(savedInstanceState != null) {
            // Restored from saved state: the flow is cancelled
            onCancel()
        } else {
            // FLAG_SECURE stops screenshots and hides the contents in the recent-apps view while a
            // PIN is entered.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

            binding = PinFlowActivityBinding.inflate(layoutInflater)
            setContentView(requireBinding.root)

            // If the extra is missing or is not a PinFlowMode, requireNotNull throws
            // IllegalArgumentException and creation fails.
            pinViewController = when(requireNotNull(intent.extras?.get("_pin_process_flow_type_") as? PinFlowMode) { "Missing flowType parameter!" }) {
                PinFlowMode.CHANGE_PIN -> pinManager.changePin()
                PinFlowMode.SETUP_PIN -> pinManager.createPin()
                PinFlowMode.PIN_VERIFICATION -> pinManager.verifyPin()
            }
            // Unchecked cast. A value that is not a PinFragment subclass fails later, when the
            // fragment is created or read back.
            val fragmentClass = requireNotNull(intent.extras?.get("_pin_view_fragment_name_")) as Class<PinFragment>

            // commitNow adds the fragment at once, so the pinFragment lookups in the callbacks and
            // the launcher can find it.
            supportFragmentManager.beginTransaction().add(R.id.fragment_container_view, fragmentClass, null).commitNow()
            lifecycleScope.launch {
                fragmentHelper.launch()
            }
        }

        // Registered in both branches and removed when this activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AccessibilityFontScalingProvider.getDecoratedContext(newBase))
    }

    override fun onPinStepChanged(pinManagementStepName: PinManagementStep) {
        pinFragment.onPinStepChanged(pinManagementStepName)
    }

    override fun onPinFlowStarted(keyboardFragmentController: KeyboardFragmentController) {
        this.keyboardFragmentController = keyboardFragmentController
        pinFragment.onPinFlowStarted(keyboardFragmentController)
    }

    override fun onPinValueChanged(value: Int) {
        pinFragment.onPinValueChanged(value, this)
    }

    override fun onCancel() {
        resultDispatcher.sendResult(PinFlowResult.Cancelled)
        finish()
    }

    override fun onSuccess() {
        resultDispatcher.sendResult(PinFlowResult.Success)
        finish()
    }

    override suspend fun onFailure(exception: PinException) {
        val status = pinViewController.status()

        // Only a Locked status ends the flow with Failure. Any other status keeps the screen open
        // and shows the error in the fragment.
        if(status is PinFlowStatus.Locked) {
            resultDispatcher.sendResult(PinFlowResult.Failure(exception))
            finish()
        } else {
           pinFragment.onPinFailure(this, exception) // Update failure in the UI
        }
    }

    override suspend fun restart() {
        pinViewController.restart(keyboardFragmentController.flowController)
    }

    override suspend fun resume() {
        pinViewController.resume(keyboardFragmentController.flowController)
    }

    /**
     * A null exception means a plain cancel, so the result is Cancelled rather than Failure.
     */
    override suspend fun close(withFailure: PinException?) {
        if (withFailure == null) {
            resultDispatcher.sendResult(PinFlowResult.Cancelled)
            finish()
        } else {
            resultDispatcher.sendResult(PinFlowResult.Failure(withFailure))
            finish()
        }
    }

    override suspend fun next() {
        pinViewController.next(keyboardFragmentController.flowController)
    }
}
