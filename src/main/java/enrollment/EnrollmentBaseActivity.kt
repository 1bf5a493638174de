package enrollment

import com.dramevik.mobileid.sdk.features.enrollment.base.BaseEnrollmentActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentScreenContent

/**
 * A tutorial screen of the enrolment (the MRZ and NFC tutorials): the built tutorial host
 * ([BaseEnrollmentActivity]) shows the steps that [createTutorialSteps] makes, and [proceed] runs once
 * the user has gone through them.
 */
abstract class EnrollmentBaseActivity : BaseEnrollmentActivity() {

    abstract suspend fun createTutorialSteps(): List<EnrollmentScreenContent>

    abstract fun proceed()

    final override suspend fun loadSteps(): List<EnrollmentScreenContent> = createTutorialSteps()

    final override fun onTutorialCompleted() = proceed()

    /** The document has no machine-readable zone (a step's button); a screen that checks for one says so. */
    open fun showNoMrzError() {}

    /** Records the step the user is on, before the screen changes. */
    fun traceComponents() = trackCurrentStep()
}
