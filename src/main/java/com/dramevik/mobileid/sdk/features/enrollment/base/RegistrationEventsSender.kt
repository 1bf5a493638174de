package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mid.sdk.error.ErrorBook
import com.dramevik.mobileid.enrollment.base.events.EventSender

/**
 * RegistrationEventsSender relies on ErrorBook and TextFormatter to provide failure message
 * containing data relating to the error. ErrorBook is used as message template is returned
 * from it and TextFormatter provides data to be included within template. After the message
 * is ready, it calls [CelebrationConfig.registrationFailureCommand] on the provided
 * [eventsLauncher] to emit the proper event.
 */
internal class RegistrationEventsSender(
    private val eventsLauncher: CelebrationConfig,
    private val errorBook: ErrorBook,
    private val messageTokensReplacer: TextFormatter
) : EventSender, CelebrationConfig by eventsLauncher {

    /**
     * The error code is passed both to look up the message template and to the failure command, so
     * both refer to the same error.
     */
    override fun sendFailureEvent(code: Int) {
        // The template is formatted before sending, so the emitted message already has its tokens
        // filled in.
        errorBook.messageTemplateFor(code).run {
            messageTokensReplacer.format(this)
        }.run {
            eventsLauncher.registrationFailureCommand(code, this)
        }
    }
}
