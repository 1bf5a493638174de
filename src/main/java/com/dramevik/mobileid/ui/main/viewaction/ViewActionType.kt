package com.dramevik.mobileid.ui.main.viewaction

import android.app.Activity
import android.content.ActivityNotFoundException
import app.codec.ActivityGate
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.uri.UriHandler

/**
 * Navigation actions that may passed directly into ViewAction
 */
sealed class ViewActionType(val context: Activity) {

    /**
     * Action, that perform navigation to other activity by its destination
     */
    class Action(context: Activity, private val actionDestination: String, private val actionParser: IntentActionParser) : ViewActionType(context) {
        /**
         * Logger is created lazily through the delegate, so it exists only once an Action is used.
         */
        private val log by LoggerFactory()
        override fun invoke() {
            // The intent is built before the gate check, so a parse failure surfaces before any
            // start attempt.
            actionParser.getIntent(actionDestination).also {
                // Every start of an activity from this action passes through the gate first.
                ActivityGate.check()
                try {
                    context.startActivity(it)
                } catch (e: ActivityNotFoundException) {
                    // A missing handler is only logged; the user stays on the current screen and
                    // nothing is rethrown.
                    log.e("There is not component to handle intent: ${it.data}")
                }
            }
        }
    }

    /**
     * Action, that perform deep linked navigation by web link
     */
    class WeblinkAction(context: Activity, private val actionDestination: String) : ViewActionType(context) {
        override fun invoke() {
            // Opening the link is left entirely to UriHandler with this activity as context.
            UriHandler.open(context, actionDestination)
        }
    }

    /**
     * Action, that perform nothing
     */
    class Empty(context: Activity) : ViewActionType(context) {
        override fun invoke() {} // do nothing
    }

    /**
     * Action, that perform finish with result
     */
    class FinishWithResult(context: Activity) : ViewActionType(context) {
        override fun invoke() {
            // The result is set before finish so the caller receives RESULT_OK rather than the
            // default cancel.
            context.setResult(Activity.RESULT_OK)
            context.finish()
        }
    }

    /**
     * Action, that closes the app by finishing all activities of the task
     */
    class CloseApp(context: Activity) : ViewActionType(context) {
        /**
         * Finishes this activity and every one below it in the task with the same affinity.
         */
        override fun invoke() = context.finishAffinity()
    }

    /**
     * Action, that perform back press, equal to system back button
     */
    class Back(context: Activity) : ViewActionType(context) {
        /**
         * Plain finish, so no result is set and the caller sees the default one.
         */
        override fun invoke() = context.finish()
    }

    abstract fun invoke()
}
