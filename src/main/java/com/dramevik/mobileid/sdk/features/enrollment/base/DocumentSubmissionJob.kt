/*
 * Submits the captured document pages to ipvEngine inside networkExecution, then reports the
 * outcome. If needed, it first refreshes that side's cropped image in the cache. It then builds
 * pages from the cached images and navigates to the step the engine returns. Finally it sends the
 * execution result to feedbackChannel and disables confirm.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.DocumentPage
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.Side
import com.dramevik.mobileid.sdk.core.tools.toBase64

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DocumentSubmissionJob (private val viewModel: DocumentReviewViewModel) {

    suspend fun submit() {
        val result = viewModel.networkExecution.execute {
            val currentImage = viewModel.imageBitmap!!
            val croppedImage = viewModel.previewBitmap!!
            val side = viewModel.side

            // sameAs compares the two bitmaps' sizes, configs and pixels. Any difference stores
            // bitmapSource's Base64 under the side's cropped key.
            if (!currentImage.sameAs(croppedImage)) {
                val currentBase64 = viewModel.bitmapSource.value!!.toBase64()

                when (side) {
                    Side.FRONT -> viewModel.imagesStore.cache["FrontImageCropped"] = currentBase64
                    Side.BACK -> viewModel.imagesStore.cache["BackImageCropped"] = currentBase64
                }
            }

            // A page is added only for a non-empty cached image, since missing keys fall back to
            // "" and are skipped. With only a front image cached, the list holds one
            // DocumentPageFront.
            val pages = buildList {
                val frontImg = viewModel.imagesStore.cache["FrontImage"] ?: ""
                if (frontImg.isNotEmpty()) {
                    add(DocumentPage.DocumentPageFront(frontImg))
                }

                val backImg = viewModel.imagesStore.cache["BackImage"] ?: ""
                if (backImg.isNotEmpty()) {
                    val backImgBarcode = viewModel.imagesStore.cache["BackImageBarcode"] ?: ""
                    // The barcode entry may be absent. It still goes through toBase64 and travels
                    // with the back page.
                    add(DocumentPage.DocumentPageBack(backImg, backImgBarcode.toBase64()))
                }
            }

            val step = viewModel.ipvEngine.submitDocument(side, pages)
            // Navigation always runs on Dispatchers.Main, whatever dispatcher networkExecution
            // gives this block.
            withContext(Dispatchers.Main) {
                viewModel.navigator.navigate(step)
            }
        }

        viewModel.feedbackChannel.send(result)
        // Confirm is disabled once the result has been sent, whichever outcome it carried.
        viewModel.isConfirmEnabled.postValue(false)
    }
}
