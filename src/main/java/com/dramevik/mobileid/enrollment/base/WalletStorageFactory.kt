package com.dramevik.mobileid.enrollment.base

import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.sdk.features.enrollment.base.WalletStorage
import com.dramevik.mobileid.sdk.integrations.smartsdk.database.TemplatesStorage
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WalletStorageFactory : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): WalletStorage {
        return WalletStorage(
            internalWallet = scope.get<InternalWallet>(),
            templatesStorage = scope.get<TemplatesStorage>(),
            faceStorage = scope.get<FaceStorage>()
        )

    }
}
