/*
 * Bridges NFC negotiated-handover callbacks to the app-facing nfcEngagementListener and to the
 * session. onResponse stores the received DeviceEngagement in a shared ObjectRef and records the
 * handover keys, and onSuccess later reads that ref. So onResponse must run before onSuccess, or
 * the engagement is reported as null with error 1005. Listener calls are posted through
 * CoroutineLauncher, while logging and session start run on the calling thread. Only a non-null
 * engagement leads to session.startConnection.
 */
package com.dramevik.android.iso18013.presentment

import android.content.Context
import com.dramevik.android.iso18013.presentment.api.configs.MDLConfigs
import com.dramevik.android.iso18013.presentment.api.model.DeviceEngagementOption
import kotlin.jvm.internal.Ref

/**
 * Each listener cast in this class requires deviceEngagementOption to be
 * DeviceEngagementOption.NfcNegotiated; the cast runs inside each launched block.
 */
internal class NfcEngagementHandler(
    private val session: PresentmentSession,
    private val deviceEngagementOption: DeviceEngagementOption,
    private val elementRef: Ref.ObjectRef<DeviceEngagement?>,
    private val context: Context,
    private val mdlConfigs: MDLConfigs
) : PresentmentListener {

    override fun onResponse(
        nfcHandover: SessionKeys,
        element: DeviceEngagement?
    ) {
        // The ref is shared with whoever built this handler, so the element stored here is also
        // visible outside this class.
        this.elementRef.element = element
        EngagementLoggerHolder.logger?.onLog(
            session.logTag, "DEBUG", false, "NFC : Handover Received", "NFCHandoverInfo"
        )
        // The handover keys and the engagement are recorded under NFC_NEGOTIATED before onSuccess
        // can use them.
        EngagementState.applyHandoverData(
            nfcHandover, element, EngagementMode.NFC_NEGOTIATED
        )
    }

    /**
     * The numeric code is turned into an error object carrying errCode and errMessage before it is
     * logged and forwarded.
     */
    override fun onError(errorCode: Int) {
        val error = PresentmentErrorResolver.resolveError(
            context, errorCode
        )
        EngagementLoggerHolder.logger?.onLog(
            session.logTag,
            "TBS",
            false,
            "NFC Device Engagement Ended with Error code " + error.errCode + ", and with message " + error.errMessage,
            "Engagement"
        )
        CoroutineLauncher {
            (deviceEngagementOption as DeviceEngagementOption.NfcNegotiated).nfcEngagementListener.onError(
                error
            )
        }
    }

    override fun onStarted() {
        EngagementLoggerHolder.logger?.onLog(
            session.logTag, "TTM", false, "Device Engagement initiated.", "DeviceEngagementStart"
        )

        CoroutineLauncher {
            (deviceEngagementOption as DeviceEngagementOption.NfcNegotiated).nfcEngagementListener.onStarted()
        }
    }

    override fun onSuccess() {
        val element = elementRef.element
        // A null engagement here means onResponse never delivered one, or delivered null; this is
        // reported to the listener as code 1005 and no connection is started.
        if (element == null) {
            EngagementLoggerHolder.logger?.onLog(
                session.logTag,
                "TBS",
                false,
                " NFC : Device Engagement is Null ",
                "Engagement"
            )
            CoroutineLauncher {
                (deviceEngagementOption as DeviceEngagementOption.NfcNegotiated).nfcEngagementListener.onError(
                    PresentmentErrorResolver.resolveError(
                        context,
                        1005
                    )
                )
            }
        } else {
            CoroutineLauncher {
                (deviceEngagementOption as DeviceEngagementOption.NfcNegotiated).nfcEngagementListener.onSuccess()
            }
        }
        // This block is skipped when the element is null, so logging the bytes and starting the
        // connection happen only after a success callback was posted.
        element?.apply {
            EngagementLoggerHolder.logger?.onLog(
                session.logTag,
                "TTM",
                false,
                "NFC Device Engagement Ended successfully.",
                "DeviceEngagementEnd"
            )
            // The engagement is encoded for NFC_NEGOTIATED and logged as Base64.
            EngagementLoggerHolder.logger?.onLog(
                session.logTag,
                "TBS",
                false,
                "Device Engagement bytes for NFC: " + toBase64(this.encode(
                        EngagementMode.NFC_NEGOTIATED
                    )),
                "Engagement"
            )

            // The same context and configs given to this handler are passed on to start the
            // data-transfer connection.
            session.startConnection(
                context, element, mdlConfigs
            )
        }
    }
}
