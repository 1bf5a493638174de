/*
 * Shorthand properties: whether notification data is lifecycle event data, and whether a lifecycle
 * subtype is DELETE.
 */
package com.dramevik.mid.issuancerepository

import com.dramevik.mobileid.sdk.notifications.Notifications

val Notifications.Data.isLifecycleEventData get() = this is Notifications.Data.LifecycleEventData

val Notifications.LifecycleSubType.isDeleteType get() = this == Notifications.LifecycleSubType.DELETE
