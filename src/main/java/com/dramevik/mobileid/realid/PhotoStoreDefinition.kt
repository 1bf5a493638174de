/*
 * Builds a PhotoStore from the photo crypto files that RealIDModule resolves against the given
 * scope, and ignores caller parameters.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.store.PhotoStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PhotoStoreDefinition : (Scope, ParametersHolder) -> PhotoStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhotoStore =
        PhotoStore(RealIDModule.photoCryptoFiles(scope))
}
