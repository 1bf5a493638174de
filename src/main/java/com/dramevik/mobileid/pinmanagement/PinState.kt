/*
 * Models each step of PIN entry (creating, confirming, updating and verifying a PIN, plus their
 * error variants) as an immutable state object holding every text, visibility flag and digit count
 * the UI renders. A caller never mutates a state: on each digit change it calls recreate with the
 * new count and button flag, which builds a fresh instance of the same kind carrying over the
 * resources, settings, length constraints and callbacks. The caller then calls
 * startPinValueChangedAction, which decides from the digit count whether to fire the stored
 * callback. Confirmation states also hold a success callback, run through startPinSuccessAction,
 * and error states drop their message once typing resumes.
 */
package com.dramevik.mobileid.pinmanagement

import com.dramevik.mid.sdk.R
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.utils.empty

/**
 * Base for every state. All display values are fixed at construction and default to empty text,
 * hidden elements, a close icon with CLOSE action and zero digits, so subclasses pass only what
 * differs. pinDigitCount is the number of digits entered now, while pinDigitHintCount is set only
 * by VerifyPin, to its expected length.
 */
sealed class PinState(
    val title: String = String.empty,
    val header: String = String.empty,
    val subtitle: String = String.empty,
    val subtitleVisibility: Boolean = false,
    val isButtonVisible: Boolean = false,
    val buttonText: String? = String.empty,
    val buttonEnabled: Boolean = false,
    val errorMessage: String = String.empty,
    val errorMessageVisibility: Boolean = false,
    val homeButtonAvailable: Boolean = false,
    val homeButtonIcon: Int = R.drawable.ic_close,
    val homeButtonAction: HomeButtonAction = HomeButtonAction.CLOSE,
    val optionsMenuAvailable: Boolean = false,
    val pinDigitCount: Int = 0,
    val pinDigitHintCount: Int = 0,
) : PinStateAction {

    /**
     * Groups the non-error states by nesting only. It does not extend PinState, so each nested
     * class subclasses PinState directly and a PinState value is never a Standard.
     */
    sealed class Standard {

        /**
         * First entry of a new PIN. With a fixed length (isDynamicLength false) the button is
         * hidden and the callback fires from the digit count alone. With a dynamic length the
         * button shows and shouldInvokeAction never fires, leaving submission to the button. No
         * home button is shown, unlike the update and confirm variants.
         */
        class CollectPin(
            private val resourcesProvider: ResourcesProvider,
            private val settings: Settings,
            private val pinLengthConstraints: PinRange,
            pinDigits: Int = 0,
            buttonEnabled: Boolean = false,
            private val pinValueChangedAction: () -> Unit
        ) : PinState(
            title = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_title),
            header = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_header, pinLengthConstraints.toString(), settings.appName),
            subtitle = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_prompt_hint),
            subtitleVisibility = true,
            isButtonVisible = pinLengthConstraints.isDynamicLength,
            buttonText = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_button),
            buttonEnabled = buttonEnabled,
            optionsMenuAvailable = true,
            pinDigitCount = pinDigits,
        ) {

            /**
             * Copies every constructor argument except the digit count and button flag, so the
             * same callback survives every keystroke. String resources are looked up again on each
             * call.
             */
            override fun recreate(pinDigitCount: Int, actionButtonEnabled: Boolean): CollectPin =
                CollectPin(resourcesProvider, settings, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction)

            override fun startPinValueChangedAction() {
                // Example with a fixed-length range whose min is 4: 3 digits does nothing, 4
                // fires, and a 5th digit would fire again because the test is >=.
                if (this.shouldInvokeAction(pinLengthConstraints.min)) {
                    pinValueChangedAction.invoke()
                }
            }
        }

        /**
         * Same flow as CollectPin for changing an existing PIN, with its own title and
         * confirm-button text, plus a home button that keeps the default close icon.
         */
        class CollectPinUpdate(
            private val resourcesProvider: ResourcesProvider,
            private val settings: Settings,
            private val pinLengthConstraints: PinRange,
            pinDigits: Int = 0,
            buttonEnabled: Boolean = false,
            private val pinValueChangedAction: () -> Unit
        ) : PinState(
            title = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_update_title),
            header = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_header, pinLengthConstraints.toString(), settings.appName),
            subtitle = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_prompt_hint),
            subtitleVisibility = true,
            isButtonVisible = pinLengthConstraints.isDynamicLength,
            buttonText = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_button_confirm),
            buttonEnabled = buttonEnabled,
            homeButtonAvailable = true,
            optionsMenuAvailable = true,
            pinDigitCount = pinDigits,
        ) {

            /**
             * Keeps the same range and callback, so recreating never leaves the update variant.
             */
            override fun recreate(pinDigitCount: Int, actionButtonEnabled: Boolean): CollectPinUpdate =
                CollectPinUpdate(resourcesProvider, settings, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction)

            override fun startPinValueChangedAction() {
                // Same threshold as CollectPin: fires only while no button is visible and the
                // count is at or above the range minimum.
                if (this.shouldInvokeAction(pinLengthConstraints.min)) {
                    pinValueChangedAction.invoke()
                }
            }
        }

        /**
         * Second entry to confirm a new PIN. The home button shows a back arrow with BACK action,
         * the only state here that changes those defaults. It holds both the per-digit callback
         * and a success callback.
         */
        class ConfirmPin(
            private val resourcesProvider: ResourcesProvider,
            private val settings: Settings,
            private val pinLengthConstraints: PinRange,
            pinDigits: Int = 0,
            buttonEnabled: Boolean = false,
            private val pinValueChangedAction: () -> Unit,
            private val pinSuccessAction: () -> Unit
        ) : PinState(
            title = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_title_confirm),
            header = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_header_confirm, pinLengthConstraints.toString(), settings.appName),
            subtitle = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_prompt_hint),
            subtitleVisibility = true,
            isButtonVisible = pinLengthConstraints.isDynamicLength,
            buttonText = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_button_confirm),
            buttonEnabled = buttonEnabled,
            homeButtonAvailable = true,
            homeButtonIcon = R.drawable.ic_back_arrow,
            homeButtonAction = HomeButtonAction.BACK,
            optionsMenuAvailable = true,
            pinDigitCount = pinDigits,
        ) {

            /**
             * Passes both callbacks along, so pinSuccessAction is still reachable after any number
             * of digit changes.
             */
            override fun recreate(pinDigitCount: Int, actionButtonEnabled: Boolean): ConfirmPin =
                ConfirmPin(resourcesProvider, settings, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction, pinSuccessAction)

            override fun startPinValueChangedAction() {
                if (this.shouldInvokeAction(pinLengthConstraints.min)) {
                    pinValueChangedAction.invoke()
                }
            }

            /**
             * Runs the success callback with no digit-count or match check made here.
             */
            override fun startPinSuccessAction() {
                pinSuccessAction.invoke()
            }
        }

        /**
         * Confirmation step of the update flow with its own texts. The options menu stays at its
         * default false, unlike the other create and confirm states.
         */
        class ConfirmPinUpdate(
            private val resourcesProvider: ResourcesProvider,
            private val settings: Settings,
            private val pinLengthConstraints: PinRange,
            pinDigits: Int = 0,
            buttonEnabled: Boolean = false,
            private val pinValueChangedAction: () -> Unit,
            private val pinSuccessAction: () -> Unit
        ) : PinState(
            title = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_confirm_pin_update_title),
            header = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_confirm_pin_update_header, pinLengthConstraints.toString(), settings.appName),
            subtitle = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_confirm_pin_update_prompt_hint),
            subtitleVisibility = true,
            isButtonVisible = pinLengthConstraints.isDynamicLength,
            buttonText = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_confirm_pin_update_button),
            buttonEnabled = buttonEnabled,
            homeButtonAvailable = true,
            pinDigitCount = pinDigits,
        ) {

            override fun recreate(pinDigitCount: Int, actionButtonEnabled: Boolean): ConfirmPinUpdate =
                ConfirmPinUpdate(resourcesProvider, settings, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction, pinSuccessAction)

            override fun startPinValueChangedAction() {
                // Same minimum-length rule as the creation states, so with a dynamic length only
                // the button can move on.
                if (this.shouldInvokeAction(pinLengthConstraints.min)) {
                    pinValueChangedAction.invoke()
                }
            }

            /**
             * Like ConfirmPin, invokes the success callback with no condition.
             */
            override fun startPinSuccessAction() {
                pinSuccessAction.invoke()
            }
        }

        /**
         * Entry of the current PIN of a known length. The button is always hidden with null text,
         * the options menu is off, pinDigitHintCount is set to pinLength, and pinLength is passed
         * as a format argument to both header and subtitle.
         */
        class VerifyPin(
            private val resourcesProvider: ResourcesProvider,
            private val settings: Settings,
            private val pinLength: Int,
            pinDigits: Int = 0,
            buttonEnabled: Boolean = false,
            private val pinValueChangedAction: () -> Unit
        ) : PinState(
            title = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_pin_update_enter_current_pin_title),
            header = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_pin_update_enter_current_pin_header, pinLength),
            subtitle = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_pin_update_enter_current_pin_message, pinLength, settings.appName),
            subtitleVisibility = true,
            isButtonVisible = false,
            buttonText = null,
            buttonEnabled = buttonEnabled,
            homeButtonAvailable = true,
            optionsMenuAvailable = false,
            pinDigitCount = pinDigits,
            pinDigitHintCount = pinLength
        ) {

            /**
             * The return type is widened to PinState, unlike the other Standard states, though the
             * result is still a VerifyPin.
             */
            override fun recreate(pinDigitCount: Int, actionButtonEnabled: Boolean): PinState =
                VerifyPin(resourcesProvider, settings, pinLength, pinDigitCount, actionButtonEnabled, pinValueChangedAction)

            override fun startPinValueChangedAction() {
                // Requires an exact match, not >=. With pinLength 6 only the 6th digit fires and a
                // 7th does not, and a pinLength of 0 never fires because of the > 0 guard.
                if (pinDigitCount > 0 && pinDigitCount == pinLength) {
                    pinValueChangedAction.invoke()
                }
            }
        }
    }

    /**
     * Base for error states. It maps its error-prefixed arguments onto PinState, forces subtitle
     * and error message visible, and leaves the icon and home action at their defaults. Subclasses
     * provide recreateError, which rebuilds them with new counts, and errorCleared, which rebuilds
     * them with an empty message; recreate composes the two.
     */
    sealed class Error(
        val errorTitle: String = String.empty,
        val errorHeader: String = String.empty,
        val errorSubtitle: String = String.empty,
        val errorIsButtonVisible: Boolean = false,
        val errorButtonText: String? = String.empty,
        val errorButtonEnabled: Boolean = false,
        val errorMessageText: String = String.empty,
        val errorHomeButtonAvailable: Boolean = false,
        val errorOptionsButtonAvailable: Boolean = false,
        val errorPinDigitCount: Int,
    ) : PinState(
        title = errorTitle,
        header = errorHeader,
        subtitle = errorSubtitle,
        subtitleVisibility = true,
        isButtonVisible = errorIsButtonVisible,
        buttonText = errorButtonText,
        buttonEnabled = errorButtonEnabled,
        errorMessage = errorMessageText,
        errorMessageVisibility = true,
        homeButtonAvailable = errorHomeButtonAvailable,
        optionsMenuAvailable = errorOptionsButtonAvailable,
        pinDigitCount = errorPinDigitCount,
    ), PinStateErrorUpdated {

        // Once digits are entered again, the error message is cleared.
        override fun recreate(pinDigitCount: Int, actionButtonEnabled: Boolean): PinState =
            recreateError(pinDigitCount, actionButtonEnabled).let {
                // Trace for PinDidntMatch: typing a first digit gives recreate(1, false).
                // recreateError rebuilds with the default error text, then errorCleared rebuilds
                // again with empty text. Deleting back to 0 skips errorCleared, so the text that
                // recreateError chose is shown.
                if (pinDigitCount > 0) {
                    it.errorCleared()
                } else {
                    it
                }
            }

        /**
         * Creation screen shown after the two entries differed. Its texts match CollectPin, and
         * its error message defaults to the prompt-error resource.
         */
        class PinDidntMatch(
            private val resourcesProvider: ResourcesProvider,
            private val settings: Settings,
            private val pinLengthConstraints: PinRange,
            pinDigits: Int = 0,
            buttonEnabled: Boolean = false,
            private val pinValueChangedAction: () -> Unit,
            errorMessage: String = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_prompt_error)
        ) : Error(
            errorTitle = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_title),
            errorHeader = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_header, pinLengthConstraints.toString(), settings.appName),
            errorSubtitle = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_prompt_hint),
            errorIsButtonVisible = pinLengthConstraints.isDynamicLength,
            errorButtonText = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_button),
            errorButtonEnabled = buttonEnabled,
            errorMessageText = errorMessage,
            errorOptionsButtonAvailable = true,
            errorPinDigitCount = pinDigits,
        ) {

            /**
             * Omits errorMessage, so the default resource text returns even if a different message
             * was passed at construction.
             */
            override fun recreateError(pinDigitCount: Int, actionButtonEnabled: Boolean): Error =
                PinDidntMatch(resourcesProvider, settings, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction)

            /**
             * Keeps the current digit count and button flag and blanks only the message. The
             * message area stays marked visible with empty text.
             */
            override fun errorCleared(): Error =
                PinDidntMatch(resourcesProvider, settings, pinLengthConstraints, pinDigitCount, buttonEnabled, pinValueChangedAction, String.empty)

            override fun startPinValueChangedAction() {
                // Same minimum-length threshold as CollectPin, so fixing the PIN continues exactly
                // as a fresh creation would.
                if (this.shouldInvokeAction(pinLengthConstraints.min)) {
                    pinValueChangedAction.invoke()
                }
            }
        }

        /**
         * Update-flow counterpart of PinDidntMatch, with the update title and a home button
         * instead of the options menu.
         */
        class PinDidntMatchUpdate(
            private val resourcesProvider: ResourcesProvider,
            private val settings: Settings,
            private val pinLengthConstraints: PinRange,
            pinDigits: Int = 0,
            buttonEnabled: Boolean = false,
            private val pinValueChangedAction: () -> Unit,
            errorMessage: String = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_prompt_error)
        ) : Error(
            errorTitle = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_update_title),
            errorHeader = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_header, pinLengthConstraints.toString(), settings.appName),
            errorSubtitle = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_prompt_hint),
            errorIsButtonVisible = pinLengthConstraints.isDynamicLength,
            errorButtonText = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_button),
            errorButtonEnabled = buttonEnabled,
            errorMessageText = errorMessage,
            errorHomeButtonAvailable = true,
            errorPinDigitCount = pinDigits,
        ) {

            /**
             * Omits errorMessage, so the prompt-error default is restored on every rebuild.
             */
            override fun recreateError(pinDigitCount: Int, actionButtonEnabled: Boolean): Error =
                PinDidntMatchUpdate(resourcesProvider, settings, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction)

            /**
             * Blanks only the message and keeps the digit count and button flag.
             */
            override fun errorCleared(): Error =
                PinDidntMatchUpdate(resourcesProvider, settings, pinLengthConstraints, pinDigitCount, buttonEnabled, pinValueChangedAction, String.empty)

            override fun startPinValueChangedAction() {
                // Fires at or above the range minimum, and only while no button is visible.
                if (this.shouldInvokeAction(pinLengthConstraints.min)) {
                    pinValueChangedAction.invoke()
                }
            }
        }

        /**
         * Error for a rejected current PIN, mirroring the VerifyPin texts through
         * currentPinLength. Button visibility still follows the range's isDynamicLength, but the
         * button text is null and the callback check ignores the button.
         */
        class PinInvalid(
            private val resourcesProvider: ResourcesProvider,
            private val settings: Settings,
            private val currentPinLength: Int,
            private val pinLengthConstraints: PinRange,
            pinDigits: Int = 0,
            buttonEnabled: Boolean = false,
            private val pinValueChangedAction: () -> Unit,
            errorMessage: String = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_prompt_error)
        ) : Error(
            errorTitle = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_pin_update_enter_current_pin_title),
            errorHeader = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_pin_update_enter_current_pin_header, currentPinLength),
            errorSubtitle = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_pin_update_enter_current_pin_message, currentPinLength, settings.appName),
            errorIsButtonVisible = pinLengthConstraints.isDynamicLength,
            errorButtonText = null,
            errorButtonEnabled = buttonEnabled,
            errorMessageText = errorMessage,
            errorHomeButtonAvailable = true,
            errorPinDigitCount = pinDigits,
        ) {

            /**
             * The current message is passed on, so the error text stays visible while
             * pinDigitCount is 0.
             */
            override fun recreateError(pinDigitCount: Int, actionButtonEnabled: Boolean): Error =
                PinInvalid(resourcesProvider, settings, currentPinLength, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction, errorMessageText)

            /**
             * Once this returns empty text, later recreateError calls pass that empty text on, so
             * the message does not return at 0 digits.
             */
            override fun errorCleared(): Error =
                PinInvalid(resourcesProvider, settings, currentPinLength, pinLengthConstraints, pinDigitCount, buttonEnabled, pinValueChangedAction, String.empty)

            override fun startPinValueChangedAction() {
                // Same exact-length rule as VerifyPin: with currentPinLength 4, only a count of
                // exactly 4 fires, whatever the button visibility.
                if (pinDigitCount > 0 && pinDigitCount == currentPinLength) {
                    pinValueChangedAction.invoke()
                }
            }
        }

        /**
         * Creation screen after a PIN failed validation. It works like PinDidntMatch, but its
         * default message is the validation-error resource.
         */
        class PinNotSecure(
            private val resourcesProvider: ResourcesProvider,
            private val settings: Settings,
            private val pinLengthConstraints: PinRange,
            pinDigits: Int = 0,
            buttonEnabled: Boolean = false,
            private val pinValueChangedAction: () -> Unit,
            errorMessage: String = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_prompt_validation_error)
        ) : Error(
            errorTitle = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_title),
            errorHeader = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_header, pinLengthConstraints.toString(), settings.appName),
            errorSubtitle = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_prompt_hint),
            errorIsButtonVisible = pinLengthConstraints.isDynamicLength,
            errorButtonText = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_button),
            errorButtonEnabled = buttonEnabled,
            errorMessageText = errorMessage,
            errorOptionsButtonAvailable = true,
            errorPinDigitCount = pinDigits,
        ) {

            /**
             * Omits the message, so the validation-error default comes back.
             */
            override fun recreateError(pinDigitCount: Int, actionButtonEnabled: Boolean): Error =
                PinNotSecure(resourcesProvider, settings, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction)

            /**
             * Reads errorPinDigitCount and errorButtonEnabled, which hold the same values as
             * pinDigitCount and buttonEnabled because Error passes them straight through.
             */
            override fun errorCleared(): Error =
                PinNotSecure(resourcesProvider, settings, pinLengthConstraints, errorPinDigitCount, errorButtonEnabled, pinValueChangedAction, String.empty)

            override fun startPinValueChangedAction() {
                // Fires at the range minimum for fixed lengths, as in CollectPin.
                if (this.shouldInvokeAction(pinLengthConstraints.min)) {
                    pinValueChangedAction.invoke()
                }
            }
        }

        /**
         * Update-flow counterpart of PinNotSecure, with a home button and no options menu.
         */
        class PinNotSecureUpdate(
            private val resourcesProvider: ResourcesProvider,
            private val settings: Settings,
            private val pinLengthConstraints: PinRange,
            pinDigits: Int = 0,
            buttonEnabled: Boolean = false,
            private val pinValueChangedAction: () -> Unit,
            errorMessage: String = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_prompt_validation_error)
        ) : Error(
            errorTitle = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_update_title),
            errorHeader = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_header, pinLengthConstraints.toString(), settings.appName),
            errorSubtitle = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_prompt_hint),
            errorIsButtonVisible = pinLengthConstraints.isDynamicLength,
            errorButtonText = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_create_pin_button),
            errorButtonEnabled = buttonEnabled,
            errorMessageText = errorMessage,
            errorHomeButtonAvailable = true,
            errorPinDigitCount = pinDigits,
        ) {

            /**
             * Drops any custom message in favour of the validation-error default.
             */
            override fun recreateError(pinDigitCount: Int, actionButtonEnabled: Boolean): Error =
                PinNotSecureUpdate(resourcesProvider, settings, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction)

            /**
             * Keeps the entered digits and button flag and empties only the message.
             */
            override fun errorCleared(): Error =
                PinNotSecureUpdate(resourcesProvider, settings, pinLengthConstraints, errorPinDigitCount, errorButtonEnabled, pinValueChangedAction, String.empty)

            override fun startPinValueChangedAction() {
                // Fires at or above the range minimum, and only while no button is visible.
                if (this.shouldInvokeAction(pinLengthConstraints.min)) {
                    pinValueChangedAction.invoke()
                }
            }
        }

        /**
         * Singleton with every text empty, the button disabled and zero digits. Error still flags
         * the subtitle and error message visible, but they show empty text.
         */
        object Empty : Error(errorButtonEnabled = false, errorPinDigitCount = 0) {
            /**
             * Ignores both arguments, so recreate on Empty always returns Empty, whatever digit
             * count is passed.
             */
            override fun recreateError(pinDigitCount: Int, actionButtonEnabled: Boolean): Empty = Empty
            override fun errorCleared(): Error = Empty
        }
    }

    /**
     * Gives callers PinState.Empty as a short path to the same singleton. The getter returns the
     * object itself, never a new one.
     */
    companion object {
        /** The state with nothing shown, [Error.Empty], as callers name it. */
        val Empty: Error.Empty get() = Error.Empty
    }

    // Fires only for fixed-length PINs (no action button) once enough digits are entered.
    internal fun shouldInvokeAction(expectedPinLength: Int) =
        !isButtonVisible && (pinDigitCount > 0 && pinDigitCount >= expectedPinLength)
}
