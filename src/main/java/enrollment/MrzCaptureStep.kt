package enrollment

import android.content.Context
import com.dortavan.eid.R

/** The MRZ tutorial's step that shows how the machine-readable zone is scanned. */
class MrzCaptureStep(context: Context) :
    MrzTutorialStep(context, R.string.enr2_mrz_capture_title, R.string.enr2_mrz_capture_message)
