/*
 * Three ordered stages of initialization: not started, in progress, done.
 */
package com.dortavan.eid.app

enum class InitializationStatus {
    NOT_STARTED,
    INITIALIZATION_IN_PROGRESS,
    INITIALIZED
}
