/*
 * Shows the details screen for one credential, identified by the navigation arguments, which are
 * turned into a credential info and a credential identifier and passed as Koin parameters to the
 * view models. onCreateView builds the details view model, a document controller, a Compose column
 * controller and a loader controller, and binds them all into the data-binding layout.
 * onViewCreated asks for a document update, hands each new render model to the document
 * controller, sends error events to an error screen and refreshes RealID data when the RealID
 * activity returns. Menu items are turned into actions by the document view model.
 * documentDetailsViewModel must be assigned in onCreateView before navigation observers, view
 * callbacks or menu callbacks use it.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.enrollment.ui.preenrollment.EnrollmentController
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentViewModel
import com.dramevik.mobileid.realid.ui.RealIDActivity
import com.dramevik.mobileid.ui.updateActionBarTitle
import com.dramevik.mobileid.ui.main.credentials.details.action.Action
import com.dramevik.mobileid.ui.main.credentials.details.render.RenderedPageExtensions
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannersViewModel
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentDocumentDetailsBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocumentDetailsFragment : Fragment(), AppAnalyticsInfo {
    override val name: String = "Document Details Fragment"

    private val navArgs: DocumentDetailsFragmentArgs by navArgs()
    /**
     * Built once, on first access, from the navigation arguments, so it can only be read once the
     * fragment has its arguments.
     */
    private val credentialBaseInfo: CredentialBaseInfo by lazy {
        CredentialBaseInfo(navArgs.credentialId, navArgs.credentialName)
    }
    private val credentialIdentifier: CredentialIdentifier by lazy {
        CredentialIdentifier.create(navArgs.documentType, navArgs.jurisdictionId)
    }
    /**
     * Koin resolves these parameters by position, so their order must match the order in the
     * DocumentViewModel definition.
     */
    private val documentViewModel: DocumentViewModel by viewModel {
        parametersOf(
                credentialBaseInfo,
                credentialIdentifier.documentType,
                credentialIdentifier.jurisdictionId
        )
    }
    private val enrollmentController: EnrollmentController by inject()
    private val bannersViewModel: BannersViewModel by viewModel()
    private val settings: Settings by inject()
    private val renderedPageExtensions: RenderedPageExtensions by lazy {
        RenderedPageExtensions(requireContext())
    }
    /**
     * Activity-scoped through sharedViewModel, so dialog-closed events posted by other screens in
     * the same activity reach this fragment.
     */
    private val issuerUnenrollmentViewModel: IssuerUnenrollmentViewModel by sharedViewModel()

    lateinit var documentController: DocumentController
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var documentDetailsViewModel: DocumentDetailsViewModel
    lateinit var binding: FragmentDocumentDetailsBinding
    /**
     * Kept so that each rebuild of the options menu cancels the previous visibility collector
     * before starting a new one.
     */
    private var privacyFilterJob: Job? = null

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. The result is ignored, so RealID data is refreshed whether
     * the user finished or cancelled.
     */
    private val registerForRealIDActivityResult: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
                documentDetailsViewModel.refreshRealID()
            }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Without this the fragment never receives onCreateOptionsMenu or onOptionsItemSelected.
        setHasOptionsMenu(true)

        // Created here rather than by a delegate so it can take bannersViewModel.bannerState as a
        // parameter, alongside the credential info and identifier.
        documentDetailsViewModel =
                getViewModel {
                    parametersOf(
                            credentialBaseInfo,
                            bannersViewModel.bannerState,
                            credentialIdentifier
                    )
                }

        // Must run after the assignment above, because it registers navigation on
        // documentDetailsViewModel.
        observeNavigation()

        documentController =
                DocumentController(
                        credentialBaseInfo,
                        credentialIdentifier.documentType,
                        credentialIdentifier.jurisdictionId,
                        renderedPageExtensions,
                        childFragmentManager
                )
        val columnItems: StateFlow<List<ColumnItemData>> = documentDetailsViewModel.columnItems
        // Drives the Compose column set in the binding below, which redraws whenever the view
        // model emits a new list of column items.
        val dynamicColumnViewController = DynamicColumnViewController(columnItems)

        val loaderController =
                DocumentDetailsLoaderController(
                        documentController = documentController,
                        documentViewModel = documentViewModel,
                        documentDetailsViewModel = documentDetailsViewModel,
                        dynamicColumnViewController = dynamicColumnViewController
                )
        // Setting lifecycleOwner lets LiveData used in the layout's binding expressions update the
        // views automatically.
        binding = FragmentDocumentDetailsBinding.inflate(inflater, container, false).apply {
            documentViewModel = this@DocumentDetailsFragment.documentViewModel
            this.documentDetailsViewModel = this@DocumentDetailsFragment.documentDetailsViewModel
            bannerViewModel = bannersViewModel
            this.loaderController = loaderController
            lifecycleOwner = this@DocumentDetailsFragment
            dynamicColumnView.setContent { DynamicColumnView(dynamicColumnViewController) }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateActionBarTitle(
                requireView(),
                title = resources.getString(R.string.mid_wl_tab_header_license)
        )

        // A click on the certify button only calls start on the seal view.
        binding.certifyButton.setOnClickListener { binding.certifySeal.start() }

        documentDetailsViewModel.errorEvent.observe(
                viewLifecycleOwner,
                EventObserver {
                    // The error message is formatted with the configured app name, so it shows the
                    // right product name for each build.
                    ErrorInfoActivity.show(
                            requireContext(),
                            0,
                            header = resources.getString(R.string.mid_wl_default_error_header),
                            message = resources.getString(
                                    R.string.mid_wl_default_error_message,
                                    settings.appName
                            )
                    )
                }
        )

        documentDetailsViewModel.observeNavigationOnUpdate(this)

        // Runs in the view lifecycle scope, so the update is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { documentViewModel.updateDocument() }

        documentViewModel.renderModel.observe(viewLifecycleOwner) { renderModel ->
            viewLifecycleOwner.lifecycleScope.launch {
                documentController.loadDocuments(renderModel, binding)
            }
        }

        issuerUnenrollmentViewModel.dialogClosedEvent.observe(
                viewLifecycleOwner,
                EventObserver {
                    // The event payload is passed through unchanged to the details view model.
                    documentDetailsViewModel.onCredentialDeleted(it)
                }
        )
        // A new layout manager and adapter are attached every time the view is created, because
        // the RecyclerView is recreated with the view.
        binding.dynamicItems.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = WalletItemsAdapter()
        }

        binding.applyForRealIDButton.setOnClickListener {
            // The result of this launch is delivered to the launcher declared above, which
            // triggers the RealID refresh.
            registerForRealIDActivityResult.launch(RealIDActivity.createIntent(requireContext(), navArgs.credentialId))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.document_details_menu, menu)
        // The three helpers adjust the inflated items, so they must run after inflate, or findItem
        // would not find the items.
        setMenuAddCredentialVisibility(menu.findItem(R.id.addCredentialFromDetails))
        setMenuPrivacyFilterVisibility(menu.findItem(R.id.privacyFilter))
        setWalletMenuTitleForCredential(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Navigation observation on the enrollment controller is registered each time an item is
        // selected, before the action runs.
        enrollmentController.observeNavigation(this)
        // Item IDs that the document view model does not recognise map to UnknownAction; returning
        // false lets Android continue normal menu handling for them.
        val action = documentViewModel.getAction(item.itemId)
        return when (action) {
            is Action.UnknownAction -> {
                false
            }
            else -> {
                documentViewModel.onAction(
                        action,
                        credentialBaseInfo,
                        credentialIdentifier.documentType,
                        credentialIdentifier.jurisdictionId
                )

                true
            }
        }
    }

    private fun observeNavigation() {
        documentViewModel.observeNavigation(this)
        documentDetailsViewModel.observeNavigation(this)
        bannersViewModel.observeNavigation(this)
    }

    private fun setMenuAddCredentialVisibility(addCredentialMenuItem: MenuItem) {
        // Visible only when the navigation arguments allow adding and single-credential mode is
        // off; for example allowAddCredential true with single mode on hides the item.
        addCredentialMenuItem.isVisible =
                navArgs.allowAddCredential && !documentDetailsViewModel.isSingleCredentialModeEnabled
    }

    private fun setMenuPrivacyFilterVisibility(privacyFilterItem: MenuItem) {
        privacyFilterJob?.cancel()
        // flowWithLifecycle collects only while the fragment is at least STARTED and stops below
        // it, so the item's visibility follows the view model's flow only while the screen is
        // started.
        privacyFilterJob = documentDetailsViewModel.privacyFilterVisibility
                .flowWithLifecycle(lifecycle)
                .onEach { privacyFilterItem.isVisible = it }
                .launchIn(lifecycleScope)
    }

    private fun setWalletMenuTitleForCredential(menu: Menu) {
        // The wallet menu title is formatted with the credential's display name from the
        // navigation arguments.
        menu.findItem(R.id.walletMenu).title =
                getString(R.string.mid_wl_wallet_menu, credentialBaseInfo.name)
    }

}
