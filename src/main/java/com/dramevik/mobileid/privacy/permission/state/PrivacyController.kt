package com.dramevik.mobileid.privacy.permission.state

import androidx.lifecycle.LiveData
import com.dramevik.mobileid.common.session.SessionManager
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType

/**
 * The privacy state of the session: the privacy context that sharing uses, as the session holds it.
 */
class PrivacyController(private val sessionManager: SessionManager) {

    fun privacyState(): LiveData<PrivacyContextType> = sessionManager.privacyContext

    fun select(type: PrivacyContextType) = sessionManager.selectPrivacyContext(type)
}
