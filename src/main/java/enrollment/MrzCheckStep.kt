package enrollment

import android.widget.Button
import android.view.View
import com.dortavan.eid.R

/**
 * The MRZ tutorial's step that asks whether the document has a machine-readable zone: its second
 * button tells the screen that it has none.
 */
class MrzCheckStep(private val activity: EnrollmentBaseActivity) :
    MrzTutorialStep(activity, R.string.enr2_mrz_check_title, R.string.enr2_mrz_check_message) {

    override fun setButtons(next: Button, skip: Button, center: Button, canContinue: Boolean) {
        super.setButtons(next, skip, center, canContinue)
        skip.visibility = View.VISIBLE
        skip.setText(R.string.enr2_mrz_check_no_mrz)
        skip.setOnClickListener { activity.showNoMrzError() }
    }
}
