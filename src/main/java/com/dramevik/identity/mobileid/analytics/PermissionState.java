package com.dramevik.identity.mobileid.analytics;

/**
 * The state field of Permission; the names match the app's permission states, which are parsed
 * into these constants by name.
 */
public enum PermissionState {
    REQUESTED, GRANTED, DENIED
}
