package com.dramevik.mobileid.enrollment.base.registration.ui

import android.os.Bundle
import codec.CharCursor
import app.codec.CharTransform
import codec.DualKeyDecoder
import codec.KeySource
import app.codec.KeyTable
import codec.MaskSource
import codec.NonceSource
import codec.OffsetSource
import codec.SaltSource
import codec.SeedSource
import app.codec.StringDecoder
import codec.TextDecoder
import com.dramevik.mid.sdk.error.model.ErrorInfo
import com.dramevik.mobileid.enrollment.base.registration.ui.cancel.EnrollmentCancel
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.base.EndEnrollmentAction
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentDependencies
import com.dramevik.mobileid.sdk.features.enrollment.base.FinishActivityLambda
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.DynamicInfoButtonsView
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.ErrorInfoActivity
import java.lang.reflect.InvocationTargetException
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.parametersOf
import org.koin.mp.KoinPlatformTools

class EndEnrollmentActivity :
    ErrorInfoActivity(),
    KoinComponent {
    @JvmField
    val sessionLazy: Lazy<EnrollmentDependencies> =
        lazy(
            KoinPlatformTools.defaultLazyMode(),
        ) {
            val component: KoinComponent = this
            if (component is KoinScopeComponent) {
                component.scope.get<EnrollmentDependencies>(EnrollmentDependencies::class, null, null)
            } else {
                component.getKoin().get<EnrollmentDependencies>(EnrollmentDependencies::class, null, null)
            }
        }

    override fun getKoin(): Koin {
        return DependenciesStore.koin
    }

    @JvmField
    val cancelLazy: Lazy<EnrollmentCancel> =
        lazy(KoinPlatformTools.defaultLazyMode()) {
            val component: KoinComponent = this
            if (component is KoinScopeComponent) {
                component.scope.get<EnrollmentCancel>(EnrollmentCancel::class, null) {
                    parametersOf(this@EndEnrollmentActivity)
                }
            } else {
                component.getKoin().get<EnrollmentCancel>(
                    EnrollmentCancel::class,
                    null,
                ) { parametersOf(this@EndEnrollmentActivity) }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each text is fetched through a method looked up by reflection from encoded class and method names.
        val titleClassKey = (SeedSource.seed() xor 0xded).toShort()
        val titleClassStep = (SeedSource.seed() xor 0x6beb).toShort()
        val titleClassCodes = IntArray("".length)
        val titleClassCursor = CharCursor("")
        var titleClassLength = 0
        while (titleClassCursor.hasNext()) {
            val code = titleClassCursor.next()
            val transform = CharTransform.of(code)
            titleClassCodes[titleClassLength] =
                transform.fromCode((titleClassLength * titleClassStep xor titleClassKey.toInt()) + transform.toCode(code))
            titleClassLength++
        }
        val titleClass = Class.forName(String(titleClassCodes, 0, titleClassLength))
        val titleMethodKey = (SaltSource.seed() xor 0x1bf8).toShort()
        val titleMethodOffset = (SaltSource.seed() xor 0x9f7).toShort()
        val titleMethodCodes = IntArray("".length)
        val titleMethodCursor = CharCursor("")
        var titleMethodLength = 0
        while (titleMethodCursor.hasNext()) {
            val code = titleMethodCursor.next()
            val transform = CharTransform.of(code)
            titleMethodCodes[titleMethodLength] =
                transform.fromCode(titleMethodKey + titleMethodLength + transform.toCode(code) - titleMethodOffset)
            titleMethodLength++
        }
        val titleMethod =
            titleClass.getMethod(String(titleMethodCodes, 0, titleMethodLength), Int::class.javaPrimitiveType)
        val titleValue =
            try {
                titleMethod.isAccessible = true
                titleMethod.invoke(this, R.string.mid_sdk_title_enrollment)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        setTitle(titleValue as String)
        setImage(ErrorInfo.ImageType.MAN)

        val headerClass = Class.forName(KeyTable.decode("", (NonceSource.seed() xor 0x780).toShort()))
        val headerMethodKey = (OffsetSource.seed() xor -720).toShort()
        val headerMethodCodes = IntArray("".length)
        val headerMethodCursor = CharCursor("")
        var headerMethodLength = 0
        while (headerMethodCursor.hasNext()) {
            val code = headerMethodCursor.next()
            val transform = CharTransform.of(code)
            headerMethodCodes[headerMethodLength] =
                transform.fromCode(transform.toCode(code) - (headerMethodKey.toInt() xor headerMethodLength))
            headerMethodLength++
        }
        val headerMethod =
            headerClass.getMethod(String(headerMethodCodes, 0, headerMethodLength), Int::class.javaPrimitiveType)
        val headerValue =
            try {
                headerMethod.isAccessible = true
                headerMethod.invoke(this, R.string.mid_sdk_enroll_end_confirm_header)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        setHeader(headerValue as String)

        val messageClassKey = (OffsetSource.seed() xor -28043).toShort()
        val messageClassCodes = IntArray("".length)
        val messageClassCursor = CharCursor("")
        var messageClassLength = 0
        while (messageClassCursor.hasNext()) {
            val code = messageClassCursor.next()
            val transform = CharTransform.of(code)
            messageClassCodes[messageClassLength] =
                transform.fromCode(transform.toCode(code) - (messageClassKey + messageClassLength))
            messageClassLength++
        }
        val messageClass = Class.forName(String(messageClassCodes, 0, messageClassLength))
        val messageMethod =
            messageClass.getMethod(
                StringDecoder.decode("", (OffsetSource.seed() xor -28498).toShort()),
                Int::class.javaPrimitiveType,
            )
        val messageValue =
            try {
                messageMethod.isAccessible = true
                messageMethod.invoke(this, R.string.mid_sdk_enroll_end_confirm_message)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        setMessage(messageValue as String)

        val continueButtons: DynamicInfoButtonsView = getDynamicButtonsView()
        val continueClass = Class.forName(KeyTable.unscramble("", (MaskSource.seed() xor -610).toShort()))
        val continueMethod =
            continueClass.getMethod(
                TextDecoder.decode("", (KeySource.seed() xor 0x6509).toShort()),
                Int::class.javaPrimitiveType,
            )
        val continueValue =
            try {
                continueMethod.isAccessible = true
                continueMethod.invoke(this, R.string.mid_sdk_button_continue)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        continueButtons.addActionView(continueValue as String, FinishActivityLambda(this@EndEnrollmentActivity))

        val endButtons: DynamicInfoButtonsView = getDynamicButtonsView()
        val endClassKey = (SeedSource.seed() xor 0x58ee).toShort()
        val endClassStep = (SeedSource.seed() xor 0x6115).toShort()
        val endClassCodes = IntArray("".length)
        val endClassCursor = CharCursor("")
        var endClassLength = 0
        while (endClassCursor.hasNext()) {
            val code = endClassCursor.next()
            val transform = CharTransform.of(code)
            val key = KeyTable.KEYS[endClassLength % KeyTable.KEYS.size]
            val mixed = endClassLength * endClassStep + endClassKey
            endClassCodes[endClassLength] = transform.fromCode(transform.toCode(code) - (key.toInt() xor mixed))
            endClassLength++
        }
        val endClass = Class.forName(String(endClassCodes, 0, endClassLength))
        val endMethod =
            endClass.getMethod(
                DualKeyDecoder.decode(
                    "",
                    (SeedSource.seed() xor 0x5aed).toShort(),
                    (SeedSource.seed() xor 0x179d).toShort(),
                ),
                Int::class.javaPrimitiveType,
            )
        val endValue =
            try {
                endMethod.isAccessible = true
                endMethod.invoke(this, R.string.mid_sdk_button_end)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        endButtons.addActionView(
            endValue as String,
            EndEnrollmentAction(this@EndEnrollmentActivity),
        )
    }
}
