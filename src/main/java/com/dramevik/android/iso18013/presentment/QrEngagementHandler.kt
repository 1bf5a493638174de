package com.dramevik.android.iso18013.presentment

import android.content.Context
import com.dramevik.android.iso18013.presentment.api.configs.MDLConfigs
import com.dramevik.android.iso18013.presentment.api.model.DeviceEngagementOption

internal class QrEngagementHandler(
    private val presenter: PresentmentSession,
    private val context: Context,
    private val configs: MDLConfigs,
    private val engagementOption: DeviceEngagementOption
) : ResultCallback {

    override fun onResult(deviceEngagement: DeviceEngagement) {
        EngagementState.applyHandoverData(null, deviceEngagement, EngagementMode.QR)
        EngagementLoggerHolder.logger?.onLog(presenter.logTag, "", false, "QR Device Engagement Ended successfully.", "DeviceEngagementEnd")
        EngagementLoggerHolder.logger?.onLog(presenter.logTag, "", false,"Device Engagement bytes for QR: ${toBase64(deviceEngagement.encode(EngagementMode.QR))}", "Engagement")

        CoroutineLauncher(QrEngagementDataTask(engagementOption, deviceEngagement))
        presenter.startConnection(context, deviceEngagement, configs)
    }

    override fun onCode(code: Int) {
        val error = PresentmentErrorResolver.resolveError(context, code)
        EngagementLoggerHolder.logger?.onLog(presenter.logTag, "", false, "QR Device Engagement Ended with Error code ${error.errCode}, and with message ${error.errMessage}", "Engagement")
        EngagementLoggerHolder.logger?.onLog(presenter.logTag, "", false, "QR Device Engagement Ended with Error.", "DeviceEngagementEnd")
        CoroutineLauncher(QrEngagementErrorTask(engagementOption, error))
    }
}
