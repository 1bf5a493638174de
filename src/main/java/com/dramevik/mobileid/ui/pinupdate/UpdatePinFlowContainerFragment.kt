package com.dramevik.mobileid.ui.pinupdate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.codec.ActivityGate
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.pinmanagement.PinFlowFragment
import com.dortavan.eid.R

class UpdatePinFlowContainerFragment :
    Fragment(R.layout.fragment_pin_update_container), AppAnalyticsInfo {

    override val name = "Update PIN Flow Container Fragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityGate.check()
        if (childFragmentManager.findFragmentById(R.id.fragment_update_pin_flow_container_view) != null) return
        childFragmentManager.beginTransaction().apply {
            add(R.id.fragment_update_pin_flow_container_view, PinFlowFragment.updatePin())
            commit()
        }
    }
}
