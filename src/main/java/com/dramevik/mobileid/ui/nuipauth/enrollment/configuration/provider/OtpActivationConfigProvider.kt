/*
 * Offers two suspending fetches through one shared service: activation attributes from an
 * activation model, and resend attributes from an email model. Both move the service call onto the
 * IO dispatcher, so callers suspend instead of blocking, and neither call needs the other to have
 * run first.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.provider

import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.OtpActivationConfigService
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.EmailInfoAttributes
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.EmailInfoModel
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.OtpActivationAttributes
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.OtpActivationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OtpActivationConfigProvider(
    @JvmField val otpActivationConfigService: OtpActivationConfigService
) {

    suspend fun getConfiguration(otpActivationModel: OtpActivationModel): OtpActivationAttributes =
        withContext(Dispatchers.IO) {
            otpActivationConfigService.fetchConfiguration(otpActivationModel)
        }

    /**
     * Returns the same email attributes type as the email enrollment provider, but the value comes
     * from the activation service's resend fetch.
     */
    suspend fun getResendConfiguration(emailInfoModel: EmailInfoModel): EmailInfoAttributes =
        withContext(Dispatchers.IO) {
            otpActivationConfigService.fetchResendConfiguration(emailInfoModel)
        }
}
