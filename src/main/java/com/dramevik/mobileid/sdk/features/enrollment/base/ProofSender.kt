package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Intent
import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareResult
import com.dramevik.mobileid.enrollment.base.error.EnrollmentCrisisManagementCenter
import com.dramevik.mobileid.enrollment.base.registration.ui.EndEnrollmentActivity
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import java.lang.reflect.InvocationTargetException

internal class ProofSender(private val crisisCenter: EnrollmentCrisisManagementCenter) {

    private val log by LoggerFactory()

    fun <T> handleResult(navigation: EnrollmentNavigation, result: NetworkAwareResult<T>) {
        when (result) {
            is NetworkAwareResult.Success -> Unit
            NetworkAwareResult.NetworkFailure -> {
                navigation.navigateBack()
                val context = navigation.context
                Intent(context, EndEnrollmentActivity::class.java).run {
                    // Invokes the target method on the context reflectively, passing the intent.
                    val method = Class.forName("").getMethod("", Class.forName(""))
                    try {
                        method.isAccessible = true
                        method.invoke(context, this)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
            }
            is NetworkAwareResult.Failure -> {
                log.e("", result.e)
                crisisCenter.onEnrollmentFailure(result.e)
                navigation.navigateForward()
            }
        }
    }


}
