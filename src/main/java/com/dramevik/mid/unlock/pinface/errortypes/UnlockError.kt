/*
 * Models unlock failures as stateless singleton objects in a sealed hierarchy and turns each one
 * into a PinFaceErrorViewState for display. Branch interfaces group the cases into three families:
 * a combined lock, PIN failures and face failures. Callers can therefore match exhaustively on a
 * single branch or on UnlockError as a whole. Each leaf also implements PinFaceError, and its
 * getErrorState resolves the title, header, message and button labels through ResourcesProvider.
 * It inserts settings.appName and a pluralised minute count where a string takes them. Because the
 * objects hold no state, the result depends only on the three arguments.
 */
package com.dramevik.mid.unlock.pinface.errortypes

import com.dramevik.mid.unlock.R
import com.dramevik.mid.unlock.pinface.ErrorButtonAction
import com.dramevik.mid.unlock.pinface.PinErrorButtonInfo
import com.dramevik.mid.unlock.pinface.PinFaceErrorViewState
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.ResourcesProvider

/**
 * Root of the hierarchy. It and every branch below are sealed, so new cases can only be added in
 * this module and package. A when over UnlockError needs no else branch once every leaf object is
 * handled.
 */
sealed interface UnlockError {

    //Cases when pin/ pin +face are locked
    sealed interface Locked : UnlockError {
        /**
         * Combined lock while online. It is the only case in this file whose button carries
         * REENROLL, and one of the cases that show the remaining lock time.
         */
        object WithInternetConnection : PinFaceError, Locked {
            /**
             * Both title and header take settings.appName. remainingTimeInMinutes goes through the
             * mid_wl_unlock_minutes plural and becomes the message's only argument. For example,
             * in English 1 selects the singular form and 12 the plural form, each formatted with
             * that same number.
             */
            override fun getErrorState(
                resourcesProvider: ResourcesProvider,
                settings: Settings,
                remainingTimeInMinutes: Int
            ): PinFaceErrorViewState = PinFaceErrorViewState.Info(
                resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_locked_title, settings.appName),
                resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_locked_header, settings.appName),
                resourcesProvider.getString(
                    R.string.mid_wl_unlock_pin_face_error_locked_message,
                    resourcesProvider.getQuantityString(R.plurals.mid_wl_unlock_minutes, remainingTimeInMinutes, remainingTimeInMinutes),
                ),
                PinErrorButtonInfo(
                    resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_button_reenroll, settings.appName),
                    ErrorButtonAction.REENROLL
                )
            )
        }

        /**
         * Offline variant of the combined lock. It builds a Custom state with the ic_no_wifi
         * drawable. Unlike the other Custom states in this file, it passes no button.
         */
        object NoInternetConnection : PinFaceError, Locked {
            /**
             * Every string here takes settings.appName and nothing reads remainingTimeInMinutes,
             * so the countdown value passed by the caller has no effect on this state.
             */
            override fun getErrorState(
                resourcesProvider: ResourcesProvider,
                settings: Settings,
                remainingTimeInMinutes: Int
            ): PinFaceErrorViewState = PinFaceErrorViewState.Custom(
                resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_locked_title, settings.appName),
                resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_locked_no_connection_header, settings.appName),
                resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_locked_no_connection_message, settings.appName),
                R.drawable.ic_no_wifi
            )
        }
    }

    /**
     * PIN-side failures, split into the PIN update flow and the face-disabled and face-enabled
     * situations. Each leaf answers with a different mix of buttons.
     */
    sealed interface Pin : UnlockError {
        /**
         * Cases that use the pin_update string set. The two lock cases end with a close button
         * mapped to CANCELLED instead of offering another factor.
         */
        sealed interface PinUpdate : Pin {
            /**
             * PIN locked while online. It shows the countdown, and only the title takes
             * settings.appName.
             */
            object WithInternetConnection : PinFaceError, Pin.PinUpdate {
                override fun getErrorState(
                    resourcesProvider: ResourcesProvider,
                    settings: Settings,
                    remainingTimeInMinutes: Int
                ): PinFaceErrorViewState {
                    // Example: remainingTimeInMinutes = 3 puts the minutes plural for 3 into the
                    // message. The parameter is an Int, so the caller must have already converted
                    // the remaining lock time to whole minutes.
                    return PinFaceErrorViewState.Info(
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_update_error_pin_locked_face_available_title, settings.appName),
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_update_error_pin_locked_face_available_header),
                        resourcesProvider.getString(
                            R.string.mid_wl_unlock_pin_update_error_pin_locked_face_available_message,
                            resourcesProvider.getQuantityString(R.plurals.mid_wl_unlock_minutes, remainingTimeInMinutes, remainingTimeInMinutes)
                        ),
                        PinErrorButtonInfo(
                            resourcesProvider.getString(R.string.mid_wl_unlock_pin_update_error_button_close),
                            ErrorButtonAction.CANCELLED
                        )
                    )
                }
            }

            /**
             * Last PIN attempt in the update flow. It builds an Error state with one PIN_TRY_AGAIN
             * button and ignores remainingTimeInMinutes.
             */
            object OneLoginAttemptRemaining : PinFaceError, Pin.PinUpdate {
                override fun getErrorState(
                    resourcesProvider: ResourcesProvider,
                    settings: Settings,
                    remainingTimeInMinutes: Int
                ): PinFaceErrorViewState {
                    // Only the message takes settings.appName. The button label has its own
                    // one_attempt_remaining string rather than the shared try-again label used in
                    // the Face and FaceDisabled branches.
                    return PinFaceErrorViewState.Error(
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_update_error_pin_one_attempt_remaining_title),
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_update_error_pin_one_attempt_remaining_header),
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_update_error_pin_one_attempt_remaining_message, settings.appName),
                        PinErrorButtonInfo(
                            resourcesProvider.getString(R.string.mid_wl_unlock_pin_update_error_pin_one_attempt_remaining_button_message),
                            ErrorButtonAction.PIN_TRY_AGAIN
                        )
                    )
                }
            }

            /**
             * Offline PIN lock in the update flow. It builds a Custom state with ic_no_wifi and a
             * close button, and shows no countdown.
             */
            object NoInternetConnection : PinFaceError, Pin.PinUpdate {
                override fun getErrorState(
                    resourcesProvider: ResourcesProvider,
                    settings: Settings,
                    remainingTimeInMinutes: Int
                ): PinFaceErrorViewState {
                    // This Custom state passes a fifth argument, the button, which
                    // UnlockError.Locked.NoInternetConnection omits. Custom states are therefore
                    // built both with and without a button.
                    return PinFaceErrorViewState.Custom(
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_update_error_pin_locked_face_available_no_connection_title),
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_update_error_pin_locked_face_available_no_connection_header),
                        resourcesProvider.getString(
                            R.string.mid_wl_unlock_pin_update_error_pin_locked_face_available_no_connection_message,
                            settings.appName
                        ),
                        R.drawable.ic_no_wifi,
                        PinErrorButtonInfo(
                            resourcesProvider.getString(R.string.mid_wl_unlock_pin_update_error_button_close),
                            ErrorButtonAction.CANCELLED
                        )
                    )
                }
            }
        }

        //Cases when pin is available but FaceUnlock is not available
        sealed interface FaceDisabled : Pin {
            /**
             * Last PIN attempt when face unlock is off. There is a single PIN_TRY_AGAIN button and
             * no face action.
             */
            object OneLoginAttemptRemaining : PinFaceError, Pin.FaceDisabled {
                override fun getErrorState(
                    resourcesProvider: ResourcesProvider,
                    settings: Settings,
                    remainingTimeInMinutes: Int
                ): PinFaceErrorViewState {
                    // This builds the same state, string for string and button for button, as
                    // FaceEnabled.OnePinAttemptRemaining.FaceNotAvailable. The two are separate
                    // code, so an edit to one does not reach the other.
                    return PinFaceErrorViewState.Error(
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_pin_one_attempt_remaining_title),
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_pin_one_attempt_remaining_header),
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_pin_one_attempt_remaining_no_face_message, settings.appName),
                        PinErrorButtonInfo(
                            resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_button_try_again),
                            ErrorButtonAction.PIN_TRY_AGAIN
                        )
                    )
                }
            }
        }

        //Case when pin and face are available
        sealed interface FaceEnabled : Pin {
            //Cases when one login using pin is available
            sealed interface OnePinAttemptRemaining : FaceEnabled {
                /**
                 * Last PIN attempt while face can still be used. It has two buttons:
                 * FACE_TRY_AGAIN is passed first and PIN_TRY_AGAIN second, the reverse of the
                 * order used by the two-button Face cases.
                 */
                object FaceAvailable : PinFaceError, OnePinAttemptRemaining {
                    override fun getErrorState(
                        resourcesProvider: ResourcesProvider,
                        settings: Settings,
                        remainingTimeInMinutes: Int
                    ): PinFaceErrorViewState {
                        // The message takes no format argument, so both settings and
                        // remainingTimeInMinutes go unused here.
                        return PinFaceErrorViewState.Error(
                            resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_pin_one_attempt_remaining_title),
                            resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_pin_one_attempt_remaining_header),
                            resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_pin_one_attempt_remaining_message),
                            PinErrorButtonInfo(
                                resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_button_use_face),
                                ErrorButtonAction.FACE_TRY_AGAIN
                            ),
                            PinErrorButtonInfo(
                                resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_button_try_pin_again),
                                ErrorButtonAction.PIN_TRY_AGAIN
                            )
                        )
                    }
                }

                /**
                 * Face is enabled but cannot be offered right now. The state falls back to the
                 * single PIN_TRY_AGAIN button and the no_face message, which takes
                 * settings.appName.
                 */
                object FaceNotAvailable : PinFaceError, OnePinAttemptRemaining {
                    override fun getErrorState(
                        resourcesProvider: ResourcesProvider,
                        settings: Settings,
                        remainingTimeInMinutes: Int
                    ): PinFaceErrorViewState {
                        // The title and header are shared with FaceAvailable. Only the message and
                        // the button set tell the two cases apart.
                        return PinFaceErrorViewState.Error(
                            resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_pin_one_attempt_remaining_title),
                            resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_pin_one_attempt_remaining_header),
                            resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_pin_one_attempt_remaining_no_face_message, settings.appName),
                            PinErrorButtonInfo(
                                resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_button_try_again),
                                ErrorButtonAction.PIN_TRY_AGAIN
                            )
                        )
                    }
                }
            }

            //Cases when pin is locked and Face Unlock is available
            sealed interface LockedPin : FaceEnabled {
                /**
                 * PIN locked while face stays usable. Both leaves end on FACE_TRY_AGAIN with the
                 * same button label, and they differ in state type, drawable and countdown.
                 */
                sealed interface FaceAvailable : LockedPin {
                    /**
                     * Online case. It builds an Info state whose message carries the remaining PIN
                     * lock time.
                     */
                    object WithInternetConnection : PinFaceError, LockedPin.FaceAvailable {
                        override fun getErrorState(
                            resourcesProvider: ResourcesProvider,
                            settings: Settings,
                            remainingTimeInMinutes: Int
                        ): PinFaceErrorViewState {
                            // Zero is not special-cased. remainingTimeInMinutes = 0 goes through
                            // getQuantityString like any other count, so the form chosen depends
                            // on the locale's plural rules.
                            return PinFaceErrorViewState.Info(
                                resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_pin_locked_face_available_title),
                                resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_pin_locked_face_available_header),
                                resourcesProvider.getString(
                                    R.string.mid_wl_unlock_pin_face_error_pin_locked_face_available_message,
                                    resourcesProvider.getQuantityString(R.plurals.mid_wl_unlock_minutes, remainingTimeInMinutes, remainingTimeInMinutes)
                                ),
                                PinErrorButtonInfo(
                                    resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_button_pin_locked_face_available),
                                    ErrorButtonAction.FACE_TRY_AGAIN
                                )
                            )
                        }
                    }

                    /**
                     * Offline case. It builds a Custom state with ic_no_wifi, keeps the face
                     * button and shows no countdown.
                     */
                    object NoInternetConnection : PinFaceError, LockedPin.FaceAvailable {
                        override fun getErrorState(
                            resourcesProvider: ResourcesProvider,
                            settings: Settings,
                            remainingTimeInMinutes: Int
                        ): PinFaceErrorViewState {
                            // settings.appName is passed twice, so the message's first and second
                            // format arguments both receive it. A format string with only one
                            // placeholder would ignore the extra argument.
                            return PinFaceErrorViewState.Custom(
                                resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_pin_locked_face_available_no_connection_title),
                                resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_pin_locked_face_available_no_connection_header),
                                resourcesProvider.getString(
                                    R.string.mid_wl_unlock_pin_face_error_pin_locked_face_available_no_connection_message,
                                    settings.appName,
                                    settings.appName
                                ),
                                R.drawable.ic_no_wifi,
                                PinErrorButtonInfo(
                                    resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_button_pin_locked_face_available),
                                    ErrorButtonAction.FACE_TRY_AGAIN
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Face-side failures. The leaves split on whether the PIN can be offered as the alternative,
     * and Locked covers face lockout.
     */
    sealed interface Face : UnlockError {
        /**
         * Face not matched. PinAvailable offers both factors, while PinNotAvailable offers only a
         * face retry.
         */
        sealed interface FaceNotRecognized : Face {
            /**
             * Two buttons, PIN_TRY_AGAIN first and FACE_TRY_AGAIN second. This is the same pair,
             * order and labels as OneFaceAttemptRemaining.PinAvailable.
             */
            object PinAvailable : PinFaceError, FaceNotRecognized {
                override fun getErrorState(
                    resourcesProvider: ResourcesProvider,
                    settings: Settings,
                    remainingTimeInMinutes: Int
                ): PinFaceErrorViewState {
                    return PinFaceErrorViewState.Error(
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_face_not_recognized_title),
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_face_not_recognized_header),
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_face_not_recognized_message),
                        PinErrorButtonInfo(
                            resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_button_use_pin),
                            ErrorButtonAction.PIN_TRY_AGAIN
                        ),
                        PinErrorButtonInfo(
                            resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_button_try_face_again),
                            ErrorButtonAction.FACE_TRY_AGAIN
                        )
                    )
                }
            }

            /**
             * Without a PIN, only FACE_TRY_AGAIN remains, labelled with the generic try-again
             * string. Its message takes no settings.appName, unlike the one-attempt variant.
             */
            object PinNotAvailable : PinFaceError, FaceNotRecognized {
                override fun getErrorState(
                    resourcesProvider: ResourcesProvider,
                    settings: Settings,
                    remainingTimeInMinutes: Int
                ): PinFaceErrorViewState {
                    return PinFaceErrorViewState.Error(
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_face_not_recognized_title),
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_face_not_recognized_header),
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_face_not_recognized_no_pin_message),
                        PinErrorButtonInfo(
                            resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_button_try_again),
                            ErrorButtonAction.FACE_TRY_AGAIN
                        )
                    )
                }
            }
        }

        /**
         * Last face attempt before face lockout. It mirrors FaceNotRecognized case for case but
         * uses the one_attempt_remaining strings.
         */
        sealed interface OneFaceAttemptRemaining : Face {
            object PinAvailable : PinFaceError, OneFaceAttemptRemaining {
                override fun getErrorState(
                    resourcesProvider: ResourcesProvider,
                    settings: Settings,
                    remainingTimeInMinutes: Int
                ): PinFaceErrorViewState {
                    // Neither argument beyond resourcesProvider is read. The message has no
                    // placeholder, and the title and header match PinNotAvailable.
                    return PinFaceErrorViewState.Error(
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_face_one_attempt_remaining_title),
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_face_one_attempt_remaining_header),
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_face_one_attempt_remaining_message),
                        PinErrorButtonInfo(
                            resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_button_use_pin),
                            ErrorButtonAction.PIN_TRY_AGAIN
                        ),
                        PinErrorButtonInfo(
                            resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_button_try_face_again),
                            ErrorButtonAction.FACE_TRY_AGAIN
                        )
                    )
                }
            }

            /**
             * Single FACE_TRY_AGAIN button. Here the message takes settings.appName, which is the
             * only formatted string in this state.
             */
            object PinNotAvailable : PinFaceError, OneFaceAttemptRemaining {
                override fun getErrorState(
                    resourcesProvider: ResourcesProvider,
                    settings: Settings,
                    remainingTimeInMinutes: Int
                ): PinFaceErrorViewState {
                    return PinFaceErrorViewState.Error(
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_face_one_attempt_remaining_title),
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_face_one_attempt_remaining_header),
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_face_one_attempt_remaining_no_pin_message, settings.appName),
                        PinErrorButtonInfo(
                            resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_button_try_again),
                            ErrorButtonAction.FACE_TRY_AGAIN
                        )
                    )
                }
            }
        }

        /**
         * Face locked while the PIN is still usable. This is an object named Locked inside Face,
         * distinct from the UnlockError.Locked interface, so code that refers to both must qualify
         * the names.
         */
        object Locked : PinFaceError, Face {
            override fun getErrorState(
                resourcesProvider: ResourcesProvider,
                settings: Settings,
                remainingTimeInMinutes: Int
            ): PinFaceErrorViewState {
                // Info state with a countdown and a PIN_TRY_AGAIN button. remainingTimeInMinutes
                // is passed to getQuantityString twice: once as the count that picks the plural
                // form and once as the value inserted into it.
                return PinFaceErrorViewState.Info(
                    resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_face_locked_pin_available_title),
                    resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_face_locked_pin_available_header),
                    resourcesProvider.getString(
                        R.string.mid_wl_unlock_pin_face_error_face_locked_pin_available_message,
                        resourcesProvider.getQuantityString(R.plurals.mid_wl_unlock_minutes, remainingTimeInMinutes, remainingTimeInMinutes)
                    ),
                    PinErrorButtonInfo(
                        resourcesProvider.getString(R.string.mid_wl_unlock_pin_face_error_button_face_locked_pin_available),
                        ErrorButtonAction.PIN_TRY_AGAIN
                    )
                )
            }
        }
    }
}
