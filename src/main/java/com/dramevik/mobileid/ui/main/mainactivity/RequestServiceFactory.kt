/*
 * A Koin factory that gives a RequestService its single constructor dependency from the scope;
 * parameters go unused.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RequestServiceFactory : (Scope, ParametersHolder) -> RequestService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RequestService =
        RequestService(scope.get())
}
