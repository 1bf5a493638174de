/*
 * Gson model of one MSO status entry, holding only the timestamp JSON field.
 */
package com.dramevik.mobileid.mso.api

import com.google.gson.annotations.SerializedName

data class MsoStatusItemData(@SerializedName("timestamp") val timestamp: Long)
