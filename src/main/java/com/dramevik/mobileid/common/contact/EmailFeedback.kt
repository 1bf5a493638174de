/*
 * Builds a feedback Email and hands it to the injected EmailSender. The Email goes to the
 * configured address, with a subject formatted from the app name. Both values are resolved once,
 * when the object is constructed.
 */
package com.dramevik.mobileid.common.contact

import android.content.Context
import com.dramevik.mobileid.common.R
import com.dramevik.mobileid.common.configuration.Settings
import java.io.File

class EmailFeedback(context: Context, private val emailSender: EmailSender, settings: Settings) {
        private val address = settings.info.emailAddress
        private val subject = context.getString(R.string.mid_wl_common_email_subject, settings.info.appName)

        /**
         * Defaults send an empty body with no attachment.
         */
        fun send(body: String = "", attachment: File? = null) {
            val email = Email(address, subject, body, attachment)
            emailSender.send(email)
        }

}
