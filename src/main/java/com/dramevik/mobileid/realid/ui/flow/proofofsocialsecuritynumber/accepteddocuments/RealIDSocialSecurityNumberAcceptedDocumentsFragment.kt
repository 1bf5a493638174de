package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.accepteddocuments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdProofBinding
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsAdapter
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * It is the fragment representing the accepted documents screen of the Social Security Number flow.
 * It contains information of different documents (data and action) accepted for this flow.
 * It extends [Fragment] and implement [AppAnalyticsInfo].
 *
 * It extends [Fragment] in order to create and manage the view on the Social Security Number flow.
 * It implement [AppAnalyticsInfo] in order to provide analytics information for the application.
 *
 * @property name the name of the fragment for analytics purpose.
 * @property acceptedDocumentsViewData the [RealIDSocialSecurityNumberAcceptedDocumentsViewData] associated with this fragment.
 * @property binding a [FragmentRealIdProofBinding] used in order to display the screen components for this fragment.
 */
internal class RealIDSocialSecurityNumberAcceptedDocumentsFragment :
    Fragment(),
    AppAnalyticsInfo {

    /**
     * Reported as the screen name for analytics, so changing this text splits the screen's history
     * under two names.
     */
    override val name: String = "RealID Social Security Number Accepted Documents Fragment"

    /**
     * Injected lazily, so the view data is only resolved on first access, which happens when the
     * view model is built in onCreateView.
     */
    private val acceptedDocumentsViewData: RealIDSocialSecurityNumberAcceptedDocumentsViewData by inject()

    private var _binding: FragmentRealIdProofBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * instead of touching a stale view.
     */
    private val binding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Called to have the fragment create its view hierarchy. The binding is inflated and its content
     * is set according to the View Data State after handling the navigation of the flow start primitive.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to.
     * The fragment should not add the view itself, but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     *
     * @return the created [View] for the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The lazy delegate resolves the view model on first use in the next line; the view data
        // passed here decides which documents the shared accepted-documents view model shows.
        val viewModel: RealIDAcceptedDocumentsViewModel by viewModel { parametersOf(acceptedDocumentsViewData) }
        // Navigation is observed before startFlow so a command emitted while the flow starts is
        // not missed.
        viewModel.observeNavigation(this)
        viewModel.startFlow(this)
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_real_id_proof, container, false)
        // The view model is set before returning the root, so the first layout pass already has
        // data to bind.
        binding.viewModel = viewModel
        // Binds LiveData updates to the view lifecycle, so updates stop arriving once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned,
     * but before any saved state has been restored in to the view. The recycler view is set up with its layout manager and adapter.
     *
     * @param view The View returned by onCreateView(LayoutInflater, ViewGroup, Bundle)
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up here rather than in onCreateView because the binding must already
        // exist.
        binding.requirements.apply {
            layoutManager = LinearLayoutManager(context)
            // A new adapter is created each time the view is recreated; the items come from the
            // view model through data binding, not from this call.
            adapter = RealIDAcceptedDocumentsAdapter()
        }
    }

    /**
     * Called when the view previously created by onCreateView(LayoutInflater, ViewGroup, Bundle) has been detached from the fragment.
     *
     * Internally this method nullify the reference to the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view hierarchy is not held by the fragment while it is off
        // screen.
        _binding = null
    }
}
