package com.dramevik.mobileid.sdk

/**
 * Class that takes care of providing [MobileID] instance
 *
 */
interface MobileIDProvider {

    /**
     * Initialize [MobileID] instance
     *
     * @return [MobileID] instance
     */
    suspend fun create(): MobileID
}
