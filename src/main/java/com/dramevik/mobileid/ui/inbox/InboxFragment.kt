/*
 * Shows the inbox as a tabbed pager of filtered views, sends menu actions and the scan button to
 * InboxViewModel, and opens a details activity for notification ids published through
 * InboxNotificationData. Page changes feed the shared filter status view model, which is forced to
 * refresh when the details activity returns. openedNotification gates incoming ids so only one
 * details screen is opened at a time. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.dramevik.mobileid.ui.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.sdk.notifications.UnableToFetchNotificationsException
import com.dramevik.mobileid.ui.updateActionBarTitle
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsActivity
import com.dramevik.mobileid.ui.inbox.status.InboxFilterStatusViewModel
import com.dramevik.mobileid.ui.inbox.type.InboxViewPagerAdapter
import com.dramevik.mobileid.ui.inbox.type.InboxViews
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannersViewModel
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentInboxBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InboxFragment : Fragment(), AppAnalyticsInfo {

    private val log by LoggerFactory("Inbox")

    private var _binding: FragmentInboxBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Id whose details are currently open; while it is non-null, ids arriving through the observer
     * are dropped, not queued.
     */
    private var openedNotification: String? = null

    /**
     * Scoped to the host activity rather than this fragment, so its filter state outlives this
     * fragment's view.
     */
    private val filterStatusViewModel: InboxFilterStatusViewModel by sharedStateViewModel()

    private val inboxViewModel by viewModel<InboxViewModel>()
    private val bannerViewModel by viewModel<BannersViewModel>()
    private val resourcesProvider: ResourcesProvider by inject()
    private val inboxNotificationData: InboxNotificationData by inject()

    /**
     * Supplies each pager position's title and filterType; reading resourcesProvider here resolves
     * the injection at fragment construction.
     */
    private val views = InboxViews(resourcesProvider)

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches the created state.
     */
    private val itemDetailsActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            log.d("itemDetailsActivityResult: result: $result")
            // Reopens the gate so the next incoming notification id can show its details.
            openedNotification = null
            filterStatusViewModel.forceUpdate()
        }

    override val name = "Inbox Fragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        // Hooked up before the view exists, so navigation events from the scan button are handled.
        inboxViewModel.observeNavigation(this)

        _binding = DataBindingUtil.inflate<FragmentInboxBinding>(
            inflater,
            R.layout.fragment_inbox,
            container,
            false
        ).apply {
            // Lets data-bound LiveData in the layout follow the view lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserver()
        // Clears every notification this app has posted once the inbox is visible.
        NotificationManagerCompat.from(requireContext()).cancelAll()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.inbox_menu, menu)
    }

    /**
     * The boolean from onAction reports whether the item was handled, and the current page's
     * filterType scopes the action to the visible tab.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        inboxViewModel.onAction(
            Action.getAction(item.itemId),
            views[binding.viewPager.currentItem].filterType
        )

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        inboxViewModel.updateSelectCredentialIconVisibility(menu.findItem(R.id.selectCredential))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initViews() {
        binding.qrScanFab.setOnClickListener {
            inboxViewModel.openScanFragment()
        }

        binding.viewPager.apply {
            adapter = InboxViewPagerAdapter(views, requireActivity())
            // Keeps every page alive, and with swiping off, pages change only through the tabs.
            offscreenPageLimit = views.size
            isUserInputEnabled = false

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Pushes the selected page's filter type into the shared filter state each
                    // time the selection changes.
                    filterStatusViewModel.updateBy(views[position].filterType)
                }
            })
            TabLayoutMediator(binding.tabLayout, this) { tab, position ->
                tab.setText(views[position].title)
            }.attach()
        }
        updateActionBarTitle(
            binding.root,
            getString(R.string.mid_wl_tab_header_inbox),
            true,
            showActionBar = true,
            homeAsUpIndicator = 0
        )
    }

    private fun initObserver() {
        // Ids that arrive while details are open are ignored, not deferred.
        inboxNotificationData.notificationId.observe(viewLifecycleOwner, EventObserver {
            if (openedNotification == null) {
                openedNotification = it
                getAndShowItemDetails(it)
            }
        })
    }

    private fun resetInboxViews() {
        // Jumps to the page for views.all and clears all filters before the details open.
        val index = views.getPositionBy(views.all)
        binding.viewPager.currentItem = index
        filterStatusViewModel.clearAllFiltersStatus()
    }

    /**
     * Runs in the view lifecycle scope, so it is cancelled with the view. A null notification
     * shows nothing, and only fetch failures are caught and logged.
     */
    private fun getAndShowItemDetails(notificationId: String) = viewLifecycleOwner.lifecycleScope.launch {
        try {
            inboxViewModel.getNotification(notificationId)?.let {
                resetInboxViews()
                showItemDetails(it.id)
            }
        } catch (e: UnableToFetchNotificationsException) {
            log.e("There is problem with get notification: $notificationId", e)
        }
    }

    private fun showItemDetails(id: String) {
        log.d("showItemDetails: $id")
        // The result returns through itemDetailsActivityResult, which clears openedNotification
        // and refreshes filters.
        itemDetailsActivityResult.launch(InboxItemDetailsActivity.createIntent(requireContext(), id))
    }
}
