/*
 * Shows an error screen by looking up the inherited errorCode in an injected ErrorBook. It fills
 * the ErrorInfoActivity views with the resulting image, header, message and a single action
 * button. Koin lookups go through DependenciesStore.koin instead of the default context.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui

import android.os.Bundle

import com.dramevik.mid.sdk.error.ErrorBook
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.base.ErrorButtonAction
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.ErrorInfoActivity

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EnrollmentErrorActivity : ErrorInfoActivity(), KoinComponent {

    private val errorBookLazy: ErrorBook by inject()

    override fun getKoin(): Koin {
        return DependenciesStore.koin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val errorInfo = errorBookLazy.parseError(errorCode)

        title = getString(R.string.mid_sdk_error)
        setErrorCode(errorCode)

        setImage(errorInfo.image.value)
        setHeader(errorInfo.title)
        setMessage(errorInfo.message)

        // When the error entry has an empty button text, the localized cancel label is used
        // instead. The action receives both the parsed error info and this activity.
        getDynamicButtonsView().addActionView(
            if (errorInfo.button.isNotEmpty()) errorInfo.button else getString(
                R.string.mid_sdk_cancel
            ),
            ErrorButtonAction(errorInfo, this)
        )
    }
}
