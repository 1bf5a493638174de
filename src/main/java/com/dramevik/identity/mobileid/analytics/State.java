package com.dramevik.identity.mobileid.analytics;

/**
 * The state field of EnrollmentPlugin; constants follow the symbol order of its schema, because the
 * custom coders write and read the ordinal.
 */
public enum State {
    STARTED, FINISHED
}
