/*
 * Hosts the main screen: it inflates the data-bound layout, connects the bottom bar and action bar
 * to the nav controller, and turns view-model and notification events into navigation, dialogs and
 * SDK calls. A second flow runs on flags stored in sharedPref. Notifications, settings or a saved
 * link click open TyCActivity, and its result code goes to ResponseConfirmationTyC through
 * remoteConfig. An accepted agreement sets STATUS_READY_TO_INITIALIZE_KEY, and onResume then calls
 * startAMIS. The SDK reports back through the three SingleLiveEvent fields. FINISH_SDK marks the
 * SDK initialized, and from then on each fragment attached to the nav host re-runs initialization
 * with itself as the host.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import co.zalnenix.sdk.model.UserEnrollInfo
import co.zalnenix.sdk.model.enums.ECDCBiometric
import co.zalnenix.sdk.model.enums.EStatus
import co.zalnenix.sdk.util.ServiceInitialize
import co.zalnenix.sdk.util.SingleLiveEvent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.http.toJson
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.common.log.Log
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.findNavController
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import com.dramevik.mobileid.error.ErrorDisplayActivity
import com.dramevik.mobileid.ui.inbox.InboxNotificationData
import com.dramevik.mobileid.ui.main.ActionBarController
import com.dramevik.mobileid.ui.main.bottomnavigation.Tab
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsFragment
import com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeData
import com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeViewModel
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.DialogsCenter
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.DialogsRenderer
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.connectivity.ConnectivityErrorSnackBar
import com.dramevik.mobileid.ui.main.mainactivity.gse.data.model.request.RequestAgreementConfirmation
import com.dramevik.mobileid.ui.main.mainactivity.gse.domain.PreferencesManager
import com.dramevik.mobileid.ui.main.mainactivity.gse.firebase.RemoteConfig
import com.dramevik.mobileid.ui.main.mainactivity.gse.view.activity.TyCActivity
import com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel.GSEFlowsViewModel
import com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel.GSENotificationsViewModel
import com.dramevik.mobileid.ui.main.mainactivity.navigation.MainNavigation
import com.dramevik.mobileid.ui.main.mainactivity.observer.MobileSDKUpdater
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityMainBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Also serves as the analytics screen through AppAnalyticsInfo.name. Most collaborators come from
 * Koin with constructor parameters. Those parameters are evaluated on first access, so any member
 * built from binding or findViewById can only be touched after onCreate has set the content view.
 */
class MainActivity : AppCompatActivity(), AppAnalyticsInfo {
    private var _binding: ActivityMainBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreate assigns
     * _binding.
     */
    val binding get() = requireNotNull(_binding)

    /**
     * Lazy, so the lookup happens only after setContentView has placed the nav host. Its first use
     * is in setupApplicationBars.
     */
    private val navController by lazy { findNavController(R.id.navHostFragment) }
    /**
     * The parameter reads binding.navigationBar, so the first access must come after onCreate has
     * set _binding.
     */
    internal val mainNavigation: MainNavigation by inject { parametersOf(binding.navigationBar) }

    private val actionBarController: ActionBarController by inject { parametersOf(this) }

