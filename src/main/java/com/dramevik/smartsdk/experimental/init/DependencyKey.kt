/*
 * Typed keys that tell SDKDependencies.resolve which type a stored dependency is cast to.
 */
package com.dramevik.smartsdk.experimental.init

import com.dramevik.smartsdk.experimental.api.biostore.BioStoreRepository

sealed class DependencyKey<A> {
    object BioStoreDaoKey : DependencyKey<BioStoreRepository>()
    object AsyncEngineKey : DependencyKey<Any>()
}
