/*
 * Turns item transfer counts into a percentage, a progress label and a message that the UI
 * observes through read-only LiveData views of private mutable fields. Each updateProgress call
 * recomputes all three from one Status. At 100% the label clears and the message switches to the
 * finish text.
 */
package com.dramevik.mobileid.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.ui.R

class TransferDataViewModel(private val resourcesProvider: ResourcesProvider): ViewModel() {
  private val log by LoggerFactory.invoke()

  private val _progressBar = MutableLiveData<Int>().startWith(0)
  val progressBar: LiveData<Int> = _progressBar
  private val _progressText = MutableLiveData<String>().startWith("")
  val progressText: LiveData<String> = _progressText

  private val _messageText = MutableLiveData<String>().startWith(resourcesProvider.getString(R.string.mid_wl_transfer_data_message))
  val messageText: LiveData<String> = _messageText

  data class Status(val itemSent: Int, val itemsCount: Int)

  fun updateProgress(statut: Status) {
    /**
     * Integer division truncates, so 3 of 8 items gives 300 / 8 = 37. The result is capped at 100
     * below when more items are reported sent than counted.
     */
    var progress: Int = statut.itemSent * 100 / statut.itemsCount
    if (progress > 100) {
      log.d("updateProgress: to much item sent (${statut.itemSent}) vs. items count (${statut.itemsCount})")
      progress = 100
    }
    log.d("updateProgress: $progress%")
    _progressBar.value = progress
    if (progress < 100) {
      _progressText.value = resourcesProvider.getString(R.string.mid_wl_transfer_data_progress, progress)
    } else {
      _progressText.value = ""
      _messageText.value = resourcesProvider.getString(R.string.mid_wl_transfer_data_message_finish)
    }
  }
}
