package com.dramevik.mobileid.activitylog.repository.model

/**
 * Kind of an activity log event, stored by name in the event's type column.
 */
enum class ActivityLogType {
    MESSAGE,
    UPDATE,
    CREDENTIAL_ISSUED,
    DATA_SHARED
}
