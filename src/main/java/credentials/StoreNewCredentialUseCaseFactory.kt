package credentials

import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.usecases.StoreNewCredentialUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StoreNewCredentialUseCaseFactory {
    val instance: Scope.(ParametersHolder) -> StoreNewCredentialUseCase =  {
        StoreNewCredentialUseCase(
            get<InternalWallet>(),
            get<IssuanceService>(),
        )
    }
}
