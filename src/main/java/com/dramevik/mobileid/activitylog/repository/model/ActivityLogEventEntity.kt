/*
 * Defines the Room row for one activity-log event and the factory functions that build each kind
 * of event. Each factory fills only the columns its type uses and leaves the rest at their
 * defaults: empty strings, a zero timestamp, and an empty map and list. The friendlyNames and
 * attributes columns are stored as JSON text through the two type converters, so both values pass
 * through Gson on every write and read.
 */
package com.dramevik.mobileid.activitylog.repository.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dramevik.mobileid.activitylog.domain.usecase.SharedRequestData
import com.dramevik.mobileid.activitylog.repository.typeconverter.MapTypeConverter
import com.dramevik.mobileid.activitylog.repository.typeconverter.SharedRequestItemConverter
import com.dramevik.mobileid.sdk.notifications.Notifications

/**
 * With autoGenerate, the default id of 0 lets Room assign a new key on insert. The type has no
 * default, so every construction must name an ActivityLogType.
 */
@Entity(tableName = "ActivityLogEvent")
class ActivityLogEventEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val notificationId: String = "",
    val credentialId: String = "",
    val message: String = "",
    val eventTimestamp: Long = 0,
    @TypeConverters(MapTypeConverter::class)
    val friendlyNames: Map<String, String> = mapOf(),
    @TypeConverters(SharedRequestItemConverter::class)
    val attributes: List<SharedRequestData> = listOf(),
    val type: ActivityLogType
) {

    companion object {
        /**
         * Issued events carry no notification, message or attributes, so those fields stay empty.
         */
        fun createCredentialIssuedEvent(
            credentialId: String,
            eventTimestamp: Long,
            friendlyNames: Map<String, String>
        ) =
            ActivityLogEventEntity(
                credentialId = credentialId,
                eventTimestamp = eventTimestamp,
                friendlyNames = friendlyNames,
                type = ActivityLogType.CREDENTIAL_ISSUED
            )

        /**
         * This overload is for data shared without a notification, so notificationId and message
         * stay empty and the caller supplies the timestamp.
         */
        fun createDataSharedEvent(
            credentialId: String,
            eventTimestamp: Long,
            friendlyNames: Map<String, String>,
            requestData: List<SharedRequestData>
        ) =
            ActivityLogEventEntity(
                credentialId = credentialId,
                eventTimestamp = eventTimestamp,
                friendlyNames = friendlyNames,
                attributes = requestData,
                type = ActivityLogType.DATA_SHARED
            )

        /**
         * A null credentialId becomes an empty string. The message uses customMessage first, then
         * body, then an empty string. The timestamp is taken from the notification's created time.
         */
        fun createMessageEvent(notification: Notifications.Notification) =
            ActivityLogEventEntity(
                notificationId = notification.id,
                credentialId = notification.credentialId ?: "",
                message = notification.customMessage ?: notification.body ?: "",
                eventTimestamp = notification.created.time,
                type = ActivityLogType.MESSAGE
            )

        /**
         * Unlike the other data-shared overload, this one takes credentialId from the caller
         * rather than from the notification. It still takes the id, message and timestamp from the
         * notification.
         */
        fun createDataSharedEvent(
            credentialId: String,
            notification: Notifications.Notification,
            friendlyNames: Map<String, String>,
            requestData: List<SharedRequestData>
        ) =
            ActivityLogEventEntity(
                notificationId = notification.id,
                credentialId = credentialId,
                message = notification.customMessage ?: notification.body ?: "",
                eventTimestamp = notification.created.time,
                friendlyNames = friendlyNames,
                attributes = requestData,
                type = ActivityLogType.DATA_SHARED
            )

        /**
         * Maps fields exactly as createMessageEvent does and differs only in the UPDATE type.
         */
        fun createUpdateEvent(notification: Notifications.Notification) =
            ActivityLogEventEntity(
                notificationId = notification.id,
                credentialId = notification.credentialId ?: "",
                message = notification.customMessage ?: notification.body ?: "",
                eventTimestamp = notification.created.time,
                type = ActivityLogType.UPDATE
            )
    }
}
