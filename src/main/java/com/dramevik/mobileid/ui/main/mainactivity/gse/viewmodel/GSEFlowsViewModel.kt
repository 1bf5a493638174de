/*
 * Calls the GSE endpoints on viewModelScope and hands each result to observers as a one-shot
 * LiveDataEvent, alongside network checks and screen launches. Each request runs in a coroutine
 * that uses handlerEmittingNull, which logs the failure through handler and then emits null into
 * that request's LiveData. The two agreement calls copy values from the caller onto the response
 * body before emitting it. Navigation goes through the delegated DefaultNavigator, while
 * launchTyCSettings only emits an event.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.ui.main.mainactivity.gse.data.api.APIClient
import com.dramevik.mobileid.ui.main.mainactivity.gse.data.api.APIServices
import com.dramevik.mobileid.ui.main.mainactivity.gse.data.model.request.RequestAgreementConfirmation
import com.dramevik.mobileid.ui.main.mainactivity.gse.data.model.request.RequestAgreementConfirmationBearer
import com.dramevik.mobileid.ui.main.mainactivity.gse.data.model.response.AgreementConfirmationBearerResponse
import com.dramevik.mobileid.ui.main.mainactivity.gse.data.model.response.AgreementConfirmationResponse
import com.dramevik.mobileid.ui.main.mainactivity.gse.data.model.response.CertificateStatusResponse
import com.dramevik.mobileid.ui.main.mainactivity.gse.utils.NetworkReachability
import com.dramevik.mobileid.ui.main.mainactivity.gse.view.activity.GSESettingsDisabledActivity
import com.dramevik.mobileid.ui.main.mainactivity.gse.view.activity.TyCInfoMessageActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException

class GSEFlowsViewModel : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * Public and mutable, so any holder of this ViewModel can replace the service that later
     * requests use.
     */
    var apiGSE: APIServices = APIClient.getInstance().create(APIServices::class.java)
    private val gseLog by LoggerFactory("GSE")
    /**
     * Null arrives both for a thrown error and for a null body, so observers cannot tell the two
     * apart from the value alone.
     */
    val certificateStatusResponse: MutableLiveData<LiveDataEvent<CertificateStatusResponse?>> =
        MutableLiveData()
    val agreementConfirmationResponse: MutableLiveData<LiveDataEvent<AgreementConfirmationResponse?>> =
        MutableLiveData()
    val getAgreementConfirmationBearerResponse: MutableLiveData<LiveDataEvent<AgreementConfirmationBearerResponse?>> =
        MutableLiveData()

    /**
     * Carries no payload; the event itself is the signal.
     */
    val launchTyCSettings: MutableLiveData<LiveDataEvent<Unit>> = MutableLiveData()

    /**
     * Every request coroutine passes a network failure to this handler for logging, and then emits
     * a null event so observers get a result for it. A timeout is logged twice, once specifically
     * and once generically.
     */
    val handler = CoroutineExceptionHandler { _, exception ->
        if (exception is SocketTimeoutException) {
            gseLog.d("GSE:SocketTimeoutException:Caught $exception")
        }
        gseLog.d("GSE:Network:Caught $exception")
    }

    /**
     * Builds one handler per target LiveData, logging first and then emitting null. Cancellation
     * of viewModelScope is not passed to coroutine exception handlers, so it emits nothing.
     */
    private fun <T> handlerEmittingNull(target: MutableLiveData<LiveDataEvent<T?>>) =
        CoroutineExceptionHandler { context, exception ->
            handler.handleException(context, exception)
            target.emit(null)
        }

    fun getCertificateStatus(status: Int, midUid: String) {
        viewModelScope.launch(handlerEmittingNull(certificateStatusResponse)) {
            // If this call throws, the emit below is skipped and the handler emits null instead.
            val response = apiGSE.getCertificateStatus(status, midUid)
            certificateStatusResponse.emit(response.body())
        }
    }

    fun agreementConfirmation(
        jwt: String,
        request: RequestAgreementConfirmation,
        token: String,
        decision: Boolean
    ) {
        viewModelScope.launch(handlerEmittingNull(agreementConfirmationResponse)) {
            val respone =
                apiGSE.agreementConfirmation(jwt, token, request)
            // The decision is not sent to the server; it is set only on the returned body. With a
            // null body it is dropped and null is emitted.
            respone.body()?.decision = decision
            agreementConfirmationResponse.emit(respone.body())
        }
    }

    fun getAgreementConfirmationBearer(request: RequestAgreementConfirmationBearer) {
        viewModelScope.launch(handlerEmittingNull(getAgreementConfirmationBearerResponse)) {
            // The jwt goes both as its own argument and inside request.
            val response = apiGSE.getAgreementConfirmationBearer(request.jwt, request)
            // Copies response and jwt from the request onto the body so that observers get them
            // back with the result.
            response.body()?.response = request.response
            response.body()?.jwt = request.jwt
            getAgreementConfirmationBearerResponse.emit(response.body())
        }
    }

    /**
     * Both checks only delegate to NetworkReachability, where the difference between them lies.
     */
    fun hasInternetConnected(context: Context): Boolean {
        return NetworkReachability.hasInternetConnected(context)
    }

    fun hasNetworkAvailable(context: Context): Boolean {
        return NetworkReachability.hasNetworkAvailable(context)
    }

    fun navigateToTyCInfoMessage() {
        // ToFlow takes an Activity class, unlike the fragment directions used elsewhere.
        navigate(NavigationCommand.ToFlow(TyCInfoMessageActivity::class.java))
    }

    fun launchDisabledGseSettings() {
        navigate(NavigationCommand.ToFlow(GSESettingsDisabledActivity::class.java))
    }

    /**
     * Emits a Unit event instead of navigating, leaving the launch to whoever observes the
     * LiveData of the same name.
     */
    fun launchTyCSettings() {
        gseLog.d("TYC_SETTINGS:TRUE_VIEW_MODEL")
        launchTyCSettings.emit()
    }
}
