/*
 * Hosts a multi-step unlock flow driven by an UnlockStrategy from the launching intent, showing a
 * PIN or face fragment for whatever step the strategy reports next. Launcher starts it for a
 * result from a fragment, and the hosted fragments report back through the UnlockCallback methods.
 * A success completes the current step and shows the following one until a Done step finishes with
 * RESULT_OK. A failure posts a notification and finishes with -2, and back finishes with
 * RESULT_CANCELED.
 */
package com.dramevik.mid.unlock.request

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dramevik.mid.unlock.R
import com.dramevik.mid.unlock.UnlockCallback
import com.dramevik.mid.unlock.UnlockError as UnlockFailure
import com.dramevik.mid.unlock.UnlockSuccess as UnlockOutput
import com.dramevik.mid.unlock.face.FaceFragment
import com.dramevik.mid.unlock.pin.PinFragment
import com.dramevik.mid.unlock.pin.PinFragmentArgs
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.notification.Notifier
import guard.AnalyticsTracker
import guard.Keepable
import org.koin.android.ext.android.inject

/**
 * Acts as a basic container to hold fragments supporting the various unlock methods.
 */
@Keepable
internal class RequestUnlockActivity : AppCompatActivity(), UnlockCallback {

    private val log by LoggerFactory()
    /**
     * Read lazily from the "unlock_strategy" extra set by launch. If it is absent, every step
     * lookup yields null and showCurrentStep only logs a warning.
     */
    private val unlockStrategy: UnlockStrategy? by lazy {
        intent.getParcelableExtra("unlock_strategy") as UnlockStrategy?
    }

    companion object Launcher {
        fun launch(
            fragment: Fragment,
            unlockRequestCode: Int,
            requestID: String,
            strategy: UnlockStrategy
        ) {
            val intent = Intent(fragment.requireContext(), RequestUnlockActivity::class.java)
            intent.putExtra("request_id", requestID)
            intent.putExtra("unlock_strategy", strategy)
            // Tracking failures are swallowed so they do not stop the activity from starting.
            try {
                AnalyticsTracker.track()
            } catch (e: Exception) {
            }

            fragment.startActivityForResult(intent, unlockRequestCode)
        }
    }

    private val notifier: Notifier by inject()

    override fun onUnlockSuccess(encryptedOutput: UnlockOutput) {
        log.i("${unlockStrategy?.next()} - success")
        // Marks the current step done before showCurrentStep asks for the next one; with the order
        // reversed, the same step would be shown again.
        unlockStrategy?.completeStep()
        showCurrentStep()
    }

    override fun onUnlockFailure(cause: UnlockFailure) {
        log.i("${unlockStrategy?.next()} - failure")
        // The notification follows the step that failed: either face step gets the face notice,
        // while any other step, or a missing strategy, gets the PIN notice.
        val notification = when (unlockStrategy?.next()) {
            is UnlockStep.Face.First, is UnlockStep.Face.Second -> FaceUnlockFailedNotification()
            else -> PinUnlockFailedNotification()
        }
        notifier.post(notification)
        // Result code reported for a failed unlock
        finishWithResult(-2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unlock_request)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the activity replaces the fragment container with
        // the strategy's current step again.
        showCurrentStep()
    }

    override fun onBackPressed() {
        finishWithResult(Activity.RESULT_CANCELED)
    }

    private fun finishWithResult(resultCode: Int) {
        log.i("Finished unlock activity request")

        // Passes back the launching intent, so the caller receives its own request_id extra with
        // the result.
        setResult(resultCode, intent)
        finish()
    }

    private fun showCurrentStep() {
        val nextStep = unlockStrategy?.next()
        log.i("nextStep = $nextStep")
        // Face steps are shown using the stepIndex of a newly built step of the matched kind.
        when (nextStep) {
            is UnlockStep.Pin -> showPinFragment()
            is UnlockStep.Face.First -> UnlockStep.Face.First().let { showFaceFragment(it.stepIndex) }
            is UnlockStep.Face.Second -> UnlockStep.Face.Second().let { showFaceFragment(it.stepIndex) }
            is UnlockStep.Done -> finishWithResult(Activity.RESULT_OK)
            else -> log.w("Unable to recognize step $nextStep")
        }
    }

    private fun showPinFragment() {
        log.i("showPinFragment")
        setTitle(R.string.unlock_pin_title)
        // Only the builder's header string is forwarded, under the "header" argument key.
        val header = PinFragmentArgs.Builder(getString(R.string.unlock_pin_fragment_header))
        val fragment = PinFragment()
        val args = Bundle()
        args.putString("header", header.header)
        fragment.arguments = args

        this.supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.fragment_container,
                fragment,
                null
            )
            commit()
        }
    }

    private fun showFaceFragment(stepIndex: Int) {
        log.i("showFaceFragment")
        setTitle(R.string.unlock_face_title)
        val faceFragment = FaceFragment.newInstance(
            FaceFragment.Args(
                stepIndex
            )
        )
        this.supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, faceFragment, null)
            commit()
        }
    }
}
