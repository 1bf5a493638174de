package com.dramevik.mid.requests.ui.active

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.log.LoggerFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The active requests shown as a card stack: the new requests of the requests service that have not expired,
 * newest first. The card stack keeps its own top position: a swipe moves past a card, a click opens it.
 */
class RequestViewModel(private val requestsService: Requests) : ViewModel() {

    private val log by LoggerFactory()

    private val requests = MutableLiveData<List<Notification>>(emptyList())
    private val openRequest = MutableLiveData<LiveDataEvent<Notification>>()
    private val requestCount = MutableLiveData<LiveDataEvent<Int>>()

    fun requests(): LiveData<List<Notification>> = requests

    fun openRequestEvent(): LiveData<LiveDataEvent<Notification>> = openRequest

    fun requestCountEvent(): LiveData<LiveDataEvent<Int>> = requestCount

    fun loadRequests(): Job = viewModelScope.launch {
        requestsService.get()
            .whenSuccess { all -> show(all.filter { it.isNew && !it.isExpired }.sortedByDescending { it.created }) }
            .whenFailure { error, _ -> log.e("Unable to load the requests", error) }
    }

    fun refreshRequests(): Job = loadRequests()

    /** The card stack's position is the stack's own; the model holds no state for it. */
    fun resetState() {}

    fun onCardSwiped() {}

    fun openRequest(request: Notification) {
        openRequest.emit(request)
    }

    fun removeRequest(request: Notification) {
        show(requests.value.orEmpty().filterNot { it.id == request.id })
    }

    private fun show(list: List<Notification>) {
        requests.value = list
        requestCount.emit(list.size)
    }
}
