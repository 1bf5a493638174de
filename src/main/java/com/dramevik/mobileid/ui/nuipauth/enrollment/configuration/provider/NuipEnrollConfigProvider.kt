/*
 * Wraps the enrollment configuration service so its fetch runs on the IO dispatcher, letting
 * main-thread callers suspend instead of blocking until attributes come back for the model.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.provider

import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.NuipEnrollConfigService
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.NuipEnrollAttributes
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.NuipEnrollModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NuipEnrollConfigProvider(
    @JvmField val nuipEnrollConfigService: NuipEnrollConfigService
) {

    suspend fun getConfiguration(nuipEnrollModel: NuipEnrollModel): NuipEnrollAttributes =
        withContext(Dispatchers.IO) {
            nuipEnrollConfigService.fetchConfiguration(nuipEnrollModel)
        }
}
