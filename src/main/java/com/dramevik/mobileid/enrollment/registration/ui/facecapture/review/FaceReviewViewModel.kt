package com.dramevik.mobileid.enrollment.registration.ui.facecapture.review

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The face review screen's state: the user accepts the captured face ([confirm], which asks the
 * screen to go on) or goes back to capture it again ([navigateBack]).
 */
class FaceReviewViewModel(private val activity: Activity) : ViewModel() {

    val error = MutableLiveData<Throwable>()
    val needToLoadNextStep = MutableLiveData(false)

    /** Runs on each resume: the screen starts again from the review, not from a former answer. */
    suspend fun initialize() {
        needToLoadNextStep.postValue(false)
    }

    fun confirm() {
        needToLoadNextStep.value = true
    }

    /** Back to the capture screen that opened the review. */
    fun navigateBack() {
        activity.finish()
    }
}
