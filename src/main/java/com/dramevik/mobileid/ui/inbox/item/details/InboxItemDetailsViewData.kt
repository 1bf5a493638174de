/*
 * Holds the display values for one notification's detail screen, each computed once at
 * construction from the data provider, date formatter and resources. For a new notification, init
 * starts a countdown to its expiration date. Each tick writes the remaining milliseconds into
 * _expiredTime, which expiredTimeText maps into a styled prompt, and the finish emits
 * itemExpiredEvent. Within this class, only cancelTimer stops the countdown.
 */
package com.dramevik.mobileid.ui.inbox.item.details

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.ui.inbox.InboxDateFormatter
import com.dramevik.mobileid.ui.inbox.TimeUtils
import com.dramevik.mobileid.ui.inbox.item.InboxItemDataProvider
import com.dramevik.mobileid.ui.inbox.status.isNew
import com.dramevik.mobileid.ui.inbox.type.isMessage
import com.dramevik.mobileid.ui.inbox.type.isRequest
import com.dortavan.eid.R
import kotlinx.coroutines.launch

class InboxItemDetailsViewData(
    val notification: Notifications.Notification,
    inboxDateFormatter: InboxDateFormatter,
    private val resourcesProvider: ResourcesProvider,
    private val inboxItemDataProvider: InboxItemDataProvider,
) : ViewModel() {

    companion object {
        const val TIMER_INTERVAL_MS = 1000L
    }

    private var countDownTimer: CountDownTimer? = null
    private val _expiredTime = MutableLiveData<Long>()
    /**
     * Properties initialize in declaration order, so this must stay above the visibility flags
     * that read it.
     */
    private val isBindingCode =  inboxItemDataProvider.isBindingCode(notification)
    val isAcceptable = notification is Notifications.Acceptable && notification.isNew()
    val isRequest = notification.isRequest()
    val title = title()
    val icon: Drawable? = inboxItemDataProvider.getIcon(notification)
    val clientName = inboxItemDataProvider.getClientName(notification)
    val clientLogoUrl = inboxItemDataProvider.getClientLogoUrl(notification)
    val header = inboxItemDataProvider.getTitle(notification)
    val customMessage = inboxItemDataProvider.getDetailsCustomMessage(notification)
    val body = inboxItemDataProvider.getDetailsBody(notification)

    val formattedMediumCreatedDate =
        inboxDateFormatter.getFormattedMediumDate(notification.created) + " " +
                inboxDateFormatter.getFormattedTime(notification.created)
    val dateVisibility = !(notification.isNew())
    /**
     * The two flags exclude each other. A binding-code notification with a non-empty message shows
     * the binding code only when it is also acceptable; otherwise it shows the custom message.
     */
    val isCustomMessageVisible = !isBindingCode && customMessage.isNotEmpty()
    val isBindingCodeVisible = isBindingCode && customMessage.isNotEmpty() && isAcceptable
    val itemExpiredEvent = MutableLiveData<LiveDataEvent<Unit>>()
    /**
     * LiveData.map recomputes the styled text for each new remaining-time value while the result
     * is observed.
     */
    val expiredTimeText: LiveData<SpannedString> = _expiredTime.map { updateExpirationTimer(it) }
    val status = inboxItemDataProvider.getLocalizedStatus(notification)

    /**
     * Runs after every property initializer above it, so _expiredTime already exists when the
     * timer starts.
     */
    init {
        if (notification.isNew()) {
            initializeTimer()
        }
    }

    /**
     * Builds the prompt, a space, then the elapsed-time text. The bold and red spans both start
     * after the space and end at the final length, so only the time portion is styled. The result
     * is returned as an immutable SpannedString.
     */
    private fun updateExpirationTimer(time: Long): SpannedString {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(resourcesProvider.getString(R.string.mid_wl_inbox_please_respond))
        spannableStringBuilder.append(" ")
        val boldSpan = StyleSpan(Typeface.BOLD)
        val boldSpanStart = spannableStringBuilder.length
        val colorSpan =
            ForegroundColorSpan(resourcesProvider.getColor(R.color.profile_red))
        val colorSpanStart = spannableStringBuilder.length
        spannableStringBuilder.append(TimeUtils.getElapseTime(time))
        spannableStringBuilder.setSpan(
            colorSpan,
            colorSpanStart,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            boldSpan,
            boldSpanStart,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return SpannedString(spannableStringBuilder)
    }

    /**
     * Launching on viewModelScope creates the CountDownTimer on the main thread, which supplies
     * the Looper it needs and allows setting LiveData.value directly. When expirationDate is null,
     * no timer is created.
     */
    private fun initializeTimer() = viewModelScope.launch {
        notification.expirationDate?.let {
            // For example, an expiry 90 s ahead gives 90000, with ticks roughly every second until
            // zero. A past expiry gives a non-positive value, and the timer finishes straight
            // away.
            val ms = it.time - System.currentTimeMillis()
            countDownTimer = object : CountDownTimer(ms, TIMER_INTERVAL_MS) {
                // This ms shadows the outer value and holds the time still remaining.
                override fun onTick(ms: Long) {
                    _expiredTime.value = ms
                }

                override fun onFinish() {
                    requestExpired()
                }
            }
            countDownTimer?.start()
        }
    }

    /**
     * A message gets the message label, and a new request gets the plain request label. Any other
     * notification gets the request label followed by its localized status and a trailing space.
     */
    private fun title(): String {
        with(resourcesProvider) {
            return if (notification.isMessage()) {
                getString(R.string.mid_wl_inbox_message)
            } else if (notification.isRequest() && notification.isNew()) {
                getString(R.string.mid_wl_inbox_request)
            } else {
                getString(R.string.mid_wl_inbox_request) + " " + inboxItemDataProvider.getLocalizedStatus(
                    notification
                ) + " "
            }
        }
    }

    /**
     * Called from the timer's onFinish to signal that the item has expired.
     */
    internal fun requestExpired() = this.itemExpiredEvent.emit()

    /**
     * Cancelling stops further ticks and prevents onFinish from firing.
     */
    internal fun cancelTimer() {
        countDownTimer?.cancel()
    }
}
