/*
 * Confirmation screen that asks whether to end enrollment. It sets the title, an image, a header
 * and a message, then adds Continue and End buttons, each with a click handler built from this
 * activity. Koin lookups go through DependenciesStore.koin, so the inject delegates resolve from
 * that container.
 */
package com.dramevik.mobileid.enrollment.registration.ui

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.dramevik.mid.sdk.error.model.ErrorInfo
import com.dramevik.mobileid.enrollment.registration.ui.cancel.EnrollmentCancel
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.R
import enrollment.ContinueEnrollmentClick
import enrollment.EndEnrollmentClick
import enrollment.EnrollmentInfoActivity
import enrollment.EnrollmentResolver
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class EndEnrollmentActivity : EnrollmentInfoActivity(), KoinComponent {
    /**
     * The inject delegates below call getKoin, so this override decides which container they read
     * from.
     */
    override fun getKoin(): Koin = DependenciesStore.koin
    private val resolverLazy: EnrollmentResolver by inject()

    /**
     * parametersOf(this) passes this activity to the EnrollmentCancel definition, which is
     * resolved on first access only.
     */
    private val cancelLazy: EnrollmentCancel by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.mid_sdk_title_enrollment)
        binding.image.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                ErrorInfo.ImageType.MAN.value
            )
        )
        setHeader(getString(R.string.mid_sdk_enroll_end_confirm_header))
        setMessage(getString(R.string.mid_sdk_enroll_end_confirm_message))
        binding.dynamicButtonsSdk.apply {
            addButton(getString(R.string.mid_sdk_button_continue), ContinueEnrollmentClick(this@EndEnrollmentActivity))
            addButton(getString(R.string.mid_sdk_button_end), EndEnrollmentClick(this@EndEnrollmentActivity))
        }
    }
}
