/*
 * Koin definition that wraps the InternalPinManager resolved from the scope in a PinManagerImpl;
 * the call parameters are ignored.
 */
package mid.sdk.api

import com.dramevik.mobileid.authentication.pin.InternalPinManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PinManagerDefinition : Function2<Scope, ParametersHolder, PinManagerImpl> {
    override fun invoke(scope: Scope, holder: ParametersHolder): PinManagerImpl {

        val internalPinManager = scope.get<InternalPinManager>()
        return PinManagerImpl(internalPinManager)
    }
}
