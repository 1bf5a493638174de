package com.dortavan.eid.ui.welcome

import android.content.Context
import com.dortavan.eid.R
import java.util.Calendar
import java.util.Date

/**
 *  Helper class for accessing build time
 */
class BuildInfo(private val context: Context) {

    /**
     *  Get build timestamp
     */
    fun buildTimeStamp(): Calendar {
        // The resource must hold epoch milliseconds as digits; any other text makes toLong throw
        // NumberFormatException.
        val millis = context.getString(R.string.build_timestamp).toLong()
        val cal = Calendar.getInstance()
        cal.time = Date(millis)
        return cal
    }

}