    private val badgeViewModel: BadgeViewModel by viewModel()
    private val viewModel: MainViewModel by viewModel { parametersOf(badgeViewModel) }
    private val lockoutManager: LockoutManager by inject()
    private val inboxNotificationData: InboxNotificationData by inject()
    /**
     * findViewById runs when this is first accessed, in onCreate after the layout is set. Earlier
     * access would pass null views.
     */
    internal val mainActivityEventsHandler: MainActivityEventsHandler by inject {
        parametersOf(navController, mainNavigation, findViewById<View>(R.id.mainLayout), findViewById<View>(R.id.navigationBar))
    }
    /**
     * Lazy so that findViewById runs after the layout exists. The snackbar is anchored to the
     * bottom navigation bar.
     */
    private val connectivityErrorSnackBark: ConnectivityErrorSnackBar by lazy {
        ConnectivityErrorSnackBar(findViewById<View>(R.id.navigationBar))
    }
    /**
     * dialogsCenter depends on this renderer, and the renderer depends on the snackbar. Resolving
     * dialogsCenter therefore builds the whole chain.
     */
    private val dialogsRenderer: DialogsRenderer by inject { parametersOf(this, connectivityErrorSnackBark) }
    private val dialogsCenter: DialogsCenter by inject { parametersOf(dialogsRenderer) }
    private val credentialsLockedService: CredentialsLockedService by inject()
    /**
     * Built during construction with this activity. It is registered against the lifecycle in
     * onCreate.
     */
    private val mobileSDKUpdater = MobileSDKUpdater(this)
    private val sharedPref: PreferencesManager by inject()
    internal val gseFlowsViewModel: GSEFlowsViewModel by inject()
    private val gseNotificationsViewModel: GSENotificationsViewModel by inject()
    internal val gseLog: Logger by LoggerFactory("GSE")
    /**
     * Stays FACE_MATCH until gse() calls updateBiometricType. Every SDK initialization path reads
     * the value current at call time.
     */
    private var biometricType: ECDCBiometric = ECDCBiometric.FACE_MATCH

