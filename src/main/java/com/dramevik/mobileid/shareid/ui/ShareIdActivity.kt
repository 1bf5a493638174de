package com.dramevik.mobileid.shareid.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import codec.CharCursor
import app.codec.CharTransform
import codec.KeyTable
import app.codec.SeedGenerator
import codec.SeedProvider
import app.codec.SeedRandom
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.R as SdkR
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.core.navigation.findNavController
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.SideFlowIssuerUnenrollmentController
import com.dramevik.mobileid.permission.PermissionController
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.iso.ui.IsoSessionViewModel
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dramevik.mobileid.ui.main.mainactivity.updateActionBarTitle
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityShareIdBinding
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

internal class ShareIdActivity : AppCompatActivity(), CoroutineScope by MainScope() {

    private val log: Logger by LoggerFactory()

    private val navController by lazy { findNavController(R.id.nav_host_fragment) }
    private val lockoutManager: LockoutManager by inject()
    private val permissionController: PermissionController =
        ShareIdPermissionsControllerProvider.provide(this)
    private val sideFlowIssuerUnenrollmentController: SideFlowIssuerUnenrollmentController by inject()

    private lateinit var shareIdViewModel: ShareIdViewModel

    private lateinit var isoSessionViewModel: IsoSessionViewModel

    private lateinit var binding: ActivityShareIdBinding

    private lateinit var credentialBaseInfo: CredentialBaseInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareIdBinding.inflate(layoutInflater)
        disableScreenShots()
        setContentView(binding.root)
        val documentType = requireNotNull(intent.extras?.getString(DOCUMENT_TYPE))
        val jurisdictionId = requireNotNull(intent.extras?.getString(JURISDICTION_ID))

        credentialBaseInfo = CredentialBaseInfo.fromIntent(intent)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(SdkR.drawable.ic_close)
        updateActionBarTitle(
            binding.root,
            getString(R.string.mid_wl_share_id_title),
            true,
            hadMenu = true,
            maxLines = 2
        )

        shareIdViewModel = getViewModel<ShareIdViewModel> {
            parametersOf(credentialBaseInfo, documentType, jurisdictionId)
        }
        isoSessionViewModel = getViewModel<IsoSessionViewModel> {
            parametersOf(documentType, jurisdictionId)
        }
        shareIdViewModel.observeNavigation(this)
        sideFlowIssuerUnenrollmentController.observeNavigation(this)
        isoSessionViewModel.bluetoothDisabled.observe(
            this, EventObserver {
                log.d("bluetoothConnectionErrorActivity: launch")
                shareIdViewModel.navigateToBluetoothError()
            }
        )

        isoSessionViewModel.locationDisabled.observe(
            this, EventObserver {
                log.d("locationConnectionErrorActivity: launch")
                shareIdViewModel.navigateToLocationError()
            }
        )

        lifecycleScope.launch {
            sideFlowIssuerUnenrollmentController.handle(credentialBaseInfo.id)
        }

        @Suppress("DEPRECATION")
        val privacyContextType =
            intent.getSerializableExtra(PRIVACY_CONTEXT_TYPE) as? PrivacyContextType
        shareIdViewModel.load(privacyContextType)
        setupStartDestination()
    }

    private fun setupStartDestination() {
        navigate(
            if (permissionController.permission.hasPermission) {
                R.id.isoEngagementFragment
            } else R.id.shareIdPermissionFragment
        )
    }

    override fun onStart() {
        super.onStart()
        val manager = lockoutManager
        // The lockout callback is resolved from runtime-decoded names and invoked by reflection.
        val classSeed = (SeedProvider.seed() xor 0xffffed69.toInt()).toShort()
        val classChars = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val code = classCursor.next()
            val transform = CharTransform.of(code)
            val decoded = transform.decode(code)
            val offset = classSeed + classSeed + classSeed + classLength
            classChars[classLength] = transform.encode((offset and decoded) + (offset or decoded))
            classLength++
        }
        val targetClass = Class.forName(String(classChars, 0, classLength))
        val generated = SeedGenerator.seed()
        val methodSeed = ((21098.inv() and generated) or (generated.inv() and 0x526a)).toShort()
        val methodChars = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val code = methodCursor.next()
            val transform = CharTransform.of(code)
            var decoded = transform.decode(code)
            var sum = methodSeed.toInt()
            var carry = methodSeed.toInt()
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            var total = (sum and methodLength) + (sum or methodLength)
            while (decoded != 0) {
                val partial = total xor decoded
                decoded = (total and decoded) shl 1
                total = partial
            }
            methodChars[methodLength] = transform.encode(total)
            methodLength = (methodLength and 1) + (methodLength or 1)
        }
        val method = targetClass.getMethod(String(methodChars, 0, methodLength))
        try {
            method.isAccessible = true
            method.invoke(manager)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    override fun onUserInteraction() {
        val manager = lockoutManager
        // The lockout callback is resolved from runtime-decoded names and invoked by reflection.
        val random = SeedRandom.seed()
        val classSeed = ((16370.inv() and random) or (random.inv() and 0x3ff2)).toShort()
        val classChars = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val code = classCursor.next()
            val transform = CharTransform.of(code)
            var decoded = transform.decode(code)
            var sum = classSeed.toInt()
            var carry = classLength
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            while (decoded != 0) {
                val partial = sum xor decoded
                decoded = (sum and decoded) shl 1
                sum = partial
            }
            classChars[classLength] = transform.encode(sum)
            var increment = 1
            while (increment != 0) {
                val partial = classLength xor increment
                increment = (classLength and increment) shl 1
                classLength = partial
            }
        }
        val targetClass = Class.forName(String(classChars, 0, classLength))
        val methodSeed = (SeedProvider.seed() xor 0xffff9875.toInt()).toShort()
        val methodChars = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val code = methodCursor.next()
            val transform = CharTransform.of(code)
            val decoded = transform.decode(code)
            val key = KeyTable.KEYS[methodLength % KeyTable.KEYS.size]
            var sum = methodSeed.toInt()
            var carry = methodSeed.toInt()
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            methodChars[methodLength] = transform.encode((key.toInt() xor (sum + methodLength)) + decoded)
            methodLength++
        }
        val method = targetClass.getMethod(String(methodChars, 0, methodLength))
        try {
            method.isAccessible = true
            method.invoke(manager)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    override fun onStop() {
        super.onStop()
        isoSessionViewModel.endSession()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun navigate(fragmentId: Int) {
        val navGraph = navController.navInflater.inflate(R.navigation.share_id_navigation)
        navGraph.setStartDestination(fragmentId)
        val startBundle = credentialBaseInfo.toBundle()
        navController.setGraph(navGraph, startBundle)
    }

    companion object {

        private const val DOCUMENT_TYPE = "documentType"
        private const val JURISDICTION_ID = "jurisdictionId"
        private const val PRIVACY_CONTEXT_TYPE = "privacyContextType"

        @JvmStatic
        fun show(
            navigator: Navigator,
            credentialBaseInfo: CredentialBaseInfo,
            documentType: String,
            jurisdictionId: String,
            privacyContextType: PrivacyContextType? = null
        ) {
            navigator.navigate(
                ShareIdActivity::class.java,
                {
                    putAll(credentialBaseInfo.toBundle())
                    putString(DOCUMENT_TYPE, documentType)
                    putString(JURISDICTION_ID, jurisdictionId)
                    putSerializable(PRIVACY_CONTEXT_TYPE, privacyContextType)
                },
                { },
            )
        }
    }
}
