package com.dramevik.mobileid.common.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType

/**
 * What the app's session holds across its screens: the privacy context chosen for sharing the profile (full
 * information until one is chosen).
 */
class SessionManager {

    private val _privacyContext = MutableLiveData(PrivacyContextType.FULL_INFORMATION)
    val privacyContext: LiveData<PrivacyContextType> = _privacyContext

    fun selectPrivacyContext(type: PrivacyContextType) {
        _privacyContext.value = type
    }
}
