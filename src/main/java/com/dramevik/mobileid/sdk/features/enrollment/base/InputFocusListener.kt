package com.dramevik.mobileid.sdk.features.enrollment.base

import android.view.View

/**
 * Validates the email fields when they lose focus and clears the field error when they gain it.
 * [fieldType] selects the field: 1 is the email field, 2 is the confirm email field.
 */
internal class InputFocusListener(
    private val target: FocusTarget,
    private val fieldType: Int
) : View.OnFocusChangeListener {

    /**
     * Runs on every focus change of the bound field; the cast assumes the target is always the
     * generated email binding.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val binding: EnterEmailBinding = target as EnterEmailBinding
        val vm = binding.mEnrollmentForm
        val message = when (fieldType) {
            1 -> {
                if (hasFocus) {
                    binding.emailLayout.error = null
                    null
                } else {
                    if (vm != null) {
                        vm.email?.let {
                            // Only an explicit false from isValidEmail shows an error; a null
                            // value (not yet validated) clears it.
                            val res = if (it.enabledLiveData.value == false) R.string.mid_sdk_email_error_invalid else null
                            it.messageLiveData to res?.let { id -> it.resourcesProvider.getString(id) }
                        }
                    } else {
                        null
                    }
                }
            }
            2 -> {
                if (hasFocus) {
                    binding.confirmEmailLayout.error = null
                    null
                } else {
                    if (vm != null) {
                        // The checks run in order, so an invalid format on either field reports
                        // the invalid message before any mismatch is considered.
                        vm.emailConfirm?.let {
                            val res = when {
                                it.enabledLiveData.value == false -> R.string.mid_sdk_email_error_invalid
                                vm.email.enabledLiveData.value == false -> R.string.mid_sdk_email_error_invalid
                                // Compares the raw input texts, so a difference in case or spacing
                                // counts as a mismatch.
                                it.inputText != vm.email.inputText -> R.string.mid_sdk_email_error_mismatch
                                else -> null
                            }

                            it.messageLiveData to res?.let { id -> it.resourcesProvider.getString(id) }
                        }
                    } else {
                        null
                    }
                }
            }
            else -> null
        }

        // A null message clears the error shown for the field
        message?.let {
            // Pairs with no message still post null, which clears an earlier error text.
            it.first.value = it.second
        }
    }

    /**
     * Marker for the binding whose fields this listener validates.
     */
    interface FocusTarget
}
