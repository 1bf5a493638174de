/*
 * Shows the face review step and hands navigation and errors over to its view model. onCreate
 * binds the layout to the view model and observes two LiveData values: each error becomes a dialog
 * that cannot be cancelled, and a true needToLoadNextStep opens the face quality check. On every
 * resume, initialize is launched again on the IO dispatcher. Back presses go to the view model
 * rather than closing the activity.
 */
package com.dramevik.mobileid.enrollment.registration.ui.facecapture.review

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mid.error.code.ErrorCode
import com.dortavan.eid.R.layout as LayoutIds
import com.dortavan.eid.R.string as StringIds
import com.dramevik.mobileid.enrollment.FaceReviewBinding
import com.dramevik.mobileid.enrollment.error.ErrorMapper
import com.dramevik.mobileid.enrollment.registration.ui.BaseEnrollmentActivity
import com.dramevik.mobileid.enrollment.registration.ui.common.ReviewService
import com.dramevik.mobileid.enrollment.registration.ui.facecapture.FaceCaptureNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.annotation.Keep
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Keep
internal class FaceReviewActivity : BaseEnrollmentActivity() {

    override val name: String = "Enrollment: Face review"

    // View model resolved from the dependency container, with this activity as its parameter
    private val viewModel: FaceReviewViewModel by viewModel { parametersOf(this) }

    private val service: ReviewService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(ReviewService::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // supportActionBar is null when the theme has no action bar, and then the title and up
        // arrow are skipped.
        supportActionBar?.apply {
            title = resources.getString(StringIds.face_capture_tutorial_title)
            setDisplayHomeAsUpEnabled(true)
        }

        val binding: FaceReviewBinding =
                DataBindingUtil.setContentView(this, LayoutIds.activity_face_review_activity)
        // Without a lifecycle owner, LiveData expressions in the layout are not observed and the
        // views would not update.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)

        // LiveData hands its current value to each new observer, so a stored error shows its
        // dialog again after the activity is recreated.
        viewModel.error.observe(this@FaceReviewActivity, Observer<Throwable> {
            showErrorDialog(ErrorMapper.map(it))
        })

        viewModel.needToLoadNextStep.observe(this@FaceReviewActivity, Observer {
            // A false value is ignored, so only a true emission moves on to the quality check.
            if (it) {
                FaceCaptureNavigator.navigateToFaceQualityCheck(this@FaceReviewActivity)
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // This runs on each resume, not only the first, and the IO dispatcher keeps initialize off
        // the main thread; viewModelScope outlives configuration changes.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.initialize()
        }
    }

    /**
     * super is not called, so the activity only leaves if the view model's navigateBack makes it.
     */
    override fun onBackPressed() {
        viewModel.navigateBack()
    }

    private fun showErrorDialog(errorCode: ErrorCode) {
        get<ErrorDialogBuilder>().newBuilder(this).apply {
            withErrorCode(errorCode)
            setCancelable(false)
            // The only way out of the dialog is the OK button, which FaceReviewErrorListener
            // handles.
            setNegativeButton(StringIds.ok, FaceReviewErrorListener(this@FaceReviewActivity))
        }.create().show()
    }

    companion object {
        const val DEFAUL_INDEX = 0
    }
}
