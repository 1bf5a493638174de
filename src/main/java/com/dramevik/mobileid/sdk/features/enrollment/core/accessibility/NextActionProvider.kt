package com.dramevik.mobileid.sdk.features.enrollment.core.accessibility

class NextActionProvider(

    private val getAccessibilityDialogConditionUseCase: GetAccessibilityDialogConditionUseCase
) {

    suspend fun getNextAction(counterAttempt: Int, maxRetires: Int): NextAction {
        return when (counterAttempt) {
            in 0 until maxRetires -> {
                NextAction.NEXT_TRY
            }
            in maxRetires until maxRetires + 1 -> {
                when (getAccessibilityDialogConditionUseCase.invoke()) {
                    AccessibilityDialogCondition.REQUIRED -> NextAction.SHOW_DIALOG
                    AccessibilityDialogCondition.NOT_REQUIRED -> NextAction.RESTART
                }
            }
            else -> {
                NextAction.RESTART
            }
        }
    }
}
