package com.dramevik.mobileid.ui.main.profile

import android.app.Activity
import android.widget.TextView
import com.dortavan.eid.R
import com.dramevik.mobileid.common.session.SessionManager
import com.dramevik.mobileid.privacy.selection.PrivacyCard

/**
 * Finds the privacy card in the host activity (the view `privacy_card`) and shows the session's privacy context
 * on it; null when there is no activity or the activity has no card.
 */
class PrivacyCardFactory(private val sessionManager: SessionManager) {

    fun create(activity: Activity?): PrivacyCard? =
        activity?.findViewById<TextView>(R.id.privacy_card)?.let { view ->
            PrivacyCard(view).apply { updateState(sessionManager.privacyContext.value) }
        }
}
