package com.dramevik.identity.mobileid.analytics;

/**
 * The platform field of EnrollmentPlugin; constants follow the symbol order of its schema, because
 * the custom coders write and read the ordinal.
 */
public enum Platform {
    ANDROID, IOS, OTHER
}
