/*
 * Shows the user's active requests as a horizontally swipeable card stack and keeps the host
 * activity's request count and inbox badge in step with them. onCreateView binds RequestViewModel
 * and BannerViewModel to the layout and sets up the stack. onViewCreated wires the view model's
 * LiveData to request forwarding, the activity and the shared badge view model, then loads the
 * requests. From onStart to onStop an SDK event listener refreshes the list, and the history
 * screen when present. The history button swaps this fragment for RequestHistoryFragment under the
 * tag that listener looks up.
 */
package com.dramevik.mid.requests.ui.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.annotation.Keep
import com.dortavan.eid.R
import com.dramevik.mid.requests.model.Notification as Request
import com.dramevik.mid.requests.screens.BaseRequestFragment
import com.dramevik.mid.requests.screens.history.RequestHistoryFragment
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.sdk.SdkEventListener
import com.dramevik.mid.sdk.events.EventType as SdkEvent
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerViewModel
import com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeData
import com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeViewModel as NavbarViewModel
import com.dramevik.mobileid.ui.main.bottomnavigation.Tab
import com.dortavan.eid.R.id as ViewIds
import com.dortavan.eid.activity.HomeActivity
import com.dortavan.eid.databinding.FragmentRequestActiveBinding
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import mid.sdk.core.service.EventRegistry as SdkEventBus
import shared.core.ui.banner.binding.bindBanner as observeBanner
import kotlin.coroutines.CoroutineContext

@Keep
@Suppress("unused")
class RequestActiveFragment : BaseRequestFragment(), CardStackListener, CoroutineScope {

    /**
     * Card stack callbacks this fragment does not handle itself are passed on unchanged to this
     * default instance.
     */
    private val cardStackListener: CardStackListener = CardStackListener.DEFAULT
    private val coroutineScope: CoroutineScope = MainScope()
    /**
     * Delegates to a MainScope, so coroutines started with this fragment as their scope run on the
     * main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
    private val requestViewModel: RequestViewModel by viewModel()

    private val bannerViewModel: BannerViewModel by viewModel()

    private val pendingJobs: MutableList<Job> = mutableListOf()

    /**
     * Built on first use in onCreateView, starting from an empty list and sharing this fragment's
     * RequestViewModel.
     */
    private val cardAdapter: RequestCardAdapter by lazy {
        RequestCardAdapter(ArrayList(), requestViewModel)
    }

    private val eventBus: SdkEventBus by inject()

    // Reloads the requests, and the history screen if it is shown, when the SDK reports an update
    private val sdkEventListener = object : SdkEventListener {
        override fun onEvent(event: SdkEvent) {
            // Every event type other than Update is ignored.
            if (event !is SdkEvent.Update) return
            requestViewModel.refreshRequests()
            // Null unless openHistory has put the history fragment in place under this tag.
            val requestHistoryFragment =
                this@RequestActiveFragment.parentFragmentManager.findFragmentByTag("HISTORY_FRAGMENT")
            if (requestHistoryFragment != null && requestHistoryFragment is RequestHistoryFragment) {
                requestHistoryFragment.reloadHistory()
            }
        }
    }

    /**
     * Shared with the activity, so the badge count set here reaches the activity's bottom
     * navigation.
     */
    private val mainViewModel: NavbarViewModel by sharedViewModel()

    /**
     * Every swipe is reported the same way, whatever its direction.
     */
    override fun onCardSwiped(direction: Direction) {
        requestViewModel.onCardSwiped()
    }

    /**
     * Forwards the call unchanged, as do the other single-letter overrides below.
     */
    override fun u(view: View, i: Int) {
        cardStackListener.u(view, i)
    }

    override fun z() {
        cardStackListener.z()
    }

    override fun onCardDragging(direction: Direction, ratio: Float) {
        cardStackListener.onCardDragging(direction, ratio)
    }

    override fun f() {
        cardStackListener.f()
    }

    override fun removeRequest(request: Request) {
        requestViewModel.removeRequest(request)
    }

    override fun d(view: View, i: Int) {
        cardStackListener.d(view, i)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the parent here, because the fragment manager attaches the returned
        // view.
        val binding = DataBindingUtil.inflate<FragmentRequestActiveBinding>(inflater, R.layout.fragment_request_active, group, false)
        // Needed so LiveData used in the layout's binding expressions updates the views.
        binding.lifecycleOwner = this
        binding.setViewModel(requestViewModel)
        binding.setBannerViewModel(bannerViewModel)
        binding.cardStackView.adapter = cardAdapter
        with(binding.cardStackView) {
            // The fragment is passed as the listener, so stack callbacks reach the overrides
            // above.
            layoutManager = CardStackLayoutManager(this@RequestActiveFragment.context, this@RequestActiveFragment).apply {
                setStackFrom(StackFrom.Bottom)
                u(3)
                t(8f)
                n(0.95f)
                q(0.3f)
                l(0f)
                setDirections(Direction.HORIZONTAL)
                i(true)
                j(false)
                // Cards move only when the user drags them.
                setSwipeableMethod(SwipeableMethod.Manual)
                setOverlayInterpolator(LinearInterpolator())
            }
        }
        val root = binding.root
        // The banner is loaded again and bound to this fragment each time the view is created.
        bannerViewModel.load()
        observeBanner(bannerViewModel, this)
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        requestViewModel.openRequestEvent().removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        pendingJobs.forEach { it.cancel() }
    }

    override fun onStart() {
        super.onStart()
        // Adding the listener in onStart and removing it in onStop limits SDK update handling to
        // while the fragment is started.
        eventBus.addListener(sdkEventListener)
        // The list is refreshed on every start, so it is current when the user comes back to this
        // screen.
        requestViewModel.refreshRequests()
        requestViewModel.resetState()
    }

    override fun onStop() {
        super.onStop()
        eventBus.removeListener(sdkEventListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to the view's lifecycle, so they are removed when the view is
        // destroyed.
        requestViewModel.openRequestEvent().observe(viewLifecycleOwner, EventObserver<Request> {
            forwardRequest(it)
        })
        requestViewModel.requestCountEvent().observe(viewLifecycleOwner, EventObserver<Int> {
            (requireActivity() as? HomeActivity)?.handleRequestCountEvent()
        })
        // One list size feeds both counters: for example, 3 requests set the activity count to 3
        // and send BadgeData(Tab.INBOX, 3).
        requestViewModel.requests().observe(viewLifecycleOwner, Observer<List<*>> { list ->
            (requireActivity() as? HomeActivity)?.setRequestCount(list.size)
            mainViewModel.updateInboxBadge(BadgeData(Tab.INBOX, list.size))
        })
        (this.view?.findViewById<View>(ViewIds.open_history_button) as LinearLayout)
            .setOnClickListener {
                openHistory(RequestHistoryFragment())
            }
        // Called only after every observer above is registered.
        requestViewModel.loadRequests()
    }

    private fun openHistory(fragment: Fragment) {
        // View model state is reset before this screen is replaced.
        requestViewModel.resetState()
        val transaction = parentFragmentManager.beginTransaction()
        // The "HISTORY_FRAGMENT" tag must match the one sdkEventListener searches for, or SDK
        // updates stop reloading the history.
        transaction.setCustomAnimations(R.anim.animation_from_bottom, R.anim.animation_from_top)
            .replace(R.id.active_fragment, fragment, "HISTORY_FRAGMENT")
            .commit()
    }

    companion object {
        const val INITIAL_COUNT = 0
    }
}
