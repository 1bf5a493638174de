/*
 * Data-binding adapters for inbox rows. The timer adapter builds the expiry text and shows its
 * time part in bold error colour. The two "android:background" adapters pick a background from a
 * notification status. Data binding chooses between them by receiver type, TextView or
 * ConstraintLayout. A null status leaves the current background unchanged.
 */
package com.dramevik.mobileid.ui.inbox.binding

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.ui.inbox.TimeUtils
import com.dortavan.eid.R

@BindingAdapter(value = ["mid:timer"], requireAll = true)
fun TextView.textTimeBindingAdapter(value: Long) {
    // The span below is placed at the end of the formatted text, so the time string must be the
    // last part of the resource. For example, if the text is "Expires in 5 min" and the time is "5
    // min", the span runs from 16 - 5 = 11 to 16.
    val elapseTime = TimeUtils.getElapseTime(value)
    val text = context.resources.getString(R.string.mid_wl_inbox_item_expires, elapseTime)
    val spannableString = SpannableString(text)
    val start = text.length - elapseTime.length
    val end = text.length
    val errorColor = ContextCompat.getColor(context, R.color.accent_error)

    // Both spans cover the same range with flags 0: one sets the colour, the other sets bold.
    spannableString.setSpan(
        ForegroundColorSpan(errorColor),
        start,
        end,
        0
    )
    spannableString.setSpan(
        StyleSpan(Typeface.BOLD),
        start,
        end,
        0
    )
    this.text = spannableString
}

@BindingAdapter("android:background")
fun TextView.setRequestStatusBackgroundColorAdapter(status: Notifications.Status?) {
    status?.let {
        val requestStatusBackground =
            when (it) {
                // APPROVED, READ and COMPLETED share one drawable. DENIED and NEW each get their
                // own. Every other status falls through to other_statusses.
                Notifications.Status.APPROVED,
                Notifications.Status.READ,
                Notifications.Status.COMPLETED -> this.getResources()
                    .getDrawable(R.drawable.approved_status, this.context.theme)
                Notifications.Status.DENIED -> this.getResources()
                    .getDrawable(R.drawable.denied_status, this.context.theme)
                Notifications.Status.NEW -> this.getResources()
                    .getDrawable(R.drawable.new_status, this.context.theme)
                else -> this.getResources()
                    .getDrawable(R.drawable.other_statusses, this.context.theme)
            }
        setBackground(requestStatusBackground)
    }
}

/**
 * Same attribute name as the TextView adapter above. Only the receiver type decides which one
 * applies.
 */
@BindingAdapter("android:background")
fun ConstraintLayout.setBackgroundForExpiredOrFailedRequests(status: Notifications.Status?) {
    status?.let { requestStatus ->
        setBackground(
            when (requestStatus) {
                // EXPIRED and DENIED rows get the alternate colour. Passing a colour resource to
                // getDrawable gives a ColorDrawable of that colour.
                Notifications.Status.EXPIRED, Notifications.Status.DENIED -> {
                    resources.getDrawable(R.color.item_background_other, context.theme)
                }
                else -> this.getResources().getDrawable(R.color.item_background, context.theme)
            }
        )
    }
}
