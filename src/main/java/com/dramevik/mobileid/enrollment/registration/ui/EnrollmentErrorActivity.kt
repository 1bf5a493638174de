/*
 * Shows an enrollment error screen built from a numeric error code. The code is looked up in the
 * injected ErrorBook, and the returned entry supplies the image, title, message and button label.
 * The code is also shown in the top bar. Dependencies come from the SDK's own Koin container
 * rather than the global one.
 */
package com.dramevik.mobileid.enrollment.registration.ui

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.core.content.ContextCompat
import com.dramevik.mid.sdk.error.ErrorBook
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.R
import enrollment.BaseInfoActivity
import enrollment.ErrorButtonClickListener
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class EnrollmentErrorActivity : BaseInfoActivity(), KoinComponent {

    private val errorBook: ErrorBook by inject()

    /**
     * Makes `by inject()` resolve from DependenciesStore's container rather than the default
     * global one.
     */
    override fun getKoin(): Koin = DependenciesStore.getKoin()

    /**
     * Forwards to the two-argument overload so both entry points run the same setup.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        onCreate(savedInstanceState, null)
    }

    /**
     * Only the single-argument super.onCreate is called, so the base activity's setup runs once
     * whichever overload the system invokes.
     */
    public override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState)

        // `code` comes from BaseInfoActivity, so parsing needs super.onCreate to have run first.
        val error = errorBook.parseError(code.value)

        title = getString(R.string.mid_sdk_error)
        binding.topBarText.apply {
            val errorCode = code.value.toString()
            text = getString(R.string.mid_sdk_error_top_bar, errorCode)
            visibility = View.VISIBLE
        }
        binding.image.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                error.image.value
            )
        )
        setInfoTitle(error.title)
        setInfoMessage(error.message)
        // If the error entry has an empty button label, the localized cancel text is used instead.
        binding.dynamicButtonsSdk.setupButton(
            if (error.button != "") error.button else getString(
                R.string.mid_sdk_cancel
            ),
            ErrorButtonClickListener(error, this)
        )
    }

}
