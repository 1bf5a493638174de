/*
 * Two screen states: Loading shows a placeholder, and Pending carries the header, subtitle and
 * single-credential flag.
 */
package com.dramevik.mobileid.credentialslocked.pending

sealed interface ApplicationPendingState {
    object Loading : ApplicationPendingState
    data class Pending(
        val header: String,
        val subtitle: String,
        val isSingleCredentialMode: Boolean
    ) : ApplicationPendingState
}
