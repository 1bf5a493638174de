package com.dramevik.mobileid.enrollment.base

import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.enrollment.base.registration.PostEnrollmentCoordinator
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.usecases.StoreNewCredentialUseCase
import com.dramevik.mobileid.issuance.api.IssuanceApiGateway
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.sdk.features.enrollment.base.WalletEnvironmentDataFactory
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentBiometricsStore
import com.dramevik.mobileid.sdk.features.enrollment.base.RegistrationStorage
import com.dramevik.mobileid.sdk.features.enrollment.base.WalletStorage
import com.dramevik.mobileid.sdk.integrations.u2f.U2fApiGateway
import com.dramevik.mobileid.systemevents.api.EventRetryTrigger
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegistrationFactory : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PostEnrollmentCoordinator {
        return PostEnrollmentCoordinator(
            deviceInfoProvider = WalletEnvironmentDataFactory(
                walletConfigurationProvider = scope.get<WalletConfigurationProvider>(),
                device = scope.get<DeviceInfo>()
            ),
            registrationStorage = scope.get<RegistrationStorage>(),
            apiGateway = scope.get<IssuanceApiGateway>(),
            keyStore = scope.get<MobileIdKeyStore>(),
            u2fApiGateway = scope.get<U2fApiGateway>(),
            storeNewCredentialUseCase = scope.get<StoreNewCredentialUseCase>(),
            json = scope.get<Json>(),
            biometricsStore = scope.get<EnrollmentBiometricsStore>(),
            wallet = scope.get<InternalWallet>(),
            eventRetryTrigger = scope.get<EventRetryTrigger>(),
            walletStorage = scope.get<WalletStorage>()
        )
    }
}
