package com.dramevik.mobileid.shareid.opticalinspection.ui.engagement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.delay

/**
 * View model of the optical inspection engagement screen: the screen shows the engagement code for
 * an inspector to read, and this model says when the inspection is over.
 */
class OpticalInspectionEngagementViewModel : ViewModel() {

    private val _finishCommand = MutableLiveData<Unit>()

    /**
     * Set once the inspection time is over; the screen then ends the engagement interaction.
     */
    val finishCommand: LiveData<Unit> = _finishCommand

    /**
     * Keeps the code on screen for the inspection time, then sends the finish command. Cancelled
     * with the view model's scope.
     */
    suspend fun inspect() {
        delay(INSPECTION_TIME_MS)
        _finishCommand.value = Unit
    }

    private companion object {
        /**
         * One minute, the time the share flow also gives the user to answer a request.
         */
        const val INSPECTION_TIME_MS = 60_000L
    }
}
