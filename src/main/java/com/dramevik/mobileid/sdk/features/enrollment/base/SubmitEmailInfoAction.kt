/*
 * Submits the form's email input to the owner's ipvEngine and navigates to the returned step. busy
 * is posted true before the call and false in finally, so the flag resets on success or failure;
 * any Exception is passed to crisisCenter instead of propagating.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import kotlinx.coroutines.CoroutineScope

internal class SubmitEmailInfoAction(
    private val owner: EnrollmentForm
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            this@SubmitEmailInfoAction.owner.busy.postValue(true)
            val step = this@SubmitEmailInfoAction.owner.ipvEngine.submitEmailInfo(this@SubmitEmailInfoAction.owner.email.inputText)
            this@SubmitEmailInfoAction.owner.enrollmentNavigator.navigate(step)
        } catch (ex: Exception) {
            this@SubmitEmailInfoAction.owner.crisisCenter.onEnrollmentFailure(ex)
        } finally {
            this@SubmitEmailInfoAction.owner.busy.postValue(false)
        }
    }

}
