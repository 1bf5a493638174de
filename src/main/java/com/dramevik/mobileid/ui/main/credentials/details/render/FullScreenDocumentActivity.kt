/*
 * Shows a credential document full screen as swipeable pages in a ViewPager2 with a tab indicator.
 * The screen is locked to portrait or landscape from an intent extra, calls disableScreenShots,
 * and hides the system bars. onCreate reads the credential info, document type and jurisdiction
 * from the intent before anything touches the view model, because Koin passes those lateinit
 * values to DocumentViewModel when it is first created. Each renderModel emission is turned into
 * page data by setupAdapter, and setupViewPagerDocuments then binds the pager and its tabs. Page
 * data changes from the adapter go to RenderedPageExtensions under documentViewLoader, and
 * sealEvent starts the seal view.
 */
package com.dramevik.mobileid.ui.main.credentials.details.render

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.documentrenderer.model.Document
import com.dramevik.mobileid.documentrenderer.view.RenderedPage
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.OwnerImages
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.lansaria.documentrendering.PageData
import com.lansaria.documentrendering.RenderedDocumentPageData
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityFullScreenDocumentBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FullScreenDocumentActivity : AppCompatActivity(), AppAnalyticsInfo {

    private var _binding: ActivityFullScreenDocumentBinding? = null

    /**
     * requireNotNull throws if this is read before onCreate assigns _binding from setContentView.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * The parameters are read when the view model is first accessed, at observeNavigation in
     * onCreate. If it were accessed before credentialBaseInfo, documentType and jurisdictionId are
     * assigned, it would throw UninitializedPropertyAccessException.
     */
    internal val documentViewModel by viewModel<DocumentViewModel> {
        parametersOf(credentialBaseInfo, documentType, jurisdictionId)
    }

    /**
     * Built on first use, which is the adapter's first data-change callback.
     */
    internal val renderedPageExtensions: RenderedPageExtensions by lazy {
        RenderedPageExtensions(this)
    }

    lateinit var credentialBaseInfo: CredentialBaseInfo
    lateinit var documentType: String
    lateinit var jurisdictionId: String

    /**
     * For each callback the adapter passes the page data and its page view. The handler runs in a
     * coroutine in lifecycleScope, so it is cancelled when the activity is destroyed, and inside
     * documentViewLoader.run.
     */
    private val adapter by lazy {
        RenderedPagesAdapter { renderedDocumentData: RenderedDocumentPageData, renderedPage: RenderedPage ->
            lifecycleScope.launch {
                documentViewLoader.run {
                    renderedPageExtensions.onDocumentDataChange(
                        renderedDocumentData,
                        renderedPage,
                        credentialBaseInfo,
                        documentType,
                        jurisdictionId
                    )
                }
            }
        }
    }

    /**
     * This one loader is shared by the adapter callback and the FullScreenDocumentLoaderController
     * in the binding, so both work on the same loading state.
     */
    val documentViewLoader = LoaderLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        credentialBaseInfo = CredentialBaseInfo.fromIntent(intent)

        // Both getters throw RuntimeException when their extra is absent, so a launch intent
        // without them makes onCreate fail.
        documentType = getCredentialDocumentType()
        jurisdictionId = getCredentialJurisdictionId()


        setOrientation()
        documentViewModel.observeNavigation(this)

        disableScreenShots()

        _binding = DataBindingUtil.setContentView<ActivityFullScreenDocumentBinding>(
            this,
            R.layout.activity_full_screen_document
        ).also {
            it.lifecycleOwner = this
            it.viewModel = documentViewModel
            it.loaderController = FullScreenDocumentLoaderController(documentViewModel, documentViewLoader)
        }

        // An emission whose renderDocument is null changes nothing on screen.
        documentViewModel.renderModel.observe(this) {
            lifecycleScope.launch {
                documentViewModel.documentDataLoader.run {
                    val attributes = it.attributes
                    val ownerImages = it.ownerImages
                    val renderDocument = it.renderDocument

                    if(renderDocument != null){
                        // Runs on every renderModel emission, so the adapter data is replaced and
                        // the mediator attached again each time; the pages come first, so the
                        // mediator counts them when it hides a single page's tab strip.
                        setupAdapter(renderDocument, attributes, ownerImages)
                        setupViewPagerDocuments()
                    }
                }

            }
        }

        // Each delivered seal event restarts the vSeal view bound in the layout.
        documentViewModel.sealEvent.observe(this, EventObserver {
            binding.vSeal.start()
        })


        // This is launched after the observers are registered, so the renderModel and sealEvent it
        // produces reach them.
        lifecycleScope.launch {
            documentViewModel.updateDocument()
        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The bars are hidden again every time the window regains focus, for example after a
        // dialog closes or the app returns to the foreground.
        if (hasFocus)
            hideSystemUI()
    }

    private fun setOrientation() {
        // Missing extras or a missing key default to false, which gives portrait.
        val rotateToLandscape = this.intent.extras?.getBoolean(START_IN_LANDSCAPE) ?: false
        requestedOrientation =
            if (rotateToLandscape)
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun hideSystemUI() {
        // With IMMERSIVE_STICKY, bars revealed by a swipe from the edge hide again on their own.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide the nav bar and status bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    /**
     * The screen name this activity reports through AppAnalyticsInfo.
     */
    override val name: String = "Document Presentation Screen"

    internal fun setupViewPagerDocuments() {

        binding.viewPagerDocuments.apply {
            // Keeps one page on each side of the visible page created.
            offscreenPageLimit = OFF_SCREEN_PAGE_LIMIT
            adapter = this@FullScreenDocumentActivity.adapter
        }

        binding.tabIndicator.apply {
            // A new mediator is built and attached on each call, and tabCount then equals the
            // adapter's page count.
            tabLayoutMediator(this, binding.viewPagerDocuments).attach()

            // Remove tabLayout if the ViewPager has only one Tab
            if (tabCount == 1) {
                visibility = View.GONE
            }
        }
    }

    internal fun setupAdapter(documentRendered: Document, attributes: Map<String,String>, ownerImages: OwnerImages)  {
        // Only these two attribute ids are reformatted; every other attribute passes through
        // unchanged.
        val dateAttributes = listOf("expireDate", "birthDate")
        // The formatted dates go into a copy, so the map from the render model is never modified.
        val attributesMutable: MutableMap<String, String> = createMutableAttributes(attributes)

        // Example: a birthDate of "1990-07-15" becomes "15 jul 1990", while "15/07/1990" fails to
        // parse and stays as it is.
        dateAttributes.forEach { attributeId ->
            val value = attributes[attributeId] ?: return@forEach
            try {
                attributesMutable[attributeId] = formatDateToSpanish(value)
            } catch (e: DateTimeParseException) {
                attributesMutable[attributeId] = value
            }
        }

        // One RenderedDocumentPageData is made per document page, in page order. Every page shares
        // the same attributes map, signature and face list.
        adapter.setData(
            documentRendered.pages.map { page ->
                RenderedDocumentPageData(
                    document = PageData.fromDocument(
                        document = documentRendered,
                        page = page
                    ),
                    attributes = attributesMutable,
                    signature = ownerImages.applicantSignature,
                    face = ownerImages.faceFrame.asList()
                )
            }
        )
    }

    private fun createMutableAttributes(attributes: Map<String, String>): MutableMap<String, String> {
        return attributes.toMutableMap()
    }

    private fun formatDateToSpanish(dateString: String?): String {
        // Parse the input date string into a LocalDate object
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // LocalDate.parse throws on a null or non "yyyy-MM-dd" string; the caller skips a missing
        // expireDate or birthDate attribute and keeps an unparseable value as it is.
        val date = LocalDate.parse(dateString, inputFormatter)

        // Format the date to the desired output: "01 ene 2025"
        val outputFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale("es")) // Set locale to "es" for Spanish
        return date.format(outputFormatter)
    }

    private fun getCredentialDocumentType(): String{
        // Reads the "documentType" extra.
        return intent.extras?.getString("documentType") ?: throw RuntimeException("Credential document type cannot be empty")
    }

    private fun getCredentialJurisdictionId(): String{
        // Reads the "jurisdictionId" extra.
        return intent.extras?.getString("jurisdictionId") ?: throw RuntimeException("Credential jurisdiction id cannot be empty")
    }

    /**
     * The configure callback leaves each tab as created, so the tabs act as bare page indicators.
     */
    private fun tabLayoutMediator(
        tabLayout: TabLayout,
        viewPager: ViewPager2
    ) = TabLayoutMediator(tabLayout, viewPager){ tab, _ ->
        // No tab titles are set; the mediator smooth-scrolls to a page when its tab is selected.
    }


    companion object {
        /**
         * This is the intent extra key read by setOrientation. Its value is
         * "STARTING_ORIENTATION", not the constant's name.
         */
        const val START_IN_LANDSCAPE = "STARTING_ORIENTATION"
        /**
         * Passed to ViewPager2 in setupViewPagerDocuments.
         */
        const val OFF_SCREEN_PAGE_LIMIT = 1

    }
}
