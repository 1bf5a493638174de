package com.dramevik.identity.mobileid.notification;

/**
 * Status of a push notification in NotificationStatusUpdated; constants follow the symbol order of
 * its schema, because the custom coders write and read the ordinal.
 */
public enum PushNotificationStatus {
    NEW, READ, APPROVED, DENIED, DELETED, COMPLETED, EXPIRED
}
