/*
 * Shows the authentication error screen for an error type carried in the launching Intent.
 * createIntent stores the type as a Serializable extra. The activity reads the type lazily and
 * passes it as a Koin parameter to its view model. onCreate then wires navigation and renders the
 * Compose screen. Back press closes this activity together with those below it in the task,
 * through finishAffinity.
 */
package com.dramevik.mobileid.authentication.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.authentication.error.ui.AuthenticationErrorScreen
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AuthenticationErrorActivity : AppCompatActivity(), AppAnalyticsInfo {

    override val name: String = "Authentication Error Screen"

    private val log: Logger by LoggerFactory()
    /**
     * The Intent must carry ERROR_TYPE, as set by createIntent. Otherwise the cast fails on first
     * access.
     */
    private val errorType by lazy { intent.getSerializableExtra(ERROR_TYPE) as AuthenticationErrorType }
    /**
     * Resolved on first use, so errorType is read during onCreate when the view model is first
     * touched.
     */
    private val viewModel: AuthenticationErrorViewModel by viewModel { parametersOf(errorType) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        log.d("errorType: $errorType")

        // Navigation is observed before the content is set, so view model navigation is handled
        // from the screen's start.
        viewModel.observeNavigation(this)
        setContent {
            AuthenticationErrorScreen(viewModel)
        }

        handleOnBackPressed()
    }

    private fun handleOnBackPressed() {
        // The callback is enabled from the start and tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        })
    }

    companion object {
        /**
         * The same key is used for putExtra in createIntent and for reading in errorType.
         */
        const val ERROR_TYPE = "ERROR_TYPE"

        fun createIntent(context: Context, errorType: AuthenticationErrorType): Intent {
            val intent = Intent(context, AuthenticationErrorActivity::class.java)
            intent.putExtra(ERROR_TYPE, errorType)
            return intent
        }
    }
}
