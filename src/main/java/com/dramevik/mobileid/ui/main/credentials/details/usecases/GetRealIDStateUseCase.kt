/*
 * Builds the Real ID state for a credential's details. The section is visible only when two checks
 * both pass: Real ID eligibility, judged from the credential's realId and birthDate attributes
 * using the server timestamp store, and the RealID app feature being present in the configuration.
 * The label comes from a status mapper built from the cache and resources provider. Helpers are
 * created anew on each call, so nothing is kept between calls.
 */
package com.dramevik.mobileid.ui.main.credentials.details.usecases

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.unlock.time.ServerTimestampStore
import com.dramevik.mobileid.common.configuration.AppFeatureObject
import com.dramevik.mobileid.common.configuration.AppFeaturesObjects
import com.dramevik.mobileid.common.configuration.model.ConfigurationProvider
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.RealIdProcessStatus
import com.dortavan.eid.ui.profile.RealIDStatusMapper

internal class GetRealIDStateUseCase(
    private val cache: Cache,
    private val serverTimestampStore: ServerTimestampStore,
    private val resourcesProvider: ResourcesProvider,
    private val configurationProvider: ConfigurationProvider
) {
    /**
     * Always returns the Active variant, with only isVisible varying; the label is computed even
     * when the section is hidden.
     */
    operator fun invoke(credential: CredentialData): RealIDState.Active {
        val attributes = credential.attributes

        val appFeaturesObjects = AppFeaturesObjects(
            configurationProvider
        )
        val realIDStatusMapper = RealIDStatusMapper(
            cache,
            resourcesProvider
        )

        return RealIDState.Active(
            isVisible = RealIdProcessStatus(
                serverTimestampStore
            ).isEligibleForRealId(
                attributes["realId"],
                attributes["birthDate"]
            ) && appFeaturesObjects.hasFeature(AppFeatureObject.RealID),
            label = realIDStatusMapper.getStatusLabel()
        )
    }
}
