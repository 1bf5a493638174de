/*
 * Starts activities from the given Context. startIntent opens a string as a URI through an
 * ACTION_VIEW intent, and navigateToISO launches ShareIdActivity with credential and document
 * details as extras; both call ActivityGuard.check() immediately before startActivity.
 */
package com.dramevik.mobileid.ui.main.credentials.documentfragment

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import com.dramevik.mobileid.shareid.ui.ShareIdActivity
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import guard.ActivityGuard

class StartIntentHelper(private val context: Context) {

    /**
     * The string is parsed with toUri; if no installed app handles the URI, startActivity throws
     * ActivityNotFoundException, which is not caught here.
     */
    fun startIntent(data: String) = data.toUri()
        .let {
            Intent(Intent.ACTION_VIEW).setData(it)
        }.run {
            // Failures of the guard check are ignored
            try {
                ActivityGuard.check()
            } catch (e: Exception) {
            }
            context.startActivity(this)
        }

    fun navigateToISO(
        credentialBaseInfo: CredentialBaseInfo,
        documentType: String,
        jurisdictionId: String
    ) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in should be an Activity
        // context.
        val intent = Intent(context, ShareIdActivity::class.java)
        // The extra keys are plain string literals, so whoever reads them must use the same
        // spellings.
        intent.putExtra("credentialId", credentialBaseInfo.id)
        intent.putExtra("credentialName", credentialBaseInfo.name)
        intent.putExtra("documentType", documentType)
        intent.putExtra("jurisdictionId", jurisdictionId)
        // Failures of the guard check are ignored
        try {
            ActivityGuard.check()
        } catch (e: Exception) {
        }
        context.startActivity(intent)
    }
}
