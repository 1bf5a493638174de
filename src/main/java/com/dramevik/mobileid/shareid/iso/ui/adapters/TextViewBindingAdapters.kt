/*
 * Data-binding adapter that formats a duration in milliseconds as minutes:seconds, places it into
 * a string resource, and colours and bolds the time portion.
 */
package com.dramevik.mobileid.shareid.iso.ui.adapters

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dortavan.eid.R
import java.util.concurrent.TimeUnit

@BindingAdapter("mid:time", "mid:resId", requireAll = true)
fun TextView.textTimeFormatBindingAdapter(value: Long, resId: Int) {
    // Example: 125000 ms becomes 125 s, which gives 02:05; minutes are not capped at 59, so
    // 6000000 ms gives 100:00.
    val timeString = String.format(
        "%02d:%02d",
        value / TimeUnit.SECONDS.toMillis(1) / TimeUnit.MINUTES.toSeconds(1),
        value / TimeUnit.SECONDS.toMillis(1) % TimeUnit.MINUTES.toSeconds(1)
    )
    val fullText = context.resources.getString(resId, timeString)
    val spannableMessage = SpannableString(fullText)
    // The spans cover the last timeString.length characters of fullText, which are the time only
    // when the resource puts its placeholder at the very end.
    val colorMessageStart = fullText.length - timeString.length
    val colorMessageEnd = fullText.length
    spannableMessage.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                context, R.color.accent_error
            )
        ),
        colorMessageStart,
        colorMessageEnd,
        0
    )
    spannableMessage.setSpan(
        StyleSpan(Typeface.BOLD),
        colorMessageStart,
        colorMessageEnd,
        0
    )
    text = spannableMessage
}
