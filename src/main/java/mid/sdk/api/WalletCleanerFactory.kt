/*
 * Koin factory that builds a WalletCleanerImpl by resolving each collaborator from the requesting
 * scope; any parameters passed in are ignored.
 */
package mid.sdk.api

import com.dramevik.mobileid.authentication.pin.InternalPinManager
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.sdk.integrations.smartsdk.database.TemplatesStorage
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WalletCleanerFactory : Function2<Scope, ParametersHolder, WalletCleanerImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): WalletCleanerImpl {
        // Every collaborator is looked up by class, so resolution fails unless the scope can
        // provide all five types; the RevocationEventCollector instance is passed in as the
        // credential cleaner.
        return WalletCleanerImpl(
            pinManager = scope.get(InternalPinManager::class),
            templatesStorage = scope.get(TemplatesStorage::class),
            wallet = scope.get(InternalWallet::class),
            faceStorage = scope.get(FaceStorage::class),
            credentialCleaner = scope.get(RevocationEventCollector::class)
        )
    }
}
