/*
 * Shows a survey page in a web view. The config view model fetches a config first, and when it
 * publishes a survey URL the fragment hides the action bar, asks the survey view model to prepare
 * the web view, and loads the URL once that view model publishes a snapshot. Failures from either
 * view model open ErrorInfoActivity with a header and message taken from string resources. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.dramevik.mobileid.realid.ui.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.utils.hideActionBar
import com.dramevik.mobileid.common.utils.showActionBar
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdSurveyBinding
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class RealIDSurveyFragment : Fragment(), AppAnalyticsInfo {

    override val name: String = "RealID Survey Fragment"

    private val log: Logger by LoggerFactory()

    private var _binding: FragmentRealIdSurveyBinding? = null
    /**
     * requireNotNull throws if this is read before onCreateView or after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    private val realIDCredentialViewModel by sharedViewModel<RealIDCredentialViewModel>()

    private lateinit var configViewModel: RealIDConfigViewModel

    // The survey view model drives the web view of this fragment's binding.
    private val surveyViewModel by viewModel<RealIDSurveyViewModel> {
        // The parameters are built lazily, on first access to surveyViewModel in onViewCreated, so
        // _binding is already set when the web view is read.
        parametersOf(WebViewAdapter(binding.surveyWebview))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRealIdSurveyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built here rather than as a field delegate because it needs the activity-shared
        // credential view model as its parameter; lateinit requires this assignment before any
        // use.
        configViewModel = getViewModel<RealIDConfigViewModel> {
            parametersOf(realIDCredentialViewModel)
        }

        configViewModel.observeNavigation(this)

        // 1. Getting RealID config file
        // That will allow getting survey URL if there is one
        configViewModel.getConfig()
        // Config failures pass 0 as the second argument, while survey failures pass the warning's
        // content.
        configViewModel.failure.observe(viewLifecycleOwner) {
            activity?.let { activity ->
                ErrorInfoActivity.show(
                    activity,
                    0,
                    header = getString(R.string.mid_wl_real_id_error_get_config_title),
                    message = getString(R.string.mid_wl_real_id_error_get_config_message)
                )
            }
        }
        configViewModel.surveyUrl.observe(viewLifecycleOwner) { surveyUrl ->
            activity?.hideActionBar()
            // 2. Loading WebView
            surveyViewModel.prepareWebView()
            // Each snapshot triggers a load of the URL captured from this surveyUrl emission.
            surveyViewModel.snapshot.observe(viewLifecycleOwner) {
                // 3. Loading survey URL into WebView
                log.d("Load survey from URL: $surveyUrl")
                binding.surveyWebview.loadUrl(surveyUrl)
            }
            surveyViewModel.failure.observe(viewLifecycleOwner) { warning ->
                activity?.let { activity ->
                    ErrorInfoActivity.show(
                        activity,
                        warning.peekContent(),
                        header = getString((R.string.mid_wl_real_id_error_get_config_title)),
                        message = getString(R.string.mid_wl_real_id_error_show_survey_message),
                        imageType = ErrorInfoActivity.ImageType.MAN
                    )
                }
            }
        }
        surveyViewModel.observeNavigation(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the action bar hidden when the survey URL arrived, and dropping the binding
        // releases the view hierarchy.
        activity?.showActionBar()
        _binding = null
    }
}
