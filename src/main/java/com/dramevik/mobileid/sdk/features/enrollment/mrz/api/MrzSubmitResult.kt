/*
 * Possible states of an MRZ submission, with network failure kept separate from other failures.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.api

enum class MrzSubmitResult {
    PROGRESS,
    SUCCESS,
    FAILURE,
    NETWORK_FAILURE;
}
