/*
 * Holds one log entry and renders it as text in two formats. It also passes the entry across a
 * Parcel. writeToParcel and createFromParcel must read and write the seven fields in the same
 * order. A new field has to be added to both at the same position.
 */
package com.dramevik.android.logging.api.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class DLog(
    var sessionId: Long = 0,
    var tag: String? = "",
    var message: String? = "",
    var logType: String? = "",
    val timestamp: Long = System.currentTimeMillis(),
    val actionTag: String? = "",
    val isPII: Boolean = true
) : Parcelable {
    override fun toString(): String {
        return "DebugMode-Logs=> sessionId = $sessionId, isPII = $isPII, TAG = $tag, message = $message, timestamp=$timestamp,steps=$logType"
    }

    /**
     * The date part is formatted with the device's default locale, and the raw epoch millis follow
     * it. Example: "Cam:7:2024-01-01 10:00:00:Timestamp =1704103200000:[INFO]:hi".
     */
    fun asString(): String {
        return "$tag:$sessionId:${
            SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            ).format(Date(timestamp))
        }:Timestamp =$timestamp:[$logType]:$message"
    }

    /**
     * When actionTag is null, empty or only whitespace, the "[actionTag]:" segment is dropped.
     * Example: with tag "Cam", logType "INFO", actionTag "scan" and message "hi", the output ends
     * "[Cam:INFO] : [scan]: hi".
     */
    fun asFormattedLog(): String {
        return "${
            SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            ).format(Date(timestamp))
        }: [$tag:$logType] : ${if (actionTag.isNullOrBlank()) "" else """[$actionTag]:"""} $message"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The timestamp is written, not regenerated. A parcelled copy therefore keeps the original
     * creation time.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(sessionId)
        out.writeString(tag)
        out.writeString(message)
        out.writeString(logType)
        out.writeLong(timestamp)
        out.writeString(actionTag)
        out.writeInt(if (isPII) 1 else 0) // Writes 1 for true, 0 for false
    }

    companion object CREATOR : Parcelable.Creator<DLog> {
        /**
         * Every value is passed explicitly, so the defaults (such as timestamp = now) never apply
         * here.
         */
        override fun createFromParcel(parcel: Parcel): DLog {
            return DLog(
                sessionId = parcel.readLong(),
                tag = parcel.readString(),
                message = parcel.readString(),
                logType = parcel.readString(),
                timestamp = parcel.readLong(),
                actionTag = parcel.readString(),
                isPII = parcel.readInt() != 0 // Reads 0 for false, anything else for true
            )
        }

        override fun newArray(size: Int): Array<DLog?> {
            return arrayOfNulls(size)
        }
    }

}
