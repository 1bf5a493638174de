/*
 * Supplies a welcome dialog's text and button actions based on the tag the dialog was shown with.
 * Only the default welcome tag gets a header, a message and a possible learn-more button. The
 * second-enrollment tag, like any other tag, gets none of them. Closing stores the matching shown
 * flag through the criteria provider and then emits the dismiss event that the dialog observes.
 * Navigation is delegated to a DefaultNavigator.
 */
package com.dramevik.mobileid.ui.main.informationdialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dortavan.eid.R

class WelcomeDialogViewModel(
    private val settings: Settings,
    private val resourcesProvider: ResourcesProvider,
    private val welcomeDialogDisplayCriteriaProvider: WelcomeDialogDisplayCriteriaProvider
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * Read once at construction; a blank link keeps the learn-more button hidden for every tag.
     */
    private val isLearnMoreLinkProvided = settings.info.webLinkLearnMore.isNotBlank()

    /**
     * Emitted by close; the dialog dismisses itself when it receives this event.
     */
    val dismissEvent = MutableLiveData<LiveDataEvent<Unit>>()

    fun learnMoreButtonVisibility(tag: String?): Boolean {
        return isLearnMoreLinkProvided && tag == WelcomeDialog.WELCOME_DIALOG_TAG
    }

    fun close(tag: String?) {
        // A null or unknown tag stores no flag, but the dismiss event is still emitted.
        if (tag == WelcomeDialog.WELCOME_DIALOG_TAG) {
            welcomeDialogDisplayCriteriaProvider.defaultDialogDisplayed()
        } else if (tag == WelcomeDialog.SECOND_ENROLLMENT_WELCOME_DIALOG_TAG) {
            welcomeDialogDisplayCriteriaProvider.secondEnrollmentDialogDisplayed()
        }
        dismissEvent.emit()
    }

    fun learnMore() {
        navigate(NavigationCommand.ToUrl(settings.info.webLinkLearnMore))
    }

    fun getHeader(tag: String?): String? {
        return if (tag == WelcomeDialog.WELCOME_DIALOG_TAG) {
            resourcesProvider.getString(R.string.mid_wl_welcome_dialog_header)
        } else if (tag == WelcomeDialog.SECOND_ENROLLMENT_WELCOME_DIALOG_TAG) {
            null
        } else {
            null
        }
    }

    fun getMessage(tag: String?): String? {
        val messageId: Int? = if (tag == WelcomeDialog.WELCOME_DIALOG_TAG) {
            getWelcomeDialogMessage()
        } else if (tag == WelcomeDialog.SECOND_ENROLLMENT_WELCOME_DIALOG_TAG) {
            null
        } else {
            null
        }
        // The app name is passed as a format argument to the message string.
        return messageId?.let { resourcesProvider.getString(it, settings.appName) }
    }

    private fun getWelcomeDialogMessage(): Int {
        return R.string.mid_wl_welcome_dialog_message_with_learn_more
    }
}
