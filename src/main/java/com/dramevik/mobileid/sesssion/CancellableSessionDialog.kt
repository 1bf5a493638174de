package com.dramevik.mobileid.sesssion

import android.app.AlertDialog
import android.app.Dialog
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.MidSdkEnrollment
import com.dramevik.mobileid.common.listener.LifecycleListener
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogWorkerRunner
import java.lang.reflect.InvocationTargetException
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import xh.CodePointMapper
import xh.CodePointReader
import xh.SeedProviderClass
import xh.SeedProviderLog
import xh.SeedProviderMethod
import xh.SeedProviderParameter
import xh.ShortKeyStringDecoder
import xh.StringDecoder

class CancellableSessionDialog(
    private val alertDialogBuilder: AlertDialog.Builder,
    private val midSdkEnrollment: MidSdkEnrollment,
    private val sessionDialogTimer: Timer,
    private val sessionDialogTimeout: SessionDialogTimeout,
    private val sessionDialogScheduler: DialogScheduler,
    private val onBoardingTimeoutDialogWorkerRunner: OnBoardingTimeoutDialogWorkerRunner,
    private val lifecycleListener: LifecycleListener
) : SessionDialog {

    private val log by LoggerFactory()
    private val enrollmentCancelled = AtomicBoolean(false)

    override fun show(): Dialog {
        val timeout = sessionDialogTimeout.getTimeout()
        log.d("Scheduling cancel enrollment in $timeout ms when no action detected.")
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setOnDismissListener {
            if (!enrollmentCancelled.get()) {
                onBoardingTimeoutDialogWorkerRunner.waitForNextDialog()
            }
            sessionDialogTimer.cancel()
        }
        val alertDialog = alertDialogBuilder.create()
        if (lifecycleListener.isAppInForeground) {
            alertDialog.show()
            sessionDialogScheduler.schedule(timeout) {
                val logSeed = SeedProviderLog.seed()
                val logPrefix = StringDecoder.decodeWithKeys(
                    "",
                    (logSeed xor -9516).toShort(),
                    (SeedProviderLog.seed() xor -22618).toShort()
                )
                log.d(
                    StringBuilder(logPrefix).append(timeout)
                        .append(ShortKeyStringDecoder.decode("", (SeedProviderLog.seed() xor -12118).toShort()))
                        .toString()
                )

                // Resolves a suspending SDK method by reflection
                val classSeed = (SeedProviderClass.seed() xor -26870).toShort()
                val classStep = (SeedProviderClass.seed() xor -389).toShort()
                val classNameCodePoints = IntArray("".length)
                val classNameReader = CodePointReader("")
                var classNameLength = 0
                while (classNameReader.hasNext()) {
                    val codePoint = classNameReader.next()
                    val mapper = CodePointMapper.forCodePoint(codePoint)
                    classNameCodePoints[classNameLength] = mapper.fromValue(
                        ((classNameLength * classStep) xor classSeed.toInt()) + mapper.toValue(codePoint)
                    )
                    classNameLength++
                }
                val enrollmentClass = Class.forName(String(classNameCodePoints, 0, classNameLength))
                val parameterType = Class.forName(
                    StringDecoder.decodeWithKey("", (SeedProviderParameter.seed() xor -21090).toShort())
                )

                val methodSeed = (SeedProviderMethod.seed() xor 9712).toShort()
                val methodStep = (SeedProviderMethod.seed() xor 29855).toShort()
                val methodNameCodePoints = IntArray("".length)
                val methodNameReader = CodePointReader("")
                var methodNameLength = 0
                while (methodNameReader.hasNext()) {
                    val codePoint = methodNameReader.next()
                    val mapper = CodePointMapper.forCodePoint(codePoint)
                    methodNameCodePoints[methodNameLength] = mapper.fromValue(
                        mapper.toValue(codePoint) - ((methodNameLength * methodStep) xor methodSeed.toInt())
                    )
                    methodNameLength++
                }
                val method = enrollmentClass.getMethod(String(methodNameCodePoints, 0, methodNameLength), parameterType)

                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    try {
                        method.isAccessible = true
                        method.invoke(midSdkEnrollment, continuation)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
                enrollmentCancelled.set(true)
                // Dismiss the dialog
                alertDialog.dismiss()
            }
        } else {
            onBoardingTimeoutDialogWorkerRunner.waitForNextDialog()
        }
        return alertDialog
    }

}
