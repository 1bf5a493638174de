/*
 * Shows the scanned document for review. It builds its view model from the navigation arguments,
 * binds it to the layout and sizes the preview to the scanned bitmap. The view model is created
 * and asked for the photo in onCreateView, before onViewCreated starts observing its bitmap. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentReviewDocumentBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RealIDReviewDocumentFragment : Fragment(), AppAnalyticsInfo {

    override val name = "RealID Review Document Fragment"

    /**
     * Assigned in onCreateView. onViewCreated relies on that having happened first.
     */
    private lateinit var realIDReviewDocumentViewModel: RealIDReviewDocumentViewModel

    private var _binding: FragmentReviewDocumentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args: RealIDReviewDocumentFragmentArgs by navArgs()
        // The order of parametersOf matters: the document information comes first, then the
        // legal-presence flag.
        realIDReviewDocumentViewModel = getViewModel {
            parametersOf(args.documentInformation, args.isLegalPresenceFlow)
        }
        realIDReviewDocumentViewModel.observeNavigation(this)
        realIDReviewDocumentViewModel.also {
            // Runs on every view creation, so a recreated view requests the photo again.
            it.getScannedPhoto()
        }

        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_review_document,
            container,
            false
        )

        return binding.apply {
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            lifecycleOwner = viewLifecycleOwner
            viewModel = realIDReviewDocumentViewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer at onDestroyView, so binding is
        // never read after it is cleared.
        realIDReviewDocumentViewModel.bitmap.observe(viewLifecycleOwner) {
            // A null bitmap leaves the preview height unchanged.
            it?.let { bitmap ->
                with(binding.documentPreview) {
                    // This cast assumes the preview's parent is a ConstraintLayout; any other
                    // parent throws ClassCastException.
                    val layoutParam = layoutParams as ConstraintLayout.LayoutParams
                    // Uses the shorter side: a 1200x800 bitmap gives a height of 800, and a
                    // 600x900 bitmap gives 600.
                    layoutParam.height = if (bitmap.width>bitmap.height) bitmap.height else bitmap.width
                    layoutParams = layoutParam
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any access to binding fails in requireNotNull.
        _binding = null
    }
}
