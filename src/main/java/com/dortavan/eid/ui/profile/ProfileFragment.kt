/*
 * Displays the user profile. It binds a profile view model and a banner view model to one layout,
 * then starts a profile load and a banner refresh each time the view is created. A loading overlay
 * follows the profile view model's loading state. A lazily built privacy card mirrors the privacy
 * controller's state, and opening it shows a selection dialog whose callback reloads the profile.
 * Email, curp and third-party error events appear as long toasts, email-check events appear as
 * dialogs, and every observer is tied to the view lifecycle.
 */
package com.dortavan.eid.ui.profile

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import com.dortavan.eid.R
import com.dramevik.mobileid.common.context.ContextHelper
import com.dramevik.mobileid.common.context.ContextProvider
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.common.navigation.NavigationFragment
import com.dramevik.mobileid.common.session.SessionManager
import com.dramevik.mobileid.documentrenderer.renderer.DocumentRenderer
import com.dramevik.mobileid.shareid.attributeconsent.settings.AttributesSettingsCache as ConsentManager
import com.dramevik.mobileid.privacy.permission.state.PrivacyController
import com.dramevik.mobileid.privacy.selection.PrivacyCard
import com.dramevik.mobileid.privacy.selection.PrivacySelectionDialog
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerViewModel
import com.dramevik.mobileid.ui.main.profile.PrivacyCardFactory
import com.dortavan.eid.databinding.ProfileFragmentBinding
import instrumentation.Keep
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.dramevik.android.commons.cache.Cache as PreferenceStore
import shared.core.ui.banner.binding.bindBanner

@Keep
class ProfileFragment : Fragment(), NavigationFragment {
    /**
     * Holds the loading overlay from the binding, and updateLoadingState acts only while this is
     * non-null.
     */
    private var rootView: View? = null
    private val profileViewModel by viewModel<ProfileViewModel>()
    private val bannerViewModel by viewModel<BannerViewModel>()
    private val privacyController: PrivacyController by inject()
    private val sessionManager: SessionManager by inject()
    /**
     * Built on first access from the hosting activity. The factory can yield null, so every use
     * goes through a safe call and is skipped when there is no card.
     */
    private val privacyCard: PrivacyCard? by lazy {
        PrivacyCardFactory(sessionManager).create(activity)
    }
    private val documentRenderer: DocumentRenderer by inject()
    private val contextHelper: ContextHelper by lazy {
        ContextProvider(requireContext())
    }
    private val preferenceStore: PreferenceStore by inject()
    private val consentManager: ConsentManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ProfileFragmentBinding>(inflater, R.layout.fragment_profile, container, false).apply {
            profileViewModel = this@ProfileFragment.profileViewModel
            viewModel = bannerViewModel
            // Setting the lifecycle owner lets LiveData used in layout expressions update the
            // views.
            lifecycleOwner = this@ProfileFragment

            rootView = profileLoading.profileLoadingLayout
            // SRC_IN tints only the spinner's drawn pixels white and leaves the transparent areas
            // alone.
            profileLoading.profileLoadingProgressBar.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Swapping in an empty listener drops the one set in onViewCreated, which captures this
        // fragment and its child fragment manager.
        privacyCard?.setOpenClickListener { }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This block runs once the lifecycle reaches CREATED, inside a coroutine tied to the
        // fragment's lifecycle.
        lifecycle.coroutineScope.launchWhenCreated {
            observeViewModel()
            privacyCard?.setOpenClickListener {
                // The reload runs in the view model's scope, so it is not cancelled when the
                // dialog or the fragment view goes away.
                PrivacySelectionDialog { profileViewModel.viewModelScope.launch { profileViewModel.loadProfile() } }
                    .showNow(childFragmentManager, "privacySelectionFragment")
            }
        }
        // This runs on every view creation, so returning to the fragment reloads the profile.
        profileViewModel.viewModelScope.launch { profileViewModel.loadProfile() }
        bannerViewModel.refresh()
        bindBanner(bannerViewModel, this)
    }

    /**
     * Returning false leaves back navigation to the host.
     */
    override fun onBackPressed() = false

    override fun onTabReselected() {}

    override fun onTabSelected() {}

    override fun onTabUnselected() {}

    private fun observeViewModel() {
        // A null tag is used, so dialogs from repeated events are not found or replaced by tag.
        val showDialog: (DialogFragment) -> Unit = { it.show(childFragmentManager, null) }

        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // even while the fragment itself lives on.
        profileViewModel.emailCheckEvent().observe(viewLifecycleOwner, EventObserver<DialogFragment> { showDialog(it) })
        profileViewModel.curpErrorEvent().observe(viewLifecycleOwner, EventObserver<String> {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })
        // Each loading value drives the overlay's visibility through updateLoadingState.
        profileViewModel.loadingState().observe(viewLifecycleOwner, Observer<Boolean> { updateLoadingState(it) })
        privacyController.privacyState().observe(viewLifecycleOwner, Observer {
            privacyCard?.updateState(it)
        })
        profileViewModel.emailErrorEvent().observe(viewLifecycleOwner, EventObserver<String> {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })
        profileViewModel.thirdPartyErrorEvent().observe(viewLifecycleOwner, EventObserver<String> {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })
    }

    // Shows or hides the loading overlay while the fragment still has a view and an activity
    private fun updateLoadingState(isLoading: Boolean) {
        // Both checks are needed: requireActivity throws once the fragment is detached, and a
        // missing overlay leaves nothing to toggle.
        if (rootView != null && activity != null) {
            requireActivity().runOnUiThread {
                // Visible while loading, GONE otherwise, so the overlay takes up no layout space
                // when it is hidden.
                rootView?.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
    }
}
