/*
 * Supplies DocumentRepository by asking the resolved RealIdDatabase for it.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.database.RealIdDatabase
import com.dramevik.mobileid.realid.repository.DocumentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DocumentRepositoryDefinition : (Scope, ParametersHolder) -> DocumentRepository {
    /**
     * RealIDModule registers RealIdDatabase as a single, so the repository comes from that one
     * database.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = scope.get<RealIdDatabase>().documentRepository()
}
