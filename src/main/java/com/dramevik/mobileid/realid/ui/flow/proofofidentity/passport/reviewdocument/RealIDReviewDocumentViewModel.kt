/*
 * Loads the scanned passport image in the background, exposes it as a bitmap the screen can
 * rotate, and moves forward or back through the delegated navigator. getScannedPhoto shows the
 * loader on an IO coroutine. It decodes the first photo inside the document from the service, or
 * else the photo stored under the document's file name, and then hides the loader. The title,
 * description and example image are filled from resources when the view model is built. rotate
 * acts on whatever bitmap is current, so it changes nothing until the decoded image has been
 * posted.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.utils.rotate as rotateBitmap
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RealIDReviewDocumentViewModel(
    private val resourcesProvider: ResourcesProvider,
    private val service: DocumentDataService,
    private val documentInformation: DocumentInformation,
    private val isLegalPresenceFlow: Boolean,
) : ViewModel(), Navigator by DefaultNavigator() {

    var showFeedback = false
        private set
    val mockedFeedback = true

    /**
     * startWith gives the title an initial value, so the screen shows this text before anything
     * else is set.
     */
    private val _documentReviewTitle = MutableLiveData<String>().startWith(
        resourcesProvider.getString(R.string.mid_wl_real_id_document_capture_review_good_job)
    )
    val documentReviewTitle: LiveData<String> get() = _documentReviewTitle

    private val _documentReviewDescription = MutableLiveData<String>().startWith(
        resourcesProvider.getString(R.string.mid_wl_real_id_document_capture_review_photo_looks_good)
    )
    val documentReviewDescription: LiveData<String> get() = _documentReviewDescription

    /**
     * Set directly with apply during construction, so observers get the example image as soon as
     * they subscribe.
     */
    private val _example = MutableLiveData<Drawable>().apply {
        value = resourcesProvider.getDrawable(R.drawable.example_passport)
    }
    val example: LiveData<Drawable> get() = _example

    /**
     * Has no initial value, so observers get nothing until getScannedPhoto posts true.
     */
    private val _loaderVisible = MutableLiveData<Boolean>()
    val loaderVisible: LiveData<Boolean> get() = _loaderVisible

    /**
     * Written from the IO thread with postValue and from rotate with value, so rotate must be
     * called on the main thread.
     */
    val bitmap = MutableLiveData<Bitmap>()

    fun nextStep() {
        // Passes the document information, a fixed true and the legal presence flag to the
        // complete-data screen.
        navigate(
            NavigationCommand.To(
                RealIDReviewDocumentFragmentDirections.toPassportCompleteDataFragment(
                    documentInformation,
                    true,
                    isLegalPresenceFlow
                )
            )
        )
    }

    fun retake() {
        navigate(NavigationCommand.Back)
    }

    fun rotate() {
        // Each call turns the image 90 degrees, so four calls bring it back to its original
        // orientation; a null bitmap stays null.
        bitmap.value = bitmap.value?.rotateBitmap(ROTATION_DEGREES)
    }

    /**
     * Runs on Dispatchers.IO because the service calls and image decoding block, which is why
     * every update here uses postValue.
     */
    fun getScannedPhoto() = viewModelScope.launch(Dispatchers.IO) {
        _loaderVisible.postValue(true)
        service.getDocument(documentInformation).let { document ->
            if (document.photo.isNotEmpty()) {
                // Only the first photo is used, even when the document holds several.
                document.photo.first().bytes.let { imageBytes ->
                    val photo = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    bitmap.postValue(photo)
                }
            } else {
                // No photo in the document: fall back to the stored photo file
                service.getPhoto(documentInformation.fileName).let { photo ->
                    (photo?.bytes ?: Data.Empty.bytes).let { imageBytes ->
                        val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                        // The qualified this is needed because the local bitmap value shadows the
                        // property.
                        this@RealIDReviewDocumentViewModel.bitmap.postValue(bitmap)
                    }
                }
            }
        }
        _loaderVisible.postValue(false)
    }

    companion object {
        private const val ROTATION_DEGREES = 90F
    }
}
