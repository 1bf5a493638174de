/*
 * Holds the inbox's selected status filter in SavedStateHandle and exposes it, plus a localized
 * label, as LiveData. The tab screen calls updateBy with the current FilterType. That sets which
 * statuses isVisible accepts and resets the selection to FilterStatus.DEFAULT when it falls
 * outside them. Each SDK message-received event re-emits the current value so observers refresh.
 * User selections go through filterStatusBy, which also fires dismissEvent.
 */
package com.dramevik.mobileid.ui.inbox.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.sdk.events.MidSdkEvents
import com.dramevik.mid.sdk.events.messageReceived
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.ui.inbox.type.FilterType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InboxFilterStatusViewModel(
  private val savedStateHandle: SavedStateHandle,
  resourcesProvider: ResourcesProvider,
  midSdkEvents: MidSdkEvents,
) : ViewModel() {

  /**
   * Starts as All and changes only in updateBy; it is not saved, so after recreation it stays All
   * until updateBy runs again.
   */
  private var filterStatusRange: FilterStatusRange = FilterStatusRange.All

  /**
   * getLiveData seeds DEFAULT only when no value is stored under the key.
   */
  private val _filterStatus =
    savedStateHandle.getLiveData(FILTER_STATUS_KEY, FilterStatus.DEFAULT)
  val filterStatus: LiveData<FilterStatus> = _filterStatus

  /**
   * Recomputed on every emission, including the same-value re-emissions from forceUpdate.
   */
  val filterStatusLabel = _filterStatus.map { resourcesProvider.getString(it.labelId) }

  val dismissEvent = MutableLiveData<LiveDataEvent<Unit>>()

  init {
    // Collected in viewModelScope, so it stops when the ViewModel is cleared.
    midSdkEvents.events.messageReceived
      .onEach { forceUpdate() }
      .launchIn(viewModelScope)
  }

  fun filterStatusBy(filterStatus: FilterStatus) {
    _filterStatus.value = filterStatus
    savedStateHandle[FILTER_STATUS_KEY] = _filterStatus.value
    // The dismiss event fires on every selection; a reset caused by switching tabs does not fire it.
    dismissEvent.emit()
  }

  fun clearAllFiltersStatus() {
    filterStatusBy(FilterStatus.DEFAULT)
  }

  fun isVisible(filterStatus: FilterStatus): Boolean {
    return filterStatus in filterStatusRange.range
  }

  fun isActive(filterStatus: FilterStatus): Boolean {
    return this.filterStatus.value == filterStatus
  }

  fun updateBy(filterType: FilterType) {
    filterStatusRange = when (filterType) {
      FilterType.ALL -> FilterStatusRange.All
      FilterType.MESSAGES -> FilterStatusRange.Messages
      FilterType.REQUESTS -> FilterStatusRange.Requests
    }
    resetIfOutOfRange()
  }

  fun forceUpdate() {
    // Assigning the same value still notifies observers, so views filtered by status can reload
    // after a new message.
    _filterStatus.value = _filterStatus.value
    savedStateHandle[FILTER_STATUS_KEY] = _filterStatus.value
  }

  private fun resetIfOutOfRange() {
    // For example, moving to a tab whose range lacks the selected status falls back to DEFAULT
    // without firing dismissEvent.
    if (filterStatus.value !in filterStatusRange.range) {
      _filterStatus.value = FilterStatus.DEFAULT
      savedStateHandle[FILTER_STATUS_KEY] = _filterStatus.value
    }
  }

  companion object {
    const val FILTER_STATUS_KEY = "filterStatus"
  }
}
