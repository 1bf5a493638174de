package com.dramevik.mobileid.enrollment.base

import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.issuance.api.IssuanceApiProvider
import com.dramevik.mobileid.issuance.bundle.IssuanceKeysBundler
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.sdk.features.enrollment.base.IssuanceSubmission
import com.dramevik.mobileid.sdk.features.enrollment.base.RegistrationStorage
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IssuanceFactory : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IssuanceSubmission.EnrollmentSubmitter {
        return IssuanceSubmission.EnrollmentSubmitter(
            wallet = scope.get<InternalWallet>(),
            keyStore = scope.get<MobileIdKeyStore>(),
            enrollmentKeyAliasHolder = scope.get<RegistrationStorage>(),
            issuanceKeysBundler = scope.get<IssuanceKeysBundler>(),
            walletConfiguration = scope.get<WalletConfigurationProvider>(),
            issuanceApiProvider = scope.get<IssuanceApiProvider>()
        )
    }
}
