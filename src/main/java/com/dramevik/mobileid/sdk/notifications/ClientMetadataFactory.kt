/*
 * Builds notification client metadata from optional claims request data.
 */
package com.dramevik.mobileid.sdk.notifications

import com.dramevik.mid.requests.model.ClaimsRequestData

internal object ClientMetadataFactory {
    /**
     * A null requestData yields metadata whose name and logo URL are both null.
     */
    fun create(requestData: ClaimsRequestData?): Notifications.ClientMetadata {
        val clientName = requestData?.clientName()
        val clientLogoUrl = requestData?.clientLogoUrl()
        return Notifications.ClientMetadata(
            clientName = clientName,
            clientLogoUrl = clientLogoUrl
        )
    }

}