    private val remoteConfig: RemoteConfig by inject()
    /**
     * Registered in a property initializer, which satisfies the requirement that launchers be
     * registered before the activity starts. Any result code, including a cancel, is passed on to
     * onResponseConfirmationTyC.
     */
    private val tycActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onResponseConfirmationTyC(result.resultCode)}

    /**
     * These three events are the SDK's callback channels for a notification count, an error
     * message and a status. They are passed to ServiceInitialize on each initialization and
     * observed in subscribeEvent.
     */
    var counterMainObserver: SingleLiveEvent<Int>? = SingleLiveEvent()
    var errorMainObserver: SingleLiveEvent<String?>? = SingleLiveEvent()
    var statusFragmentObserver: SingleLiveEvent<EStatus?>? = SingleLiveEvent()

    /**
     * Recreates the event if the field is null, then returns the instance held in the field.
     * Observers and the SDK therefore share one object.
     */
    fun counterMainObserverLiveData() : LiveData<Int>? {
        if (counterMainObserver == null) {
            counterMainObserver = SingleLiveEvent()
        }
        return counterMainObserver
    }
    fun errorMainObserverLiveData() : LiveData<String?>? {
        if (errorMainObserver == null) {
            errorMainObserver = SingleLiveEvent()
        }
        return errorMainObserver
    }
    fun statusFragmentObserverLiveData() : LiveData<EStatus?>? {
        if (statusFragmentObserver == null) {
            statusFragmentObserver = SingleLiveEvent()
        }
        return statusFragmentObserver
    }

    /**
     * Screen name reported through AppAnalyticsInfo.
     */
    override val name: String = "Main Screen"

    /**
     * Order matters here. Navigation observers are attached first. Screenshots are disabled before
     * content is shown. setupApplicationBars needs the binding and nav host to exist, and
     * mainActivityEventsHandler must resolve after the layout because its parameters call
     * findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gseFlowsViewModel.observeNavigation(this)
        gseNotificationsViewModel.observeNavigation(this)

        disableScreenShots()
        _binding = DataBindingUtil.setContentView<ActivityMainBinding>(
            this,
            R.layout.activity_main
        ).apply {
            lifecycleOwner = this@MainActivity
            this.viewModel = this@MainActivity.viewModel
            this.badgeViewModel = this@MainActivity.badgeViewModel
        }
        setupApplicationBars()
        mobileSDKUpdater.register(this)

        mainActivityEventsHandler.init(this)
        // The handler runs in lifecycleScope, so work still pending when the activity is destroyed
        // is cancelled.
        viewModel.eventEmitter.observe(this, EventObserver {
            lifecycleScope.launch {
                handleCredentialEvent(it)
            }
        })

        viewModel.sdkListenersRequestsEvents.observe(this, EventObserver {
            // Dispatchers.Main posts the work to the main thread instead of running it immediately
            // inside the observer callback.
            lifecycleScope.launch(Dispatchers.Main) {
                handleRequestReceived(it)
            }
        })

        // Both this view-model event and the inbox notification event below lead to the same inbox
        // navigation.
        viewModel.toRequestsEvent.observe(this, EventObserver {
            mainNavigation.toInbox()
        })

        inboxNotificationData.toInboxEvent.observe(this, EventObserver {
            mainNavigation.toInbox()
        })

        viewModel.nextEnrollmentErrorEvent.observe(this, EventObserver {
            // Opens ErrorDisplayActivity on top of this screen with the arguments -1 and true.
            ErrorDisplayActivity.show(this, -1, true)
        })

        // The center is registered first, then render criteria are checked once in a coroutine
        // during creation.
        dialogsCenter.register(this)
        lifecycleScope.launch {
            dialogsCenter.checkRenderCriteria()
        }

        handleOnBackPressed()

        // Runs last, after the bars and the attach listener are in place, so its observers and the
        // biometric type are ready before any SDK start.
        gse()

    }

    /**
     * CLICK_TYC_LINK_KEY is reset to false before TyCActivity launches. Returning from that
     * activity triggers onResume again, and without the reset it would relaunch in a loop. The
     * initialization check also runs on every resume.
     */
    override fun onResume() {
        super.onResume()
        if(sharedPref.getBoolean("CLICK_TYC_LINK_KEY")) {
            sharedPref.putBoolean("CLICK_TYC_LINK_KEY", false)
            startTYC()
        }

        checkSDKInitialization()
    }

    /**
     * The stored identifiers are only read and logged here. The SDK receives them later through
     * startAMIS or the other initialization paths.
     */
    private fun gse(){
        val midUidCrypt = sharedPref.getString("MID_UID_CRYPT_KEY")
        val dramevikCertId = sharedPref.getString("DRAMEVIK_CERT_ID_KEY")
        val txId = sharedPref.getString("GSE_TX_ID_KEY")
        val nationalId = sharedPref.getString("NATIONAL_ID_NUMBER_KEY")

        gseLog.d("MAIN_DATA_CURRENT")
        gseLog.d("MIDUIDCRYPT:$midUidCrypt")
        gseLog.d("GSE_TX_ID:$txId")
        gseLog.d("DRAMEVIK_CERT_ID:$dramevikCertId")
        gseLog.d("NATIONAL_ID_NUMBER:$nationalId")

        updateBiometricType()
        configureFlagGse()
        gseObservers()
        subscribeEvent()
    }

    /**
     * For example, ready=true and initialized=false calls startAMIS. After FINISH_SDK the flags
     * become ready=false and initialized=true, so this does nothing.
     */
    private fun checkSDKInitialization() {
        val isReadyToInitialize = sharedPref.getBoolean("STATUS_READY_TO_INITIALIZE_KEY")
        val isInitialized = sharedPref.getBoolean("STATUS_INITIALIZED_KEY")
        if(isReadyToInitialize && !isInitialized) {
            startAMIS()
        }
    }

    private fun updateBiometricType(){
        gseLog.d("BIO_TYPE:" + lockoutManager.getAuthMethod())
        // An auth method of 1 selects FACE_MATCH. Any other value selects PASSWORD.
        biometricType = if (lockoutManager.getAuthMethod() == 1) ECDCBiometric.FACE_MATCH else ECDCBiometric.PASSWORD
    }

    /**
     * The result arrives asynchronously through the callback. A true flag stores 202 under
     * FIREBASE_GSE_STATUS_KEY and false stores 500.
     */
    private fun configureFlagGse(){
        remoteConfig.getGseFlag {
            if(it){
                sharedPref.putInt("FIREBASE_GSE_STATUS_KEY", 202)
            } else {
                sharedPref.putInt("FIREBASE_GSE_STATUS_KEY", 500)
            }
        }
    }

    private fun gseObservers() {
        // The init, renew and settings events all open TyCActivity. Only the start event calls
        // startAMIS directly.
        gseNotificationsViewModel.gseInit.observe(this, EventObserver {
            gseLog.d("PUSH:OBSERVER:GSE_INIT")
            startTYC()
        })

        gseNotificationsViewModel.gseStart.observe(this, EventObserver {
            gseLog.d("PUSH:OBSERVER:GSE_START")
            startAMIS()
        })

        gseNotificationsViewModel.refreshInbox.observe(this, EventObserver {
            // Passes the status event to the SDK so that its refresh can report back through
            // handleStatus.
            ServiceInitialize.onRefreshFragment(statusFragmentObserver)
        })

        gseNotificationsViewModel.gseOtp.observe(this, EventObserver { notificationId ->
            gseLog.d("PUSH:OBSERVER:GSE_OTP")
            // A tap is forwarded only after initialization and only with a non-empty id. In any
            // other case the event is dropped.
            if (sharedPref.getBoolean("STATUS_INITIALIZED_KEY") && notificationId.isNotEmpty()) {
                gseLog.d("PUSH:OBSERVER:INITIALIZED:TRUE")
                gseLog.d("NOTIF_ID:OBSERVER::$notificationId")
                gseLog.d("PUSH:OBSERVER:BACKGROUND_PUSH")
                ServiceInitialize.onTapNotification(this, notificationId, GseTapCallback(this@MainActivity))
            }
        })

        gseNotificationsViewModel.gseRenew.observe(this, EventObserver {
            gseLog.d("PUSH:OBSERVER:GSE_RENEW")
            startTYC()
        })

        // Maps the TyC result held in the response: 200 sends an accept, 201 sends a decline, 202
        // stores a postponed status and shows the info message, and any other code is only logged.
        // A null response does nothing.
        gseFlowsViewModel.getAgreementConfirmationBearerResponse.observe(this, EventObserver { response ->
            if (response != null){
                val credentialID = sharedPref.getString("CREDENTIAL_ID_KEY")
                val dramevikCertId = sharedPref.getString("DRAMEVIK_CERT_ID_KEY")
                val gseTxId = sharedPref.getString("GSE_TX_ID_KEY")

                // Built with the decision false. The 200 and 201 branches set the decision before
                // sending.
                val confirmationAgreements = RequestAgreementConfirmation(credentialID, dramevikCertId, gseTxId, false, "2.0")

                when (response.response){
                    200 -> {
                        confirmationAgreements.desicion = true
                        gseLog.d("TYC:REQUEST:ACCEPT:" + confirmationAgreements.toJson())
                        gseFlowsViewModel.agreementConfirmation(response.jwt, confirmationAgreements, response.access_token, true)
                    }
                    201 -> {
                        confirmationAgreements.desicion = false
                        gseLog.d("TYC:REQUEST:DECLINE:" + confirmationAgreements.toJson())
                        gseFlowsViewModel.agreementConfirmation(response.jwt, confirmationAgreements, response.access_token, false)
                    }
                    202 -> {
                        sharedPref.putInt("STATUS_TYC_KEY", 202)
                        gseLog.d("TYC:REQUEST:POSTPONE")
                        gseFlowsViewModel.navigateToTyCInfoMessage()
                    }
                    else -> gseLog.d("TYC:NOT_RESPONSE")
                }
            }
        })

        // Only code "200" together with message "OK" changes state. With decision true, the SDK is
        // marked ready to initialize, TyC status becomes 200 and the loader appears. With false,
        // ready is cleared and the status becomes 201. In both cases the decision date is stored
        // and the info message is shown.
        gseFlowsViewModel.agreementConfirmationResponse.observe(this, EventObserver { response ->
            gseLog.d("OBSERVER:TYC_CONFIRM")
            if (response != null) {
                gseLog.d("OBSERVER:TYC_CONFIRM_NOTNULL")
                if(response.code == "200" && response.message == "OK") {
                    gseLog.d("OBSERVER:TYC_RESPONSE_200_OK")
                    if(response.decision){
                        Log.e("ACCEPT_TRUE", "AGREEMENT_RESPONSE")
                        sharedPref.putBoolean("STATUS_READY_TO_INITIALIZE_KEY", true)
                        sharedPref.putInt("STATUS_TYC_KEY", 200)
                        // The loader stays up until handleError or a status such as FINISH_SDK,
                        // ERROR_SDK or SHOW_USER_DIALOG_BACKUP_SDK hides it.
                        viewModel.showGseLoader()
                    } else {
                        Log.e("ACCEPT_FALSE", "AGREEMENT_RESPONSE")
                        sharedPref.putBoolean("STATUS_READY_TO_INITIALIZE_KEY", false)
                        sharedPref.putInt("STATUS_TYC_KEY", 201)
                    }
                    sharedPref.putString("TYC_DATE_KEY", response.decisionDate)
                    gseFlowsViewModel.navigateToTyCInfoMessage()
                } else {
                    gseLog.d("OBSERVER:TYC_CONFIRM:RESPONSE_NOOK")
                }
            } else {
                gseLog.d("OBSERVER:TYC_CONFIRM:NULL_RESPONSE")
            }
        })

        gseFlowsViewModel.launchTyCSettings.observe(this, EventObserver {
            gseLog.d("OBSERVER:TYC_SETTINGS")
            startTYC()
        })
    }

    /**
     * Initializes the SDK with a newly built DocumentsFragment, the stored identifiers and the
     * current biometricType.
     */
    private fun startAMIS(){
        val midUidCrypt = sharedPref.getString("MID_UID_CRYPT_KEY")
        val dramevikCertId = sharedPref.getString("DRAMEVIK_CERT_ID_KEY")
        val txId = sharedPref.getString("GSE_TX_ID_KEY")
        val nationalId = sharedPref.getString("NATIONAL_ID_NUMBER_KEY")

        gseLog.d("START_AMIS_DATA")
        gseLog.d("MIDUIDCRYPT:$midUidCrypt")
        gseLog.d("DRAMEVIK_CERT_ID:$dramevikCertId")
        gseLog.d("NATIONAL_ID_NUMBER:$nationalId")

        loadInitServices(
            this,
            DocumentsFragment(),
            biometricType,
            counterMainObserver,
            errorMainObserver,
            statusFragmentObserver,
            UserEnrollInfo(txId, midUidCrypt, dramevikCertId),
            nationalId
        )
    }

    /**
     * The result code is passed on together with this activity to ResponseConfirmationTyC through
     * remoteConfig.getBearerSecretKeys.
     */
    private fun onResponseConfirmationTyC(responseCode: Int){
        gseLog.d("RESPONSE_TYC:$responseCode")
        remoteConfig.getBearerSecretKeys (ResponseConfirmationTyC(responseCode, this))
    }

    private fun startTYC() {
        val intent = Intent(this, TyCActivity::class.java)
        tycActivityResultLauncher.launch(intent)
    }

    /**
     * The accessors create any missing event before observing. Observers are tied to this
     * activity's lifecycle.
     */
    private fun subscribeEvent(){
        counterMainObserverLiveData()?.observe(this) { handleCounter(it)}
        errorMainObserverLiveData()?.observe(this) { handleError(it)}
        statusFragmentObserverLiveData()?.observe(this) { handleStatus(it) }
    }

    /**
     * A null fragment is logged and skipped, with no SDK call. That can happen through RELOAD when
     * getForegroundFragment finds no nav host.
     */
    fun loadInitServices(activity: Activity?, context: Fragment?, biometric: ECDCBiometric?, counterMainObserver: SingleLiveEvent<Int>?, errorMainObserver: SingleLiveEvent<String?>?, statusFragmentObserver: SingleLiveEvent<EStatus?>?, userEnrollInfo: UserEnrollInfo, documentNumber: String) {
        if(context != null) {
            gseLog.d("AMIS:SDK:INITIALIZING...")
            ServiceInitialize.initServices(activity, context, biometric, counterMainObserver, errorMainObserver, statusFragmentObserver, userEnrollInfo, documentNumber)
        } else {
            gseLog.d("AMIS:SDK:NOT_INITIALIZING:CONTEXT_NULL")
        }
    }

    /**
     * Treats the first fragment in the nav host's child manager as the one currently shown.
     * Returns null when the nav host fragment isn't found.
     */
    private fun getForegroundFragment(): Fragment? {
        val navHostFragment: Fragment? = this.supportFragmentManager.findFragmentById(R.id.navHostFragment)
        return navHostFragment?.childFragmentManager?.fragments?.get(0)
    }

    /**
     * Every SDK callback resets the lockout timer, so SDK activity counts as user activity. A null
     * count leaves the badge unchanged.
     */
    private fun handleCounter(numberNotifications:Int?){
        lockoutManager.resetLockoutTimer()
        if(numberNotifications != null) {
            badgeViewModel.updateANotificationBadge(BadgeData(Tab.ANOTIFICATION, numberNotifications))
            gseLog.d("GSE:COUNT:OBSERVER:${numberNotifications}")
        } else {
            gseLog.d("GSE:COUNT:OBSERVER:getStatusFragmentChild: is null")
        }
    }

    /**
     * The loader is hidden whether or not a message arrived.
     */
    private fun handleError(errorMessage:String?){
        lockoutManager.resetLockoutTimer()
        if(errorMessage != null) {
            gseLog.d("GSE:ERROR:OBSERVER:${errorMessage}")
        } else {
            gseLog.d("GSE:ERROR:OBSERVER::getStatusFragmentChild: is null")
        }
        viewModel.hideGseLoader()
    }

    /**
     * RELOAD re-initializes with the foreground fragment and the current stored values. FINISH_SDK
     * switches the flags to initialized and hides the loader. INIT_SDK and LOADING return without
     * effect, and any other status has no effect here.
     */
    private fun handleStatus(statusFragmentChild: EStatus?){
        lockoutManager.resetLockoutTimer()
        if(statusFragmentChild != null) {
            gseLog.d("GSE:STATUS:OBSERVER:${statusFragmentChild.name}")
            when(statusFragmentChild){
                EStatus.INIT_SDK ->  return
                EStatus.RELOAD -> {
                    val midUidCrypt = sharedPref.getString("MID_UID_CRYPT_KEY")
                    val dramevikCertId = sharedPref.getString("DRAMEVIK_CERT_ID_KEY")
                    val txId = sharedPref.getString("GSE_TX_ID_KEY")
                    val nationalId = sharedPref.getString("NATIONAL_ID_NUMBER_KEY")
                    loadInitServices(
                        this,
                        getForegroundFragment(),
                        biometricType,
                        counterMainObserver,
                        errorMainObserver,
                        statusFragmentObserver,
                        UserEnrollInfo(txId, midUidCrypt, dramevikCertId),
                        nationalId
                    )
                }
                EStatus.FINISH_SDK -> {
                    gseLog.d("GSE:STATUS:RELOAD:${statusFragmentChild.name}")
                    // With ready=false and initialized=true, checkSDKInitialization skips
                    // startAMIS, and the attach listener in setupApplicationBars starts
                    // re-initializing on each new fragment.
                    sharedPref.putBoolean("STATUS_READY_TO_INITIALIZE_KEY", false)
                    sharedPref.putBoolean("STATUS_INITIALIZED_KEY", true)
                    viewModel.hideGseLoader()
                }
                EStatus.ERROR_SDK -> viewModel.hideGseLoader()
                EStatus.LOADING -> return
                EStatus.SHOW_USER_DIALOG_BACKUP_SDK -> viewModel.hideGseLoader()
                EStatus.CONTINUE_SDK -> viewModel.showGseLoader()
                else -> EStatus.FINISH
            }
        } else {
            gseLog.d("GSE:STATUS:NULL")
        }
    }

    override fun onDestroy() {
        // Runs the SDK's initOptionFragment before the activity's own teardown.
        ServiceInitialize.initOptionFragment()
        super.onDestroy()
    }

    /**
     * The coroutine runs its steps in order: credential lock, then notifications fetch, then the
     * afterEnrollment extra. The extra is removed so that a later onStart on the same intent reads
     * false.
     */
    override fun onStart() {
        super.onStart()
        viewModel.initialize()
        lockoutManager.updateLockout()

        lifecycleScope.launch {
            credentialsLockedService.lockOnLastCredentialLocked()
            viewModel.getGseNotifications()
            intent.getBooleanExtra("afterEnrollment", false).also {
                intent.removeExtra("afterEnrollment")
            }
        }
    }

    /**
     * Any touch or key press resets the lockout timer.
     */
    override fun onUserInteraction() {
        lockoutManager.resetLockoutTimer()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Passing no Openable means no drawer is involved, so Up only navigates within
        // navController.
        return NavigationUI.navigateUp(navController, null as Openable?)
    }

    private fun setupApplicationBars() {
        val navigationBar: BottomNavigationView = binding.navigationBar
        navigationBar.setupWithNavController(navController)
        // Screens that any plugin lists in noBackArrowScreens become top-level destinations and
        // show no Up arrow. toSet removes duplicates across plugins.
        val appBarConfiguration = viewModel.plugins.flatMap { it.noBackArrowScreens }.toSet().run {
            AppBarConfiguration.Builder(this).build()
        }
        NavigationUI.setupActionBarWithNavController(
            this,
            navController,
            appBarConfiguration
        )
        actionBarController.setUpActionBar()
        try {
            val navHostFragment = this.supportFragmentManager.findFragmentById(R.id.navHostFragment)
            // Fires for every fragment attached to the nav host's child manager, which includes
            // each navigation. With ready=false and initialized=true, the SDK is initialized again
            // with the attached fragment and its activity. The TyC status is read only for
            // logging.
            navHostFragment?.childFragmentManager?.addFragmentOnAttachListener { _, fragment ->
                gseLog.d("GSE:ON_ATTACH:LISTENER")

                val isReadyToInitialize = sharedPref.getBoolean("STATUS_READY_TO_INITIALIZE_KEY")
                val isInitialized = sharedPref.getBoolean("STATUS_INITIALIZED_KEY")

                gseLog.d("READY_TO_INIT:${isReadyToInitialize}")
                gseLog.d("INITIALIZED:${isInitialized}")

                if (!isReadyToInitialize && isInitialized) {
                    val midUidCrypt = sharedPref.getString("MID_UID_CRYPT_KEY")
                    val dramevikCertId = sharedPref.getString("DRAMEVIK_CERT_ID_KEY")
                    val txId = sharedPref.getString("GSE_TX_ID_KEY")
                    val nationalId = sharedPref.getString("NATIONAL_ID_NUMBER_KEY")

                    val tycStatus = sharedPref.getInt("STATUS_TYC_KEY")
                    gseLog.d("TYC_STATUS:${tycStatus}")

                    loadInitServices(
                        fragment.activity,
                        fragment,
                        biometricType,
                        counterMainObserver,
                        errorMainObserver,
                        statusFragmentObserver,
                        UserEnrollInfo(txId, midUidCrypt, dramevikCertId),
                        nationalId
                    )
                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }

    }

    private fun handleOnBackPressed() {
        // The callback is created enabled, so this activity always handles back itself rather than
        // using the default behaviour.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isLastDestination()) {
                    // finishAffinity closes this activity and the activities below it in the task
                    // that share its affinity.
                    finishAffinity()
                } else {
                    navController.popBackStack()
                }
            }

        })
    }

    /**
     * Counts as last only when both the nav controller check and the fragment manager check return
     * true. Otherwise back pops one nav destination.
     */
    private fun isLastDestination(): Boolean =
        navController.isLastDestination() && supportFragmentManager.isLastDestination()
}
