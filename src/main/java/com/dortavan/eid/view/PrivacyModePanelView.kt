/*
 * The privacy mode panel (view_privacy_mode_panel): one PrivacyModeButton per privacy context.
 * A tap selects that button alone and tells the listener set through the "mid:listener" binding
 * adapter.
 */
package com.dortavan.eid.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ViewPrivacyModePanelBinding
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType

class PrivacyModePanelView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = ViewPrivacyModePanelBinding.inflate(LayoutInflater.from(context), this, true)
    private var modeButtonListener: ModeButtonListener? = null

    private val buttons: Map<PrivacyModeButton, PrivacyContextType> = mapOf(
        binding.fullInfoModeButton to PrivacyContextType.FULL_INFORMATION,
        binding.airportModeButton to PrivacyContextType.BOARD_A_PLANE,
        binding.ageModeButton to PrivacyContextType.PROVE_MY_AGE,
        binding.rentCarModeButton to PrivacyContextType.RENT_A_CAR,
        binding.stateServicesModeButton to PrivacyContextType.STATE_SERVICES,
    )

    init {
        val titles = mapOf(
            PrivacyContextType.FULL_INFORMATION to R.string.mid_wl_privacy_context_type_full_information,
            PrivacyContextType.BOARD_A_PLANE to R.string.mid_wl_privacy_context_type_board_a_plane,
            PrivacyContextType.PROVE_MY_AGE to R.string.mid_wl_privacy_context_type_prove_my_age,
            PrivacyContextType.RENT_A_CAR to R.string.mid_wl_privacy_context_type_rent_a_car,
            PrivacyContextType.STATE_SERVICES to R.string.mid_wl_privacy_context_type_state_services,
        )
        buttons.forEach { (button, type) ->
            button.binding.modeTitle.setText(titles.getValue(type))
            button.isSelected = type == PrivacyContextType.FULL_INFORMATION
            button.setOnClickListener {
                buttons.keys.forEach { it.isSelected = it === button }
                modeButtonListener?.onModeSelected(type)
            }
        }
    }

    fun setModeButtonListener(listener: ModeButtonListener) {
        modeButtonListener = listener
    }
}
