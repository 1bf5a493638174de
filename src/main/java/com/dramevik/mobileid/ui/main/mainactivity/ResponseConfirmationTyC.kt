/*
 * Builds a bearer request from the credentials in the given SecretKeys, adds the stored response
 * code and the keys' jwt, then hands it to the activity's flows view model.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.ui.main.mainactivity.gse.data.model.request.RequestAgreementConfirmationBearer
import com.dramevik.mobileid.ui.main.mainactivity.gse.firebase.model.SecretKeys

class ResponseConfirmationTyC(private val response: Int, private val activity: MainActivity): (SecretKeys)->Unit{
    override fun invoke(keys: SecretKeys) {
        val bearerRequest = RequestAgreementConfirmationBearer(
            client_id = keys.client_id,
            client_secret = keys.client_secret,
            grant_type = keys.grant_type,
            provision_key = keys.provision_key,
            authenticated_userid = keys.authenticated_userid
        )
        // The response code is fixed when this object is built, so one instance sends the same
        // value whatever keys arrive.
        bearerRequest.response = response
        bearerRequest.jwt = keys.jwt
        activity.gseFlowsViewModel.getAgreementConfirmationBearer(bearerRequest)
    }

}
