/*
 * Shows the user's profile and swaps in a content layout picked by privacy option. onCreateView
 * inflates the main layout and binds it to the profile and banner view models. onViewCreated does
 * four things: it sets the privacy view's click to open the selection dialog, hands content and
 * event LiveData to observer classes, starts loading the profile, and refreshes the banner. While
 * the fragment is resumed, a local broadcast receiver passes timestamp intents to the profile view
 * model. bindProfileContent inflates the layout for a given option into layoutContainer and
 * replaces whatever was there.
 */
package com.dramevik.mobileid.ui.main.profile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.gov.registraduria.zalnenix.R
import com.dramevik.mobileid.common.utils.ContextHelper
import com.dramevik.mobileid.common.utils.ContextProvider
import com.dramevik.mobileid.common.services.CommonService
import com.dramevik.mobileid.privacy.data.model.PrivacyOption
import com.dramevik.mobileid.privacy.data.model.PrivacyService
import com.dramevik.mobileid.privacy.ui.PrivacySelectionDialog
import com.dramevik.mobileid.privacy.ui.PrivacyView
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerViewModel
import com.dortavan.eid.ViewIds
import com.dortavan.eid.databinding.ProfileViewContentFullInformationBinding
import com.dortavan.eid.databinding.ProfileViewMainBinding
import com.dortavan.eid.databinding.ProfileViewProveMyAgeBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import platform.core.storage.local.preferences.PreferenceStore
import platform.core.ui.banner.extensions.bindTo
import shrinker.Keep

@Keep
class ProfileFragment : Fragment() {

    private val privacyService: PrivacyService by inject()
    private val commonService: CommonService by inject()
    private val bannerViewModel: BannerViewModel by viewModel()

    /**
     * Built lazily from the host activity on first use. The type is nullable, so every use goes
     * through ?. and does nothing when no view was created.
     */
    private val privacyView: PrivacyView? by lazy {
        PrivacyViewFactory(commonService).create(activity)
    }

    /**
     * requireContext throws when the fragment is not attached, so the first access must happen
     * while it is attached.
     */
    private val contextHelper: ContextHelper by lazy {
        ContextProvider(requireContext())
    }

    private val dataStore: PreferenceStore by inject()

    private val profileViewModel: ProfileViewModel by viewModel()

    /**
     * Passes each intent, which may be null, straight to the view model. It is registered only
     * between onResume and onPause.
     */
    private val timestampReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context?, intent: Intent?) {
            profileViewModel.handleTimestampUpdate(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ProfileViewMainBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.profile_view_main,
            container,
            false
        )
        binding.setProfileViewModel(profileViewModel)
        binding.setBannerViewModel(bannerViewModel)
        // Ties the bound LiveData to the view's lifecycle, so updates stop once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Swaps the listener set in onViewCreated for an empty one, so the privacy view no longer
        // holds the lambda that opens the dialog from this fragment.
        privacyView?.setOpenClickListener { }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Undoes the registration made in onResume. The two must stay paired so the receiver is
        // registered at most once at a time.
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(timestampReceiver) }
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(timestampReceiver, IntentFilter("ACTION_VALIDATION_TIMESTAMP_UPDATE"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no fragment manager is available, no open listener is set at all.
        fragmentManager?.let {
            privacyView?.setOpenClickListener {
                // showNow commits the dialog at once, under the tag "privacySelectionFragment".
                PrivacySelectionDialog(PrivacySelectionListener(this@ProfileFragment))
                    .showNow(it, "privacySelectionFragment")
            }
        }

        // Both observers get this fragment, so they can act on its views.
        profileViewModel.content().observe(viewLifecycleOwner, ProfileContentObserver(this))
        profileViewModel.events().observe(viewLifecycleOwner, ProfileEventObserver(this))
        // This scope belongs to the fragment's lifecycle, not the view's, so loading is cancelled
        // only when the fragment itself is destroyed.
        lifecycle.coroutineScope.launch {
            profileViewModel.loadProfile()
        }
        bannerViewModel.refresh()
        bannerViewModel.bindTo(this)
    }

    fun bindProfileContent(myProfileFragment: ProfileFragment, privacyOption: PrivacyOption) {
        val inflater = LayoutInflater.from(myProfileFragment.requireContext())
        // Because the when is used as an expression, it must cover every PrivacyOption case.
        // FULL_NAME and FULL_INFO share one layout.
        val binding: ViewDataBinding = when (privacyOption) {
            PrivacyOption.PROVE_MY_AGE -> {
                val itemBinding: ProfileViewProveMyAgeBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.profile_view_prove_my_age,
                        myProfileFragment.requireView().findViewById<FrameLayout>(ViewIds.layoutContainer),
                        false
                    )

                itemBinding.setViewModel(myProfileFragment.profileViewModel)
                itemBinding
            }
            PrivacyOption.FULL_NAME,
            PrivacyOption.FULL_INFO -> {
                val itemBinding: ProfileViewContentFullInformationBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.profile_view_content_full_information,
                        myProfileFragment.requireView().findViewById<FrameLayout>(ViewIds.layoutContainer),
                        false
                    )
                itemBinding.setViewModel(myProfileFragment.profileViewModel)
                itemBinding
            }
        }
        // The inflated bindings follow the fragment's lifecycle rather than the view's.
        binding.lifecycleOwner = myProfileFragment
        val view: View = binding.root
        myProfileFragment.requireView().findViewById<FrameLayout>(ViewIds.layoutContainer).apply {
            // Clearing first means repeated calls replace the content, so the container holds only
            // one layout at a time.
            removeAllViews()
            addView(view)
        }
    }
}
