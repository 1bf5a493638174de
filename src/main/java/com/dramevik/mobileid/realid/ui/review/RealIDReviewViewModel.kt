/*
 * Holds the review screen's state. loadReviews fetches the review items from the review service in
 * viewModelScope and publishes them through reviewsList, from which isReviewCompleted is derived.
 * Each Review has its own navigator, which observeReviews connects to a lifecycle.
 * toSendApplicationFragment starts the send-application analytics phase and then navigates using
 * the view model's own navigator.
 */
package com.dramevik.mobileid.realid.ui.review

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.event.RealIDPhase

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RealIDReviewViewModel(
    private val reviewService: RealIDReviewService,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
) : ViewModel(), Navigator by DefaultNavigator() {

    private val log: Logger by LoggerFactory()

    private val _reviewsList = MutableLiveData<List<Review>>().startWith(emptyList())
    val reviewsList: LiveData<List<Review>> = _reviewsList

    /**
     * True when every review's status is true, and also for an empty list; for example, statuses
     * [true, false] give false. It is recomputed only when a new list is assigned, not when a
     * Review's status changes in place.
     */
    val isReviewCompleted: LiveData<Boolean> = reviewsList.map {
        it.all { review -> review.status }
    }

    /**
     * Loads the application review items from the review service.
     */
    fun loadReviews(): Job = viewModelScope.launch {
        _reviewsList.value = reviewService.getApplicationReview()
    }

    fun observeReviews(lifecycleOwner: LifecycleOwner) {
        // Only the reviews held at call time are connected, and the non-null assertion throws if
        // the list has no value, so call this after loadReviews has completed.
        _reviewsList.value!!.forEach {
            it.observeNavigation(lifecycleOwner)
        }
    }

    /**
     * Method to navigate to the application sending.
     */
    fun toSendApplicationFragment() {
        log.d("Navigate to send application fragment")
        realIDAnalyticsEventSender.phase().begin(RealIDPhase.SEND_APPLICATION)
        navigate(NavigationCommand.To(RealIDReviewFragmentDirections.toSendApplication()))
    }
}
