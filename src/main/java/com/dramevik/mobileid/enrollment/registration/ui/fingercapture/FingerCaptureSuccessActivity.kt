/*
 * Shows the finger capture success screen. The capture mode, score and threshold are read from
 * intent extras and passed to the view model. Koin lookups go through the container from
 * KoinProvider. The error observer is attached in onResume and removed in onPause, so dialogs only
 * appear while the screen is in the foreground. An error object that has already been shown is
 * skipped, because each new observer gets the last stored value again.
 */
package com.dramevik.mobileid.enrollment.registration.ui.fingercapture

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mobileid.common.di.KoinProvider
import com.dortavan.eid.R.layout as LayoutIds
import com.dortavan.eid.R.string as StringIds
import com.dramevik.mobileid.enrollment.FingerCaptureSuccessBinding
import com.dramevik.mobileid.enrollment.error.ErrorMapper
import com.dramevik.mobileid.analytics.AppAnalyticsInfo as ActivityKoinAware
import lib.bio.capture.sdk.api.model.mode.CaptureMode
import androidx.annotation.Keep
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

@Keep
class FingerCaptureSuccessActivity : AppCompatActivity(), ActivityKoinAware, KoinComponent {

    override val name: String = "Enrollment: Finger capture success"

    // View model resolved from the dependency container with the capture mode, score and threshold
    private val viewModel: SuccessViewModel by viewModel {
        // getLong returns 0 when a key is missing, but with no extras at all the safe call passes
        // null, not 0.
        parametersOf(
            this,
            intent.extras?.getSerializable("finger_capture_key_bio_capture_mode")
                ?: CaptureMode.FINGERPRINT_RIGHT_HAND,
            intent.extras?.getLong("finger_capture_key_bio_capture_score", 0),
            intent.extras?.getLong("finger_capture_key_bio_capture_threshold", 0)
        )
    }

    /**
     * Koin lookups made through this KoinComponent use the container from KoinProvider.
     */
    override fun getKoin(): Koin = KoinProvider.koin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: FingerCaptureSuccessBinding =
                DataBindingUtil.setContentView(this, LayoutIds.activity_finger_capture_success)
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel

        setTitle(StringIds.finger_capture_success_title)
    }

    override fun onResume() {
        super.onResume()

        // Re-observing on each resume makes LiveData deliver the latest error again, which the
        // identity check in the observer filters out.
        viewModel.error.observe(this, errorObserver)

    }

    override fun onPause() {
        super.onPause()
        // While paused, no dialog is shown; on the next resume only the newest error is delivered.
        viewModel.error.removeObserver(errorObserver)
    }

    override fun onBackPressed() {
        viewModel.navigateBack()
    }

    /**
     * Holds the last Throwable that opened a dialog so that redeliveries of it can be recognised.
     */
    private var lastShownError: Throwable? = null

    private val errorObserver = Observer<Throwable> {
        // Identity comparison: the same object delivered again after a resume is skipped, but a
        // new Throwable with equal content still opens a dialog.
        if (it === lastShownError) return@Observer
        lastShownError = it
        get<ErrorDialogBuilder>().newBuilder(this).apply {
            withErrorCode(ErrorMapper.map(it))
            // The dialog cannot be dismissed by back or an outside tap; only the OK button handled
            // by SuccessErrorListener closes it.
            setCancelable(false)
            setNegativeButton(StringIds.ok, SuccessErrorListener(this@FingerCaptureSuccessActivity))
        }.create().show()
    }

    companion object {
        const val DETEFAUL_DIALOG_TITLE = 0
    }
}
