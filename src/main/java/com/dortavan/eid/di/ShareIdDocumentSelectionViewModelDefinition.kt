/*
 * Assembles ShareIdDocumentSelectionViewModel from four scope bindings, each held in a named local
 * before the constructor call.
 */
package com.dortavan.eid.di

import com.dramevik.mid.unlock.time.ServerTimestampStore
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.locale.LocaleFromResources
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.service.CredentialsService
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.shareid.ShareIdDocumentSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ShareIdDocumentSelectionViewModelDefinition : Function2<Scope, ParametersHolder, ShareIdDocumentSelectionViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ShareIdDocumentSelectionViewModel {
    // The service is resolved before the timestamp store, though passed after it.
    val provider = scope.get<ResourcesProvider>()
    val service = scope.get<CredentialsService>()
    val store = scope.get<ServerTimestampStore>()
    val resources = scope.get<LocaleFromResources>()
    // The constructor takes provider, store, service, then locale; because the four types differ,
    // a swapped pair would fail to compile instead of being wired wrongly.
    return ShareIdDocumentSelectionViewModel(provider, store, service, resources)
  }
}
