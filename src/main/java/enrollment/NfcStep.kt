package enrollment

import android.content.Context
import com.dramevik.mobileid.sdk.features.enrollment.base.ButtonStyle
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation

/**
 * The NFC tutorial's step: where to hold the phone for the document's chip ([type]), with the texts
 * of the SDK's NFC tutorial (a chip at the bottom uses the top's text, as the SDK's tutorial does).
 */
class NfcStep(activityContext: Context, type: NfcLocation) : ButtonStyle() {
    private val barTitle = activityContext.getString(R.string.mid_sdk_nfc_tutorial_scan_title)
    private val title = activityContext.getString(R.string.mid_sdk_nfc_tutorial_scan_header)
    private val message = activityContext.getString(
        when (type) {
            NfcLocation.TOP, NfcLocation.BOTTOM -> R.string.mid_sdk_nfc_tutorial_scan_subtitle_top
            NfcLocation.MIDDLE -> R.string.mid_sdk_nfc_tutorial_scan_subtitle_middle
            NfcLocation.SWIPE -> R.string.mid_sdk_nfc_tutorial_scan_subtitle_swipe
        }
    )

    override fun getTitle(): String = title
    override fun getMessage(): String = barTitle
    override fun getHint(): String = message
    override fun getContentDescription(): String = ""
}
