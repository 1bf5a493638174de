package com.dramevik.mobileid.sdk.features.enrollment.base

import kotlinx.coroutines.CoroutineScope

internal class SubmitEmailInfoAction(
    private val owner: EnrollmentStateHolder
) : suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            this@SubmitEmailInfoAction.owner.busy.postValue(true)
            val step = this@SubmitEmailInfoAction.owner.ipvEngine.submitEmailInfo(this@SubmitEmailInfoAction.owner.form.email)
            this@SubmitEmailInfoAction.owner.navigator.navigate(step)
        } catch (ex: Exception) {
            this@SubmitEmailInfoAction.owner.enrollmentCallback.onEnrollmentFailure(ex)
        } finally {
            this@SubmitEmailInfoAction.owner.busy.postValue(false)
        }
    }

}
