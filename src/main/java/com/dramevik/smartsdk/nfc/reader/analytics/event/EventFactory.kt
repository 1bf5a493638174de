package com.dramevik.smartsdk.nfc.reader.analytics.event

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.asISO8601(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this)
