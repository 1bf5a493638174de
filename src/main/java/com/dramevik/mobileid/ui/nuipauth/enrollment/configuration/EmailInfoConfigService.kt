/*
 * Unwraps EmailInfoConfigRequest's Result for callers that expect exceptions. Success yields its
 * data, and any Failure becomes a NoConfigurationFoundException without the original cause. The
 * class is also a CoroutineScope on a SupervisorJob with the IO dispatcher, so coroutines launched
 * on it run on IO threads and one failing child does not cancel the others.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration

import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.ui.main.privacy.configuration.NoConfigurationFoundException
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.EmailInfoAttributes
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.EmailInfoModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class EmailInfoConfigService(
        private val emailInfoConfigRequest: EmailInfoConfigRequest
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    suspend fun fetchConfiguration(request: EmailInfoModel): EmailInfoAttributes {
        return withContext(Dispatchers.IO) {
            when (val result = emailInfoConfigRequest.fetchConfiguration(request)) {
                is Result.Success -> result.data
                else -> throw NoConfigurationFoundException()
            }
        }
    }
}
