/*
 * Embeds the PIN creation flow when the fragment is created: it calls ActivityGate.verify, adds
 * the fragment returned by PinFlowFragment.createPin to the container view through the activity's
 * fragment manager, then initialises the injected credentials adapter. A cancellation restarts
 * this whole sequence, while a PIN process failure is only logged.
 */
package com.dramevik.mobileid.enrollment.ui.createpin

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.pinmanagement.PinFlowFragment
import com.dramevik.mobileid.sdk.api.PinProcessException
import com.dortavan.eid.R
import app.codec.ActivityGate
import org.koin.android.ext.android.inject
import java.util.concurrent.CancellationException

/**
 *   Fragment that is responsible for displaying the create pin flow via PinFlowFragment
 */
internal class CreatePinFlowContainerFragment :
    Fragment(R.layout.fragment_create_pin_flow_container), AppAnalyticsInfo {
    override val name: String = "Create Pin Flow Container Fragment"
    private val log: Logger by LoggerFactory("CreatePinFlowContainerFragment")
    private val credentialsAdapter: CredentialsAdapter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleCreatePinProcess()
    }

    private fun handleCreatePinProcess() {
        try {
            requireActivity().supportFragmentManager.run {
                ActivityGate.verify()
                beginTransaction().apply {
                    add(
                        R.id.fragment_create_pin_flow_container_view,
                        PinFlowFragment.createPin()
                    )
                    // commit schedules the transaction instead of running it now, so init below
                    // runs before PinFlowFragment is attached.
                    commit()
                }
                credentialsAdapter.init()
            }

        } catch (e: CancellationException) {
            // The retry repeats every step, so if the exception came after commit, another
            // PinFlowFragment is added.
            handleCreatePinProcess()
        } catch (e: PinProcessException) {
            // The failure is logged and not rethrown; other exception types propagate out of
            // onCreate.
            log.e("Handle pin create process failure", e)
        }
    }

}
