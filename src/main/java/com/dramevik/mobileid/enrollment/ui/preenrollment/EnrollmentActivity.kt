package com.dramevik.mobileid.enrollment.ui.preenrollment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.findNavController
import com.dramevik.mobileid.ui.setupActionBarAndFocusForAccessibility
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuActivity
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dortavan.eid.R
import java.lang.reflect.InvocationTargetException
import integrity.CharCodec
import integrity.CharCursor
import integrity.IntSeedSourceQH
import integrity.MethodNameDecoderQu
import integrity.ReflectSeedSource
import org.koin.android.ext.android.inject

class EnrollmentActivity : AppCompatActivity(), AppAnalyticsInfo {

    override val name = "Enrollment Screen"
    private val navController: NavController by lazy {
        findNavController(R.id.enrollment_host_fragment)
    }

    private val lockoutManager: LockoutManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableScreenShots()
        setContentView(R.layout.activity_enrollment)
        val rootView = window.decorView.rootView
        rootView.setupActionBarAndFocusForAccessibility(::onHomeAsUpButtonClick) {
            EnrollmentMenuActivity.show(this)
        }

        setStartDestination()

        // Calls a lockout manager method with false, resolving class and method names at runtime
        val lockoutManager = lockoutManager
        val lockoutManagerClass = Class.forName(
            MethodNameDecoderQu.decode("", (IntSeedSourceQH.seed() xor 0xffffc0f7.toInt()).toShort())
        )
        val seed = ReflectSeedSource.seed()
        val key = (23252.inv() and seed or (seed.inv() and 0x5ad4)).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val current = cursor.next()
            val codec = CharCodec.of(current)
            val index = codec.toIndex(current)
            var sum = key.toInt()
            var carry = count
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            codes[count] = codec.fromIndex(index - sum)
            count++
        }
        val method = lockoutManagerClass.getMethod(String(codes, 0, count), Boolean::class.javaPrimitiveType)
        try {
            method.isAccessible = true
            method.invoke(lockoutManager, false)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    private fun setStartDestination() {
        val directToDocumentSelection = intent.getBooleanExtra(WITH_DEFAULT_METHOD, false)
        val inflater = navController.navInflater
        val graph: NavGraph = inflater.inflate(R.navigation.enrollment_navigation)
        if (directToDocumentSelection) {
            graph.setStartDestination(R.id.enrollmentChooseDocumentFragment)
        } else {
            graph.setStartDestination(R.id.registrationWaysFragment)
        }
        navController.setGraph(graph, intent.extras)
    }

    fun onHomeAsUpButtonClick() {
        if (!navController.popBackStack()) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        const val WITH_DEFAULT_METHOD = "withDefaultMethod"
        const val ENROLLMENT_FLOW_KEY = "enrollmentFlow"
    }
}
