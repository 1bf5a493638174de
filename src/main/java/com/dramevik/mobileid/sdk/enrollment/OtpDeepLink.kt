/*
 * Opens the phone-number confirmation screen for a link, with the launch wrapped in the credential
 * store's stopAndStart call.
 */
package com.dramevik.mobileid.sdk.enrollment

import android.content.Context
import android.net.Uri
import com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.ConfirmPhoneNumberActivity
import com.dramevik.mobileid.sdk.NotValidStateException
import mid.sdk.api.CredentialStore

class OtpDeepLink(
    private val context: Context,
    private val mobileIdStatusInterpreter: CredentialStore
) {
    @Throws(NotValidStateException::class)
    suspend fun proceed(link: String) {
        mobileIdStatusInterpreter.stopAndStart {
            ConfirmPhoneNumberActivity.start(context, Uri.parse(link))
        }
    }
}
