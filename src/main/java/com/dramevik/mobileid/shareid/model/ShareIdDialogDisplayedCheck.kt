/*
 * Keeps a one-time flag in the injected cache: callers check isFirstTimeDisplayed before showing
 * the dialog and call setDisplayed afterwards.
 */
package com.dramevik.mobileid.shareid.model

import com.dramevik.android.commons.cache.Cache

/**
 * Helps to ensure that "Got it" dialog is shown once only.
 */
class ShareIdDialogDisplayedCheck(private val cache: Cache) {

    companion object {
        @Deprecated(message = "Flag for ShareId dialog moved in to the PreferencesRepository")
        const val SHOW_SHARE_ID_DIALOG = "showIsoShareIdGotItDialog"
        @Deprecated(message = "Flag for ShareId dialog moved in to the PreferencesRepository")
        const val SHOW_SHARE_ID_DIALOG_FLAG = "true"
    }

    fun isFirstTimeDisplayed(): Boolean {
        // Any cached value other than the flag, including a missing one, counts as not yet
        // displayed.
        return cache[SHOW_SHARE_ID_DIALOG] != SHOW_SHARE_ID_DIALOG_FLAG
    }

    fun setDisplayed() {
        cache[SHOW_SHARE_ID_DIALOG] = SHOW_SHARE_ID_DIALOG_FLAG
    }
}
