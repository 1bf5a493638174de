/*
 * Builds the app-wide configuration from Android string resources. It currently holds only the
 * Real ID settings, which create assembles through a private helper.
 */
package com.dramevik.mobileid.configuration

import android.content.res.Resources
import com.dramevik.mobileid.realid.model.RealIDConfiguration
import com.dortavan.eid.R

data class AppConfiguration(
    val realIDConfiguration: RealIDConfiguration
) {
    companion object {
        fun create(resources: Resources): AppConfiguration {
            return AppConfiguration(
                realIDConfiguration = buildRealIdConfiguration(resources)
            )
        }

        /**
         * Each field is read with Resources.getString, so the values follow the device's current
         * resource configuration. A missing string id throws Resources.NotFoundException rather
         * than yielding an empty value.
         */
        private fun buildRealIdConfiguration(resources: Resources): RealIDConfiguration {
            return RealIDConfiguration(
                stateName = resources.getString(R.string.state_name),
                verifyingParty = resources.getString(R.string.agency),
                verifyingPartyInitials = resources.getString(R.string.agency_initials),
                requirementsUrl = resources.getString(R.string.real_id_requirements_url),
                acceptedDocumentsUrl = resources.getString(R.string.real_id_accepted_documents_url)
            )
        }
    }
}
