/*
 * Creates the view data for the social-security-number accepted-documents screen from two
 * scope-resolved dependencies. Any parameters the caller passes are ignored.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.accepteddocuments.RealIDSocialSecurityNumberAcceptedDocumentsViewData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealIDSocialSecurityNumberAcceptedDocumentsDefinition : (Scope, ParametersHolder) -> RealIDSocialSecurityNumberAcceptedDocumentsViewData {
    /**
     * Arguments are positional and must follow the constructor order: ResourcesProvider first,
     * then RealIDAnalyticsEventSender.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RealIDSocialSecurityNumberAcceptedDocumentsViewData =
        RealIDSocialSecurityNumberAcceptedDocumentsViewData(
            scope.get<ResourcesProvider>(),
            scope.get<RealIDAnalyticsEventSender>()
        )
}
