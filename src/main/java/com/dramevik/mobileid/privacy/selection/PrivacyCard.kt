package com.dramevik.mobileid.privacy.selection

import android.widget.TextView
import com.dortavan.eid.R
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType

/**
 * The privacy card of the host screen: it names the privacy context in use, and a tap on it opens the selection.
 */
class PrivacyCard(private val view: TextView) {

    fun updateState(type: PrivacyContextType?) {
        view.text = type?.let { view.context.getString(it.titleRes()) }
    }

    fun setOpenClickListener(listener: () -> Unit) {
        view.setOnClickListener { listener() }
    }
}

/** The title of a privacy context. */
internal fun PrivacyContextType.titleRes(): Int = when (this) {
    PrivacyContextType.FULL_INFORMATION -> R.string.mid_wl_privacy_context_type_full_information
    PrivacyContextType.BOARD_A_PLANE -> R.string.mid_wl_privacy_context_type_board_a_plane
    PrivacyContextType.PROVE_MY_AGE -> R.string.mid_wl_privacy_context_type_prove_my_age
    PrivacyContextType.RENT_A_CAR -> R.string.mid_wl_privacy_context_type_rent_a_car
    PrivacyContextType.STATE_SERVICES -> R.string.mid_wl_privacy_context_type_state_services
}
