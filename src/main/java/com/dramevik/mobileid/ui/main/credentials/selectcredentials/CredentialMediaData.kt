/*
 * Immutable snapshot of a credential's initials, portrait images and loading flag, as emitted by
 * CredentialMedia.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import com.dramevik.mobileid.common.utils.empty

class CredentialMediaData(
    val initials: String = String.empty,
    val portrait: List<ByteArray> = listOf(ByteArray(0)),
    val loading: Boolean = true
) {

    /**
     * Depends only on the initials: false for empty or whitespace-only text, whatever the portrait
     * holds.
     */
    val isVisible: Boolean get() = !initials.isBlank()
}
