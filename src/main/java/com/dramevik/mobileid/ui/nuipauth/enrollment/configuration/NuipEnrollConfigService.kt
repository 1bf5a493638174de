/*
 * Unwraps the Result from NuipEnrollConfigRequest into a plain return value, so callers handle
 * failure with exceptions instead of checking a Result. Any Failure becomes
 * NoConfigurationFoundException, and its original cause is dropped.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration

import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.ui.main.privacy.configuration.NoConfigurationFoundException
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.NuipEnrollAttributes
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.NuipEnrollModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class NuipEnrollConfigService(private val nuipEnrollConfigRequest: NuipEnrollConfigRequest) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    suspend fun fetchConfiguration(request: NuipEnrollModel): NuipEnrollAttributes {
        return withContext(Dispatchers.IO) {
            val result = nuipEnrollConfigRequest.fetchConfiguration(request)
            // Network errors and server error responses end in the same exception, so details
            // survive only in the Global fields that the request may have set.
            if (result !is Result.Success) {
                throw NoConfigurationFoundException()
            }
            result.data
        }
    }
}
