/*
 * Builds the three-row review summary of a Real ID application: scanned documents, survey
 * questions and signature, in that order. getApplicationReview computes each row's subtitle and
 * completion check one after another. Each suspend check switches to the IO dispatcher before
 * asking DocumentDataService or the cache. getReview then resolves the title and status string
 * resources and pairs them with a navigation command to the matching screen. The service keeps no
 * state beyond its three constructor collaborators.
 */
package com.dramevik.mobileid.realid.ui.review

import androidx.annotation.StringRes
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.repository.onlySignatureFromDocumentInformation
import com.dramevik.mobileid.realid.repository.onlySurveyFromDocumentInformation
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RealIDReviewService(
    private val resourcesProvider: ResourcesProvider,
    private val documentDataService: DocumentDataService,
    private val cache: Cache) {

    /**
     * This listOf fixes the row order in the returned list. Arguments are evaluated top to bottom,
     * so the I/O-bound checks run one at a time, not in parallel.
     */
    suspend fun getApplicationReview(): List<Review> {
        return listOf(
            getReview(
                titleText = R.string.mid_wl_real_id_review_scanned_documents,
                subtitleText = getScannedDocumentNames(),
                completed = isDocumentPackageCompleted(),
                statusText = R.string.mid_wl_real_id_review_application_scanned,
                navigation = NavigationCommand.To(RealIDReviewFragmentDirections.toScannedDocuments())
            ),
            getReview(
                titleText = R.string.mid_wl_real_id_review_survey_questions,
                subtitleText = resourcesProvider.getString(R.string.mid_wl_real_id_review_survey_questions_subtitle),
                completed = isSurveyCompleted(),
                statusText = R.string.mid_wl_real_id_review_application_completed,
                navigation = NavigationCommand.To(RealIDReviewFragmentDirections.toSurveyQuestions())
            ),
            getReview(
                titleText = R.string.mid_wl_real_id_review_application_signature,
                subtitleText = resourcesProvider.getString(R.string.mid_wl_real_id_review_application_signature_subtitle),
                completed = isSignatureCompleted(),
                statusText = R.string.mid_wl_real_id_review_application_signed,
                navigation = NavigationCommand.To(RealIDReviewFragmentDirections.toApplicationSignature())
            )
        )
    }

    /**
     * Only the title and status arrive as resource ids and are resolved here. The subtitle is
     * already text because the scanned-documents row builds it at runtime.
     */
    private fun getReview(@StringRes titleText: Int,
                          subtitleText: String,
                          completed: Boolean,
                          @StringRes statusText: Int,
                          navigation: NavigationCommand
    ): Review = Review(
        resourcesProvider.getString(titleText),
        subtitleText,
        completed,
        resourcesProvider.getString(statusText),
        navigation
    )

    private suspend fun isDocumentPackageCompleted(): Boolean = withContext(Dispatchers.IO) {
        documentDataService.isDocumentPackageCompleted()
    }

    /**
     * The survey counts as completed only when both checks pass: the survey document is recorded
     * as scanned, and its cache entry is non-blank. If it is not scanned, the cache is never read.
     */
    private suspend fun isSurveyCompleted(): Boolean = withContext(Dispatchers.IO)  {
        val dataScanned = documentDataService.isDocumentScanned(DocumentInformation.createSurvey())
        return@withContext if (dataScanned) {
           isSurveyInCache()
        } else {
            false
        }
    }

    private suspend fun isSignatureCompleted(): Boolean = withContext(Dispatchers.IO){
        documentDataService.isDocumentScanned(DocumentInformation.createSignature())
    }

    /**
     * The entry is keyed by the survey's fileName. A missing entry (null) and a blank value such
     * as "  " both give false.
     */
    private suspend fun isSurveyInCache(): Boolean = withContext(Dispatchers.IO) {
        cache.get(
            DocumentInformation.createSurvey().fileName)?.isNotBlank()?:false
    }

    private suspend fun getScannedDocumentNames(): String = withContext(Dispatchers.IO) {
        // Survey and signature are listed separately, so they are left out here
        val documentNames = documentDataService.getAllScannedDocuments()
            .map { it.documentInformation }
            .filterNot(onlySurveyFromDocumentInformation)
            .filterNot(onlySignatureFromDocumentInformation)
            .joinToString(", ") {
                // DocumentInformation.changeNameForOther produces each displayed name, with access
                // to resourcesProvider. Two remaining documents named A and B give "A, B".
                DocumentInformation.changeNameForOther(it, resourcesProvider)
            }
        // When nothing remains after filtering, including when nothing was scanned, the generic
        // subtitle string is shown instead of an empty subtitle.
        if (documentNames.isEmpty()) {
            resourcesProvider.getString(R.string.mid_wl_real_id_review_scanned_documents_subtitle)
        } else {
            documentNames
        }
    }

}
