package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import com.dramevik.mobileid.common.utils.getEmpty

class CredentialMediaData(
    val initials: String = String.getEmpty(),
    val portrait: List<ByteArray> = listOf(ByteArray(0)),
    val loading: Boolean = true
) {

    /**
     * Hidden while initials are blank, which includes the initial empty state.
     */
    val isVisible: Boolean get() = !initials.isBlank()
}
