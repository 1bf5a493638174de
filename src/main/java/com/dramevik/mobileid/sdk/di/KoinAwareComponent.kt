package com.dramevik.mobileid.sdk.di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * [KoinComponent] that resolves its dependencies using [DependenciesStore]
 */
internal interface KoinAwareComponent : KoinComponent {

    /**
     * Routes every KoinComponent lookup through DependenciesStore rather than a global Koin
     * context.
     */
    override fun getKoin(): Koin = DependenciesStore.koin
}
