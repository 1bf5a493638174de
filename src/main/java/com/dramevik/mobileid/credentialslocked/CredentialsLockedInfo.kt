/*
 * Describes what a locked-credentials screen shows: a title and a message as string resource ids,
 * a header that is already finished text, and whether an enroll button is visible. Each subclass
 * fixes the title, the message and the button flag, and takes only the header from its caller, so
 * choosing a variant decides everything else on the screen.
 */
package com.dramevik.mobileid.credentialslocked

import androidx.annotation.StringRes
import com.dortavan.eid.R

/**
 * The header is plain text rather than a resource id, so callers can pass a string that is already
 * formatted with arguments, such as a credential's name.
 */
sealed class CredentialsLockedInfo(
    @StringRes val title: Int,
    val header: String,
    @StringRes val message: Int,
    val isEnrollButtonVisible: Boolean
) {

    class MixedCredentialLockedReason(errorHeader: String) : CredentialsLockedInfo(
        title = R.string.mid_wl_all_credentials_locked_title,
        header = errorHeader,
        message = R.string.mid_wl_all_credentials_locked_mixed_reasons_message,
        isEnrollButtonVisible = true
    )

    /**
     * Every SingleMode variant hides the enroll button and uses a message resource ending in
     * single_credential_mode; the matching variant without SingleMode shows the button.
     */
    class MixedCredentialLockedReasonSingleMode(errorHeader: String) : CredentialsLockedInfo(
        title = R.string.mid_wl_all_credentials_locked_title,
        header = errorHeader,
        message = R.string.mid_wl_all_credentials_locked_mixed_reasons_message_single_credential_mode,
        isEnrollButtonVisible = false
    )

    class AllCredentialsLocked(errorHeader: String) : CredentialsLockedInfo(
        title = R.string.mid_wl_all_credentials_locked_title,
        header = errorHeader,
        message = R.string.mid_wl_all_credentials_locked_message,
        isEnrollButtonVisible = true
    )

    class AllCredentialsLockedSingleMode(errorHeader: String) : CredentialsLockedInfo(
        title = R.string.mid_wl_all_credentials_locked_title,
        header = errorHeader,
        message = R.string.mid_wl_all_credentials_locked_message_single_credential_mode,
        isEnrollButtonVisible = false
    )

    /**
     * The Only variants use their own title but the same message resources as the
     * AllCredentialsLocked pair.
     */
    class OnlyCredentialLocked(errorHeader: String) : CredentialsLockedInfo(
        title = R.string.mid_wl_only_credential_locked_title,
        header = errorHeader,
        message = R.string.mid_wl_all_credentials_locked_message,
        isEnrollButtonVisible = true
    )

    class OnlyCredentialLockedSingleMode(errorHeader: String) : CredentialsLockedInfo(
        title = R.string.mid_wl_only_credential_locked_title,
        header = errorHeader,
        message = R.string.mid_wl_all_credentials_locked_message_single_credential_mode,
        isEnrollButtonVisible = false
    )
}
