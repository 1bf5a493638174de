/*
 * Turns a privacy context id string into the title and drawable shown for it. All five resource
 * pairs are built once, in the constructor, through the ResourcesProvider. Each lookup therefore
 * returns the same shared PrivacyContextResources instance instead of reloading them. A lookup
 * takes two steps: the id is mapped to a SupportedPrivacyContext, and that enum value is mapped to
 * its prebuilt pair.
 */
package com.dramevik.mobileid.shareid.attributeconsent

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dortavan.eid.R

class PrivacyContextMapper(resourcesProvider: ResourcesProvider) {
    private val fullInformationPrivacyResources: PrivacyContextResources
    private val stateServicesPrivacyResources: PrivacyContextResources
    private val rentACarPrivacyResources: PrivacyContextResources
    private val proveMyAgePrivacyResources: PrivacyContextResources
    private val boardAPlane: PrivacyContextResources

    /**
     * Loading is eager, so creating the mapper reads all five strings and drawables even if only
     * one is ever requested.
     */
    init {
        fullInformationPrivacyResources = PrivacyContextResources(
            title = resourcesProvider.getString(R.string.mid_wl_privacy_context_type_full_information),
            image = resourcesProvider.getDrawable(R.drawable.ic_privacy_full_information)
        )

        stateServicesPrivacyResources = PrivacyContextResources(
            title = resourcesProvider.getString(R.string.mid_wl_privacy_context_type_state_services),
            image = resourcesProvider.getDrawable(R.drawable.ic_privacy_state_services)
        )

        rentACarPrivacyResources = PrivacyContextResources(
            title = resourcesProvider.getString(R.string.mid_wl_privacy_context_type_rent_a_car),
            image = resourcesProvider.getDrawable(R.drawable.ic_privacy_rent_a_car)
        )

        proveMyAgePrivacyResources = PrivacyContextResources(
            title = resourcesProvider.getString(R.string.mid_wl_privacy_context_type_prove_my_age),
            image = resourcesProvider.getDrawable(R.drawable.ic_privacy_prove_my_age)
        )

        boardAPlane = PrivacyContextResources(
            title = resourcesProvider.getString(R.string.mid_wl_privacy_context_type_board_a_plane),
            image = resourcesProvider.getDrawable(R.drawable.ic_privacy_board_a_plane)
        )
    }

    /**
     * An unsupported id throws RuntimeException from valueOfContextId. For example, "rentACar"
     * returns the rent-a-car pair, while "RentACar" throws, because matching is case-sensitive.
     */
    fun getResourcesForPrivacyContext(contextId: String) =
        getResources(SupportedPrivacyContext.valueOfContextId(contextId))

    /**
     * This when has no else branch, so adding an enum constant will not compile until a case is
     * added here.
     */
    private fun getResources(context: SupportedPrivacyContext) = when (context) {
        SupportedPrivacyContext.FULL_INFORMATION -> fullInformationPrivacyResources
        SupportedPrivacyContext.STATE_SERVICES -> stateServicesPrivacyResources
        SupportedPrivacyContext.RENT_A_CAR -> rentACarPrivacyResources
        SupportedPrivacyContext.PROVE_MY_AGE -> proveMyAgePrivacyResources
        SupportedPrivacyContext.BOARD_A_PLANE -> boardAPlane
    }
}
