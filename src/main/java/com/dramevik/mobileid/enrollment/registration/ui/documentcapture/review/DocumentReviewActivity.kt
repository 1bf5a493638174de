/*
 * Shows a captured document for review, binding its layout to a DocumentReviewViewModel that Koin
 * builds from this activity and the document side taken from the intent. After the view model
 * loads, the activity observes the preview bitmap to size the image view. It also observes the
 * processing flag and turns back and up navigation off while processing runs. Routes emitted by
 * the view model are handed to a Koin-provided CrisisCenter, which performs the navigation.
 */
package com.dramevik.mobileid.enrollment.registration.ui.documentcapture.review

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.enrollment.registration.ipv.model.Side
import com.dramevik.mobileid.sdk.features.enrollment.R
import enrollment.BaseEnrollmentActivity
import enrollment.CrisisCenter
import enrollment.DocumentReviewViewModel
import enrollment.ReviewBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import org.koin.mp.KoinPlatformTools

class DocumentReviewActivity : BaseEnrollmentActivity() {

    override val name = "Enrollment: Document review"

    /**
     * The view model is scoped to this activity's viewModelStore. Its factory reads the Side extra
     * and uses FRONT when the extra is absent.
     */
    private val viewModel by run {
        val koinScope = getKoinScope()
        ViewModelLazy(
            DocumentReviewViewModel::class,
            { viewModelStore },
            {
                getViewModelFactory(this, DocumentReviewViewModel::class, null, {
                    parametersOf(
                        this,
                        intent.extras?.getSerializable(
                            REVIEW_KEY_DOCUMENT_SIDE
                        ) ?: Side.FRONT
                    )
                }, null, koinScope)
            }
        )
    }

    private var binding: ReviewBinding? = null
    private var backNavigationEnabled = true

    /**
     * Resolved only when the first navigation route arrives.
     */
    private val navigatorLazy: Lazy<CrisisCenter> =
        lazy(KoinPlatformTools.defaultLazyMode()) { get<CrisisCenter>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.let {
            it.title =
                resources.getString(R.string.mid_sdk_document_capture_review_title)
            it.setDisplayHomeAsUpEnabled(true)
        }

        binding = DataBindingUtil.setContentView<ReviewBinding>(
            this,
            R.layout.activity_document_capture_review
        ).apply {
            lifecycleOwner = this@DocumentReviewActivity
            setViewModel(viewModel)
        }

        // This callback is always enabled, so it consumes every back press. While processing runs
        // it does nothing, which means back is swallowed instead of closing the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (backNavigationEnabled) {
                    viewModel.onBackPressed()
                }
            }
        })

        // load runs before the observers attach. LiveData hands the latest value to an observer
        // once it becomes active, so an early result is not missed.
        viewModel.load()

        viewModel.previewBitmap.observe(this) { bitmap ->
            bitmap?.let {
                // Fit the preview height to the bitmap's shorter side
                binding!!.documentPreview.layoutParams =
                    (binding!!.documentPreview.layoutParams as ConstraintLayout.LayoutParams).also {
                        // Uses the shorter side in pixels: a 1200x800 bitmap gives a height of
                        // 800, and a 600x900 bitmap gives 600.
                        it.height = if (bitmap.width > bitmap.height) bitmap.height else bitmap.width
                    }
            }
        }

        viewModel.isProcessing.observe(this) { setBackNavigationEnabled(!it) }

        lifecycleScope.launch {
            // This collection lasts until the activity is destroyed, so routes are also acted on
            // while the activity is stopped.
            viewModel.navigationEvents.collect { route ->
                navigatorLazy.value.navigate(this@DocumentReviewActivity, route)
            }
        }
    }

    /**
     * Hiding the up arrow keeps the toolbar in step with the back handler's flag.
     */
    private fun setBackNavigationEnabled(enabled: Boolean) {
        backNavigationEnabled = enabled
        supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
    }

    companion object {
        /**
         * Extra key for the Serializable Side that chooses which document face is reviewed.
         */
        private const val REVIEW_KEY_DOCUMENT_SIDE = "review_key_document_side"
    }
}
