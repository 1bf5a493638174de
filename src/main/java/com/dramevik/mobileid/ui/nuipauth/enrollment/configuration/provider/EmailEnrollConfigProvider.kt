/*
 * Wraps the email configuration service so its fetch runs on the IO dispatcher; callers suspend
 * rather than block while attributes are built from the given model.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.provider

import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.EmailInfoConfigService
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.EmailInfoAttributes
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.EmailInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailEnrollConfigProvider(
    @JvmField val emailInfoConfigService: EmailInfoConfigService
) {

    suspend fun getConfiguration(emailInfoModel: EmailInfoModel): EmailInfoAttributes =
        withContext(Dispatchers.IO) {
            emailInfoConfigService.fetchConfiguration(emailInfoModel)
        }
}
