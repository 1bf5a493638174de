/*
 * Runs the app's process-wide startup and keeps static helpers that later screens call. onCreate
 * first stores the application in ApplicationHolder; if RuntimeGuard.isBlocked() is true it only
 * calls super.onCreate() and returns, so the startup steps, DI, analytics, lifecycle listeners and
 * monitoring never run. The companion's init block runs when the class loads, before onCreate, and
 * resolves and invokes a static method by reflection. After onCreate sets instance, the companion
 * gives the context, token substitution, a delayed process restart and broadcasts that close
 * activities.
 */
package com.dortavan.eid.app

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.analytics.LocalyticsInitializer
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.monitoring.Monitoring
import com.dramevik.mobileid.monitoring.PerformanceMonitoring
import com.dramevik.mobileid.monitoring.firebase.FirebasePerformanceMonitoring
import com.dortavan.eid.di.DI
import com.dortavan.eid.ui.welcome.WelcomeActivity

import java.lang.reflect.InvocationTargetException

import kk.ApplicationHolder
import kk.CharCodec
import kk.CharCursor
import kk.FifthStartupStep
import kk.FirstStartupStep
import kk.FourthStartupStep
import kk.MethodNameDecoder
import kk.PrimarySeedSource
import kk.RuntimeGuard
import kk.SecondStartupStep
import kk.SecondarySeedSource
import kk.SixthStartupStep
import kk.ThirdStartupStep

import org.koin.java.KoinJavaComponent

class MobileIdApplication : Application() {

    override fun onCreate() {
        ApplicationHolder.application = this
        if (RuntimeGuard.isBlocked()) {
            super.onCreate()
            return
        }
        // The six startup steps run in this fixed order and before super.onCreate(), so they run
        // before the base Application setup.
        FirstStartupStep.run()
        SecondStartupStep.run()
        ThirdStartupStep.run()
        FourthStartupStep.run()
        FifthStartupStep.run()
        SixthStartupStep.run()
        super.onCreate()
        // Set only on the unblocked path; until then, and always when blocked, context and get()
        // throw UninitializedPropertyAccessException because instance is lateinit.
        instance = this

        // Initialize DI
        DI.getContainer()

        // Initialize Localytics analytics
        val localyticsAnalytics = LocalyticsInitializer.create(this)
        localyticsAnalytics.initialize()

        // register activity recreating listener
        registerActivityLifecycleCallbacks(ActivityRecreatedListener(this))

        // register activity callbacks for buildMode change
        registerActivityLifecycleCallbacks(BuildModeListener())

        initializeMonitoring()
    }

    private fun initializeMonitoring() {
        // Checked again here, so a later call does not initialize monitoring while blocked.
        if (RuntimeGuard.isBlocked()) {
            return
        }

        var performanceMonitoring: PerformanceMonitoring =
                FirebasePerformanceMonitoring(true)
        Monitoring.initalize(performanceMonitoring)
    }

    companion object {
        const val APPNAME_TOKEN = "APPNAME"
        const val HELPNUMBER_TOKEN = "HELPNUMBER"

        // Resolves a static hook by reflection from encoded names and invokes it before the rest is set up
        init {
            if (!RuntimeGuard.isBlocked()) {
                val guardSeed = PrimarySeedSource.seed()
                val hookClass = Class.forName(
                        MethodNameDecoder.decode(
                                "54u\u001c\n",
                                ((guardSeed or 0x5b46) and (guardSeed.inv() or 23366.inv())).toShort()
                        )
                )
                val keySeed = SecondarySeedSource.seed()
                // The bit expression equals keySeed XOR 0x3cb9, cut to a Short; the guardSeed
                // expression above is the same pattern with 0x5b46.
                val shift = ((15545.inv() and keySeed) or (keySeed.inv() and 0x3cb9)).toShort()
                val codes = IntArray("\u001c\u0011".length)
                val cursor = CharCursor("\u001c\u0011")
                var index = 0
                while (cursor.hasNext()) {
                    val current = cursor.next()
                    val codec = CharCodec.of(current)
                    val code = codec.codeOf(current)
                    // Each output code is shifted by twice the shift plus its position, so equal
                    // input characters at different positions map to different codes.
                    codes[index] = codec.charOf(shift + shift + index + code)
                    index++
                }
                // Only the first index entries are used; index ends equal to the input length.
                val hook = hookClass.getDeclaredMethod(String(codes, 0, index))
                try {
                    hook.isAccessible = true
                    hook.invoke(null)
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflective wrapper so the hook's own exception propagates; a
                    // null cause would raise a NullPointerException here instead.
                    throw e.cause!!
                }
            }
        }

        private val log: Logger by LoggerFactory()

        private lateinit var instance: MobileIdApplication

        @JvmStatic
        val context: Context
            get() = instance.applicationContext

        private val applicationInitializer = ApplicationInitializer()

        @JvmStatic
        fun get(): MobileIdApplication {
            return instance
        }

        suspend fun initialize(activity: Activity) {
            applicationInitializer.initialize()
            GooglePlayServicesChecker(activity).check()
        }

        ////////////////////////////////////////////////////////////////////////////////////////////
        // Text tokens
        ////////////////////////////////////////////////////////////////////////////////////////////

        fun populateTokens(tokenizedMessage: String): String {
            // Settings comes from Koin, so the container must already be started, as onCreate does
            // through DI.getContainer().
            val settings: Settings = KoinJavaComponent.get(Settings::class.java)
            // Every occurrence of each token is replaced, APPNAME first and HELPNUMBER second.
            return tokenizedMessage
                    .replace(APPNAME_TOKEN.toRegex(), settings.appName)
                    .replace(HELPNUMBER_TOKEN.toRegex(), settings.info.helpPhone)
        }

        fun restart() {
            log.d("Restart application")

            val intent = Intent(context, WelcomeActivity::class.java)
            // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code; the
            // two flags are distinct bits, so adding them equals OR-ing them.
            val pendingIntent = PendingIntent.getActivity(
                    context,
                    123456,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT + PendingIntent.FLAG_IMMUTABLE
            )

            // exit to reload the process
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The alarm fires 100 ms later and starts WelcomeActivity in a new process; RTC does
            // not wake a sleeping device.
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent)
            // Ends the process immediately, so nothing after this call runs.
            Runtime.getRuntime().exit(0)
        }

        ////////////////////////////////////////////////////////////////////////////////////////////
        // Intents
        ////////////////////////////////////////////////////////////////////////////////////////////

        @JvmStatic
        @JvmOverloads
        fun taskOut(keepMainActivity: Boolean = false) {
            // The default false picks ACTION_FINISH_ALL; only receivers registered with
            // LocalBroadcastManager in this process get it.
            val intent = Intent(
                    if (keepMainActivity)
                        AppIntents.ACTION_FINISH_ALL_EXCEPT_MAIN
                    else
                        AppIntents.ACTION_FINISH_ALL
            )
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }
}
