/*
 * Defines the navigation requests a screen can issue: moves within a navigation graph (Back,
 * BackTo, ToRoot, To), system intents (ToAction, ToUrl, ToUri), activity starts (ToFlow,
 * ToFlowByName), finishing with results, and toasts. Several commands build their own Intent
 * through toIntent. To replaces the default equality so that argument bundles are compared by
 * content, since Bundle only has reference equality.
 */
package com.dramevik.mobileid.core.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDirections
import java.io.Serializable

sealed class NavigationCommand {

    object Back : NavigationCommand()

    data class BackTo(val destinationId: Int) : NavigationCommand()

    object ToRoot : NavigationCommand()

    /**
     * Pairs a navigation action id with an optional argument Bundle, and equals checks both.
     */
    class To(val actionId: Int, val arguments: Bundle? = null) : NavigationCommand() {

        /**
         * Copies the action id and argument bundle out of generated NavDirections, so both ways of
         * building the command compare equal for the same action and arguments.
         */
        constructor(directions: NavDirections): this(directions.actionId, directions.arguments)

        override fun equals(other: Any?): Boolean {
            if (other == null) {
                return false
            } else {
                // Any object that is not a To is unequal.
                val to = other as? To ?: return false
                return equalBundles(arguments, to.arguments) && actionId == to.actionId
            }
        }

        override fun hashCode(): Int {
            // Only the action id is hashed, so commands that equals treats as equal always hash
            // alike. For example, To(5, a) and To(5, b) with different bundles share hash 5 but
            // are unequal.
            return actionId
        }

        private fun equalBundles(one: Bundle?, two: Bundle?): Boolean {
            if (one == null && two == null) {
                return true
            } else if (one == null || two == null) {
                return false
            }

            // Two bundles with null key sets count as equal before their sizes are compared.
            if (one.keySet() == null && two.keySet() == null) {
                return true
            }

            if (one.size() != two.size()) {
                return false
            }

            if ((one.keySet() == null) != (two.keySet() == null)) {
                return false
            }

            // With sizes already equal, one holding all of two's keys means the key sets match.
            // For example, {a, b} against {a, c} fails here.
            if (!one.keySet().containsAll(two.keySet())) {
                return false
            }

            return checkValuesInBundle(one, two)
        }

        /**
         * Walks only one's keys, which relies on equalBundles having already matched the key sets.
         */
        private fun checkValuesInBundle(one: Bundle, two: Bundle): Boolean {
            for (key in one.keySet()) {
                val valueOne = one[key]
                val valueTwo = two[key]
                // Nested bundles are compared by content, other values by equals
                if (valueOne is Bundle && valueTwo is Bundle) {
                    if (!equalBundles(valueOne, valueTwo)) {
                        return false
                    }
                } else if (valueOne != valueTwo) {
                    return false
                }
            }
            return true
        }
    }

    data class ToAction(val actionName: String) : NavigationCommand() {

        fun toIntent(): Intent {
            // setAction replaces ACTION_VIEW, so the intent's action ends up as actionName.
            return Intent(Intent.ACTION_VIEW).setAction(actionName)
        }
    }

    data class ToUrl(val url: String) : NavigationCommand() {

        fun toIntent(): Intent {
            // The string is parsed into a Uri without validation and passed as the intent data.
            return Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
    }

    data class ToUri(val uri: Uri) : NavigationCommand() {

        fun toIntent(): Intent {
            return Intent(Intent.ACTION_VIEW, uri)
        }
    }

    /**
     * Starts an activity of the given class with optional extras; the secondary constructors
     * default clearStack to false and arguments to an empty map.
     */
    data class ToFlow<T>(
        val destination: Class<T>,
        val clearStack: Boolean,
        val arguments: Map<String, Any>
    ) : NavigationCommand(), ToFlowNavigation {

        override val clearStackFlag: Boolean
            get() = clearStack

        constructor(
            destination: Class<T>,
        ) : this(
            destination = destination,
            clearStack = false,
            arguments = emptyMap()
        )

        constructor(
            destination: Class<T>,
            clearStack: Boolean
        ) : this(
            destination = destination,
            clearStack = clearStack,
            arguments = emptyMap()
        )

        constructor(
            destination: Class<T>,
            arguments: Map<String, Any>
        ) : this(
            destination = destination,
            clearStack = false,
            arguments = arguments
        )

        fun toIntent(context: Context): Intent {
            val intent = Intent(context, destination)
            // NEW_TASK together with CLEAR_TASK empties the task, so the destination starts as its
            // only activity.
            if (clearStack) {
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            }
            // Every entry goes through putExtra, so one unsupported value makes toIntent throw.
            if (arguments.isNotEmpty()) {
                arguments.forEach { entry ->
                    putExtra(intent, entry.key, entry.value)
                }
            }
            return intent
        }

        private fun putExtra(intent: Intent, key : String, value : Any?){
            // Order matters: String, Boolean, Int and the other boxed types are also Serializable,
            // so they must match their own overloads before the Serializable branch. Any other
            // type, including null, throws ArgumentNotSupportedException with the key and value.
            when(value){
                is Boolean -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Char -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                else -> throw ArgumentNotSupportedException(key, value)
            }
        }
    }


    /**
     * Opens the activity of the given class name in this app's package.
     */
    data class ToFlowByName(
        val destination: String,
        val clearStack: Boolean = false
    ) : NavigationCommand(), ToFlowNavigation {
        /**
         * Reports clearStack to code that handles any ToFlowNavigation.
         */
        override val clearStackFlag: Boolean
            get() = clearStack
    }

    /**
     * A command that starts another activity; clearStackFlag starts it as the only one in its task.
     */
    interface ToFlowNavigation {
        val clearStackFlag: Boolean
    }

    object FinishFlow : NavigationCommand()

    /**
     * Carries the result code the finishing activity is to return.
     */
    data class FinishWithResult(val resultCode: Int) : NavigationCommand()

    /**
     * Pairs a result with a String tag; as a data class, equality covers both.
     */
    data class BackWithResult(val tag: String, val result: Any) : NavigationCommand()

    data class ShowToast(val message: String) : NavigationCommand()
}
