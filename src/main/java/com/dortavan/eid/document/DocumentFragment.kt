/*
 * Shows a rendered document, wiring Koin-injected view models into a data-bound layout and passing
 * renderer state between them. While resumed, renderer state from DocumentViewModel is copied into
 * the shared RendererStateViewModel. Once the view exists, each available state is handed to
 * DocumentRendererViewModel.render. Assets are fetched on view creation, on SDK update events and
 * when the document view grows, but every fetch is skipped while UnlockManager reports locked. SDK
 * errors and the certify button both lead to enterChecks.
 */
package com.dortavan.eid.document

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import guard.Keep
import com.dortavan.eid.R
import com.dramevik.mid.unlock.UnlockManager
import com.dramevik.mobileid.accountlocked.AccountLockedViewModel
import com.dramevik.mobileid.documentrenderer.viewmodel.DocumentRendererViewModel
import com.dramevik.mobileid.documentrenderer.viewmodel.RendererStateViewModel
import com.dramevik.mobileid.sdk.SdkEventListener
import com.dramevik.mobileid.sdk.event.model.SdkEvent
import com.dramevik.mobileid.sdk.event.model.errors
import com.dramevik.mobileid.sdk.event.model.updates
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerViewModel
import com.dramevik.mobileid.ui.menu.DocumentMenuDialog
import com.dramevik.mobileid.ui.main.DocumentMenuViewModel
import com.dortavan.eid.databinding.FragmentRenderedDocumentBinding
import android.widget.ImageView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import platform.common.core.events.EventBus
import platform.common.core.screen.ActivityKoinAware
import platform.common.ui.lifecycle.binding.bindTo

@Keep
class DocumentFragment : Fragment(), ActivityKoinAware {

    private val documentTitle = "Document rendering"
    private val eventBus: EventBus by inject()
    private val accountLockedViewModel: AccountLockedViewModel by inject()
    private val unlockManager: UnlockManager by inject()
    /**
     * Koin's viewModel() scopes this instance to the fragment, while the sharedViewModel() fields
     * below are scoped to the host activity and shared with its other screens.
     */
    private val documentViewModel: DocumentViewModel by viewModel()

    private val menuViewModel: DocumentMenuViewModel by sharedViewModel()

    private val documentRendererViewModel: RendererStateViewModel by sharedViewModel()

    private val rendererViewModel: DocumentRendererViewModel by sharedViewModel()

    private val bannerViewModel: BannerViewModel by viewModel()

    override fun getName(): String = documentTitle

    override fun onResume() {
        super.onResume()

        // Registered in onResume and removed in onPause, so state is forwarded only while resumed
        // and resuming again never stacks a second observer.
        documentViewModel.rendererState().observe(this) {
            documentRendererViewModel.updateState(it)
        }
    }

    override fun onPause() {
        super.onPause()

        // Removes every observer owned by this fragment on that LiveData, which here is only the
        // one added in onResume.
        documentViewModel.rendererState().removeObservers(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.document_id_menu, menu)

        menuViewModel.bindTo(this)
    }

    /**
     * Handled items return true so dispatch stops there; other ids fall through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_share_id -> {
            shareDocument()
            true
        }
        R.id.menu_three_dots -> {
            // When the fragment is not attached, fragmentManager is null and no dialog is shown,
            // yet the item still counts as handled.
            fragmentManager?.let { f -> DocumentMenuDialog().show(f, "document_menu_dialog") }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Reached again after each invalidateOptionsMenu call, so the action item follows the
        // latest view-model state.
        if (menuViewModel.menuVisibility) {
            menu.findItem(menuViewModel.menuType.menuId).isVisible = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this call the fragment's onCreateOptionsMenu and onPrepareOptionsMenu would
        // never be invoked.
        setHasOptionsMenu(true)
        return DataBindingUtil
                .inflate<FragmentRenderedDocumentBinding>(inflater, R.layout.fragment_rendered_document, container, false)
                .apply {
                    viewModel = documentViewModel
                    renderViewModel = rendererViewModel
                    viewModelBanner = bannerViewModel
                    // Lets LiveData used in the layout's binding expressions update the views.
                    lifecycleOwner = this@DocumentFragment
                }
                .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        eventBus.register(sessionListener)
        // While locked, the document view gets no layout listener, so growth in size triggers no
        // fetch until the next onStart.
        if (!unlockManager.isLocked()) {
            v_document?.addOnLayoutChangeListener(layoutChangeListener)
        }
    }

    override fun onStop() {
        super.onStop()

        // Pairs with onStart. Removing a listener that was never added leaves the view unchanged.
        v_document?.removeOnLayoutChangeListener(layoutChangeListener)
        eventBus.unregister(sessionListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In onViewCreated the lifecycle is already at least CREATED, so this block runs without
        // waiting.
        lifecycle.coroutineScope.launchWhenCreated {
            certifyButton?.setOnClickListener { enterChecks(accountLockedViewModel, unlockManager) }
            configureContextMenu()
            fetchAssets()

            documentRendererViewModel.availableStates().observe(viewLifecycleOwner) { state ->
                lifecycle.coroutineScope.launch {
                    // Rendering runs on the fragment lifecycle's coroutine scope and is cancelled
                    // when the fragment is destroyed.
                    rendererViewModel.render(state)
                }
            }
            documentViewModel.messages().observe(viewLifecycleOwner) {
                lifecycleScope.launch {
                    // A new message invalidates the menu so onPrepareOptionsMenu checks the action
                    // again.
                    activity?.invalidateOptionsMenu()
                }
            }
        }
        bannerViewModel.load()
        bannerViewModel.bindTo(this)
    }

    // Fetches the assets again once the document view has grown after its first layout.
    private val layoutChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
        ) {
            // Example: the first layout has oldBottom 0 and is skipped. A view at origin (0,0)
            // whose bottom grows from 800 to 1200 fetches again. A view that shrinks or moves from
            // the origin does not.
            if (oldBottom > 0 && top == 0 && left == 0 && bottom > oldBottom) {
                fetchAssets()
            }
        }
    }

    private val sessionListener = object : SdkEventListener {
        override fun onEvent(event: SdkEvent) {
            // Errors take priority: an event that carries both errors and updates only runs the
            // checks.
            if (event.errors().isNotEmpty()) {
                lifecycle.coroutineScope.launch {
                    enterChecks(accountLockedViewModel, unlockManager)
                }
            } else if (event.updates().isNotEmpty()) {
                fetchAssets()
            }
        }
    }

    /**
     * The lock is checked when the coroutine runs, not when fetchAssets is called.
     */
    private fun fetchAssets() = lifecycle.coroutineScope.launch {
        if (!unlockManager.isLocked()) {
            documentViewModel.fetchAssets()
        }
    }

    private fun shareDocument() {
        menuViewModel.onShareIdClicked()
    }

    // Outside portrait the menu action is offered as an icon on the document.
    private fun configureContextMenu() {
        // The icon appears only when the orientation is not portrait and the menu view model has
        // an action. Tapping it shares the document, whatever icon the action supplies.
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT && menuViewModel.menuVisibility) {
            contextMenuIcon?.apply {
                visibility = View.VISIBLE
                setImageResource(menuViewModel.menuType.icon)
                setOnClickListener { shareDocument() }
            }
        }
    }

    // The views that the layout's synthetic accessors named.
    private val v_document: View? get() = view?.findViewById(R.id.v_document)
    private val certifyButton: View? get() = view?.findViewById(R.id.certifyButton)
    private val contextMenuIcon: ImageView? get() = view?.findViewById(R.id.contextMenuIcon)
}
