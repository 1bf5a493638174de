/*
 * Builds RealIDSurveyService with the encrypted real_id_scans file cache and a document service
 * resolved by type.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.survey.RealIDSurveyService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealIDSurveyServiceDefinition : (Scope, ParametersHolder) -> RealIDSurveyService {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RealIDSurveyService(
        cache = RealIDModule.photoCryptoFiles(scope),
        documentService = scope.get()
    )
}
