/*
 * Creates PrivacyBarcodeViewModel from two caller-supplied parameters, plus PDF417Data and the
 * credentials adapter resolved from the scope.
 */
package com.dortavan.eid.di

import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mobileid.documentrenderer.model.PDF417Data
import com.dramevik.mobileid.ui.main.privacy.barcode.PrivacyBarcodeViewModel
import kotlinx.coroutines.flow.Flow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrivacyBarcodeViewModelDefinition : Function2<Scope, ParametersHolder, PrivacyBarcodeViewModel> {
  // The flow (parameter 0) and the string (parameter 1) are passed in by the caller.
  override fun invoke(scope: Scope, parameters: ParametersHolder): PrivacyBarcodeViewModel =
    PrivacyBarcodeViewModel(parameters.elementAt(1, String::class),scope.get<PDF417Data>(),parameters.elementAt(0, Flow::class),scope.get<CredentialsAdapter>())
}
