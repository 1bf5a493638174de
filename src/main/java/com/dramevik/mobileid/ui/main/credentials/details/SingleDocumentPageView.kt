/*
 * Shows a credential document as swipeable rendered pages in a ViewPager2, with a tab strip as the
 * page indicator. renderDocument first binds the pager and tabs to a lazily built adapter, then
 * feeds it one page-data entry per document page, after reformatting two date attributes. Whenever
 * the adapter binds a page, the class launches a coroutine in its own IO scope to update that
 * page's data through renderedPageExtensions.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import android.view.View
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.documentrenderer.model.Document
import com.dramevik.mobileid.ui.main.credentials.details.render.RenderedPageExtensions
import com.dramevik.mobileid.ui.main.credentials.details.render.RenderedPagesAdapter
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.OwnerImages
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.lansaria.documentrendering.PageData
import com.lansaria.documentrendering.RenderedDocumentPageData
import com.dortavan.eid.databinding.FragmentDocumentDetailsBinding

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SingleDocumentPageView(
    private val documentsLoader: LoaderLiveData,
    private val credentialBaseInfo: CredentialBaseInfo,
    private val documentType: String,
    private val jurisdictionId: String,
    private val renderedPageExtensions: RenderedPageExtensions,
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    /**
     * Built on first access, which is the pager setup in renderDocument, so one instance serves
     * the pager and the later setData call.
     */
    private val adapter: RenderedPagesAdapter by lazy {
        RenderedPagesAdapter(
            onBind = { renderedDocumentData, renderedPage ->
                launch {
                    // run makes documentsLoader the implicit receiver for the onDocumentDataChange
                    // call on renderedPageExtensions.
                    documentsLoader.run {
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
        )
    }

    fun renderDocument(
        binding: FragmentDocumentDetailsBinding,
        document: Document,
        attributes: Map<String, String>,
        ownerImages: OwnerImages
    ) {
        val documentsViewPager: ViewPager2 = binding.documentsViewPager
        val tabLayoutIndicator: TabLayout = binding.tabLayoutIndicator
        // The pager must have its adapter before data is pushed to it in setupAdapter.
        setupViewPagerDocuments(document,documentsViewPager, tabLayoutIndicator)

        setupAdapter(document, attributes, ownerImages)
    }

    private fun setupViewPagerDocuments(
        document: Document, documentsViewPager: ViewPager2, tabLayout: TabLayout
    ) {
        documentsViewPager.offscreenPageLimit = OFF_SCREEN_PAGE_LIMIT
        // The adapter must be set before attach, because TabLayoutMediator throws if the pager has
        // no adapter when attached.
        documentsViewPager.adapter = adapter
        tabLayoutMediator(tabLayout, documentsViewPager).attach()

        // The indicator is hidden for a one-page document, since there is nothing to swipe
        // between.
        if (document.pages.size == SINGLE_DOCUMENT) {
            tabLayout.visibility = View.GONE
        }
    }

    /**
     * TabLayoutMediator calls this strategy once for each tab it creates, so tabs and pages stay
     * in step as the adapter changes.
     */
    private fun tabLayoutMediator(
        tabLayout: TabLayout, viewPager: ViewPager2
    ): TabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
        viewPager.setCurrentItem(tab.position, true)
    }

    private fun setupAdapter(document: Document, attributes: Map<String, String>, ownerImages: OwnerImages) {
        val formattedDateFields = listOf("expireDate", "birthDate")
        // Works on a copy, so the caller's map is left unchanged.
        val updatedAttributes = createMutableAttributes(attributes)
        // Both keys must be present in yyyy-MM-dd form, because formatDateToSpanish parses each
        // value; a missing key passes null to the parser.
        formattedDateFields.forEach { field ->
            updatedAttributes[field] = formatDateToSpanish(attributes[field])
        }
        // Every page gets the same attribute map, signature and face frame list; only the PageData
        // differs.
        val renderedPagesData = document.pages.map { page ->
            RenderedDocumentPageData(
                PageData.fromDocument(document, page),
                updatedAttributes,
                ownerImages.applicantSignature,
                ownerImages.faceFrame.asList(),
            )
        }
        adapter.setData(renderedPagesData)
    }

    private fun createMutableAttributes(attributes: Map<String, String>): MutableMap<String, String> =
        attributes.toMutableMap()

    /**
     * Turns an ISO date such as 2030-04-15 into day, Spanish short month name and year, for
     * example 15, then April's Spanish abbreviation, then 2030.
     */
    private fun formatDateToSpanish(dateString: String?): String {
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val localDate = LocalDate.parse(dateString, inputFormatter)
        val spanishFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale("es"))
        return localDate.format(spanishFormatter)
    }

    companion object {
        /**
         * Keeps one page on each side of the visible one built.
         */
        private const val OFF_SCREEN_PAGE_LIMIT = 1
        private const val SINGLE_DOCUMENT = 1
    }
}
