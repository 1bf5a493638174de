package com.dramevik.mobileid.sdk.features.enrollment.base

import android.app.Activity
import android.content.Intent
import com.dramevik.mobileid.enrollment.base.more.view.MoreActivity
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.ui.cancel.EnrollmentCancel
import com.dramevik.mobileid.enrollment.remote.faceliveness.api.RemoteFaceLivenessApiLifecycle
import com.dramevik.mobileid.enrollment.remote.faceliveness.api.RestartStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The host side of the remote face liveness flow: the menu opens the enrollment menu, success goes on with
 * the enrollment's next step, a restart restarts the registration, and an error or a cancelled session
 * cancels the enrollment.
 */
internal class RemoteFaceLivenessController(
    private val ipvEngine: IpvEngine,
    private val navigator: EnrollmentNavigator,
    private val enrollmentCancel: EnrollmentCancel
) : RemoteFaceLivenessApiLifecycle {

    override fun onMenuClicked(context: Activity) {
        context.startActivity(Intent(context, MoreActivity::class.java))
    }

    override suspend fun onSuccess() {
        // The engine asks the server for the transaction's status: off the main thread, as the enrollment's resume does.
        navigator.navigate(withContext(Dispatchers.IO) { ipvEngine.continueRegistration() })
    }

    override suspend fun onError() {
        enrollmentCancel.cancel()
    }

    override suspend fun onRestart(restartStrategy: RestartStrategy) {
        navigator.navigate(ipvEngine.restartRegistration())
    }

    override suspend fun onCancel(sessionId: String) {
        enrollmentCancel.cancel()
    }

    override suspend fun onSessionCancelled(sessionId: String) {
        enrollmentCancel.cancel()
    }
}
