/*
 * Creates a new month/day/year formatter with US locale on each call.
 */
package com.dramevik.mobileid.sdk.core.time

import java.text.SimpleDateFormat
import java.util.Locale

internal fun getUSADateFormat(): SimpleDateFormat =
    SimpleDateFormat("MM/dd/yyyy", Locale.US)
