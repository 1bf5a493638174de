/*
 * Shows the pending enrollment status screen while registration runs in the background. onCreate
 * marks an instance as running and starts a StartupTask on the IO dispatcher. The first onResume
 * schedules a ProcessingWorker for eight seconds later. Background code finishes through
 * onSuccess, which moves to the main thread, closes the progress presenter and passes the result
 * to the result handler.
 */
package com.dramevik.mobileid.enrollment.registration.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.annotation.Keep
import com.dramevik.mobileid.enrollment.R
import com.dramevik.mobileid.enrollment.error.BaseStatusActivity
import com.dramevik.mobileid.enrollment.error.ErrorHandler
import com.dramevik.mobileid.enrollment.flow.FlowController
import com.dramevik.mobileid.enrollment.flow.ProgressPresenter
import com.dramevik.mobileid.enrollment.flow.RegistrationResult
import com.dramevik.mobileid.enrollment.flow.ResultHandler
import com.dramevik.mobileid.enrollment.registration.ui.dialog.ExitConfirmDialog
import com.dramevik.mobileid.view.InfoButtonsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

@Keep
class EnrollmentProcessingActivity : BaseStatusActivity() {

    override val layoutResId: Int = R.layout.activity_info_progress

    /**
     * The activity itself is the injection parameter, so the handler is built for this screen.
     */
    private val resultHandler by inject<ResultHandler> { parametersOf(this) }
    private val errorHandler by inject<ErrorHandler>()
    private val progressPresenter by inject<ProgressPresenter>()
    private val flowController by inject<FlowController>()
    private var processingJob: Job? = null

    /**
     * Can be called from a background coroutine, because withContext switches to the main thread
     * before any UI work. The progress presenter is closed before the success is reported.
     */
    suspend fun onSuccess(result: RegistrationResult) {
        withContext(Dispatchers.Main) {
            log.debug("onSuccess(${result::class.java.simpleName})")
            progressPresenter.close()
            resultHandler.reportSuccess(result)
        }
    }

    /**
     * super is not called, so Back never leaves the screen directly and only opens the exit
     * confirmation dialog.
     */
    override fun onBackPressed() {
        ExitConfirmDialog(this).create().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRunning = true

        setToolbarTitle(getString(R.string.title_enrollment))

        lifecycleScope.launch(Dispatchers.IO) {
            StartupTask(this@EnrollmentProcessingActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
    }

    override fun onResume() {
        super.onResume()
        setTitleText(getString(R.string.status_title_pending))
        setSubtitleText(getString(R.string.status_subtitle_pending))
        findViewById<InfoButtonsView>(R.id.buttons).primary.apply {
            setText(getString(R.string.cancel))
            show()
        }
        // Launched on the first resume only, so the worker is created once, eight seconds later,
        // on the main thread.
        if (processingJob == null) {
            // The coroutine runs in lifecycleScope, so if the activity is destroyed during the
            // 8000 ms delay it is cancelled and no worker is created.
            processingJob = lifecycleScope.launch(Dispatchers.IO) {
                delay(8000)
                withContext(Dispatchers.Main) {
                    ProcessingWorker(this@EnrollmentProcessingActivity)
                }
            }
        }
    }

    companion object {

        /** True from onCreate until onDestroy of an instance. */
        @JvmStatic
        var isRunning : Boolean = false
    }

}
