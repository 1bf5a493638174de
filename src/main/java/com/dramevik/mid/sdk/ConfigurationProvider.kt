/*
 * Exposes the MobileIDConfiguration to callers through one method that implementers supply.
 */
package com.dramevik.mid.sdk

import com.dramevik.mobileid.sdk.api.configuration.MobileIDConfiguration

interface ConfigurationProvider {
    fun mobileIdConfiguration(): MobileIDConfiguration
}
