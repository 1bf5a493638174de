package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Context
import android.content.Intent
import app.codec.ActivityGate
import codec.BiasSeed
import codec.CharCursor
import app.codec.CharTransform
import codec.KeySeed
import app.codec.KeyTable
import codec.LabelDecoder
import codec.MaskSeed
import codec.MixSeed
import codec.NameDecoder
import codec.OffsetSeed
import codec.PadSeed
import codec.PhraseDecoder
import codec.SaltSeed
import codec.ShiftSeed
import codec.SymbolDecoder
import codec.TextDecoder
import codec.TokenDecoder
import codec.WordDecoder
import com.dramevik.mobileid.enrollment.base.error.ErrorLivenessActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.cancel.EnrollmentCancel
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back.CaptureIdBackImageActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front.CaptureIdFrontActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.RemoteFaceCaptureActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.tutorial.FaceCaptureTutorialActivity
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentRetryHandler.Action2 as Action
import java.lang.reflect.InvocationTargetException
import org.koin.core.parameter.parametersOf

/**
 * Builders and redirect logic for configurable Liveness error screens.
 */
object LivenessErrorScreens {


    val noOpAction = NoOpAction()

    val hiddenButton = HiddenButton()

    private val intParameterTypes: Array<Class<*>> = arrayOf(Int::class.javaPrimitiveType!!)

    /**
     * Decodes an obfuscated string code point by code point, [transform] getting the decoded code and its index.
     */
    private fun decode(encoded: String, transform: (code: Int, index: Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charTransform = CharTransform.of(codePoint)
            codePoints[count] = charTransform.encode(transform(charTransform.decode(codePoint), count))
            count++
        }
        return String(codePoints, 0, count)
    }

    /**
     * Looks up [methodName] on [owner] and invokes it on [target], rethrowing the cause of a failed invocation.
     */
    private fun reflectiveCall(
        target: Any,
        owner: Class<*>,
        methodName: String,
        parameterTypes: Array<Class<*>>,
        vararg args: Any?
    ): Any? {
        val method = owner.getMethod(methodName, *parameterTypes)
        try {
            method.isAccessible = true
            return method.invoke(target, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Redirects to [FaceCaptureTutorialActivity], preserving original extras.
     */
    class TutorialRedirectAction(activity: ErrorLivenessActivity) :
        RedirectAction(activity, FaceCaptureTutorialActivity::class.java)

    /**
     * Redirects to [CaptureIdBackImageActivity], preserving original extras.
     */
    class BackIdRedirectAction(activity: ErrorLivenessActivity) :
        RedirectAction(activity, CaptureIdBackImageActivity::class.java)

    /**
     * Redirects to [CaptureIdFrontActivity], preserving original extras.
     */
    class FrontIdRedirectAction(activity: ErrorLivenessActivity) :
        RedirectAction(activity, CaptureIdFrontActivity::class.java)

    /**
     * Redirects to local or remote [FaceCaptureActivity] based on config source.
     */
    class FaceCaptureRedirectAction(private val activity: ErrorLivenessActivity) : Action {
        override fun execute() {
            val contextOwner = Class.forName(KeyTable.unwrap("", (SaltSeed.value() xor 0x8011).toShort()))
            val contextKey = (PadSeed.value() xor 0x0521).toShort().toInt()
            val context = reflectiveCall(
                activity, contextOwner,
                decode("") { code, index ->
                    (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (contextKey + contextKey + index)) + code
                },
                emptyArray()
            ) as Context
            val sourceKey = (ShiftSeed.value() xor 0x141d).toShort().toInt()
            val sourceSalt = (ShiftSeed.value() xor 0x0f81).toShort().toInt()
            val configSourceKey = decode("") { code, index -> sourceKey + index + code + sourceSalt }
            val faceCaptureIntent = run {
                val configSource = activity.intent.getSerializableExtra(
                    configSourceKey
                ) as? ConfigSource ?: ConfigSource.LOCAL
                when (configSource) {
                    ConfigSource.LOCAL ->
                        android.content.Intent(context, FaceCaptureActivity::class.java)
                            .apply {
                                putExtra(configSourceKey, ConfigSource.LOCAL)
                            }

                    ConfigSource.REMOTE ->
                        android.content.Intent(context, RemoteFaceCaptureActivity::class.java)
                            .apply {
                                val configKey = TextDecoder.decode("", (SaltSeed.value() xor 0xc587).toShort())
                                putExtra(
                                    configKey,
                                    activity.intent.getStringExtra(
                                        configKey
                                    )
                                )
                                val languagesKey = NameDecoder.decode("", (MixSeed.value() xor 0x4e7c).toShort())
                                putExtra(
                                    languagesKey,
                                    activity.intent.getSerializableExtra(
                                        languagesKey
                                    )
                                )
                                putExtra(
                                    configSourceKey,
                                    ConfigSource.REMOTE
                                )
                            }
                }
            }

            run {
                val activity = this.activity;
                faceCaptureIntent.apply {
                    val extra = activity.intent.extras;
                    if (extra != null)
                        putExtras(extra)
                }
            };
            ActivityGate.enter()
            val launcherOwner = Class.forName(KeyTable.unscramble("", (KeySeed.value() xor 0x92de).toShort()))
            val intentClass = Class.forName(WordDecoder.decode("", (SaltSeed.value() xor 0xd2b7).toShort()))
            reflectiveCall(
                activity, launcherOwner,
                LabelDecoder.unmask("", (MaskSeed.value() xor 0xfb4f).toShort(), (MaskSeed.value() xor 0xabc8).toShort()),
                arrayOf(intentClass), faceCaptureIntent
            )
            activity.overridePendingTransition(0, 0)
            activity.finish()
        }
    }

    abstract class RedirectAction(
        private val activity: ErrorLivenessActivity, private val redirectTarget: Class<*>
    ) : Action {
        override fun execute() {
            val newIntent = run {
                val activity = this.activity;
                val redirectTarget = this.redirectTarget;
                val intent = Intent(activity, redirectTarget)
                intent.apply {
                    val extra = activity.intent.extras;
                    if (extra != null) putExtras(extra)
                }
                intent
            };
            ActivityGate.enter()
            val launcherKey = (PadSeed.value() xor 0x44b8).toShort().toInt()
            val launcherOwner = Class.forName(decode("") { code, index -> code - (launcherKey + index) })
            val intentClass = Class.forName(TokenDecoder.decode("", (MaskSeed.value() xor 0x954e).toShort()))
            val methodKey = (MaskSeed.value() xor 0xe178).toShort().toInt()
            reflectiveCall(
                activity, launcherOwner,
                decode("") { code, index -> 2 * methodKey + index + code },
                arrayOf(intentClass), newIntent
            )
            activity.overridePendingTransition(0, 0)
            activity.finish()
        }
    }

    class PrimaryActionButton(
        private val context: Context, private val action: Action
    ) : EnrollmentRetryHandler.ButtonInfo {
        override fun getLabel(): String {
                val classKey = (PadSeed.value() xor 0x59cc).toShort().toInt()
                val classStep = (PadSeed.value() xor 0x716b).toShort().toInt()
                val owner = Class.forName(decode("") { code, index -> (index * classStep xor classKey) + code })
                val methodKey = (KeySeed.value() xor 0x9276).toShort().toInt()
                val methodSalt = (KeySeed.value() xor 0xbe6e).toShort().toInt()
                return reflectiveCall(
                    context, owner,
                    decode("") { code, index -> methodKey + index + code - methodSalt },
                    intParameterTypes, R.string.mid_sdk_liveness_error_button_primary_1
                ) as String
            }
        override fun getStyle(): Int = 0
        override fun isEnabled(): Boolean = true
        override fun getAction(): Action = action
    }

    class SecondaryActionButton(
        private val context: Context,
        private val action: TutorialRedirectAction,
        private val labelResId: Int,
        private val iconResId: Int
    ) : EnrollmentRetryHandler.ButtonInfo {
        constructor(
            context: Context, action: TutorialRedirectAction,
        ) : this(
            context, action,
            labelResId = R.string.mid_sdk_liveness_error_button_secondary_2,
            iconResId = R.drawable.ic_play
        )

        override fun getLabel(): String {
                val owner = Class.forName(KeyTable.restore("", (SaltSeed.value() xor 0x9e18).toShort()))
                val methodKey = (BiasSeed.value() xor 0x4cd6).toShort().toInt()
                return reflectiveCall(
                    context, owner,
                    decode("") { code, index -> 3 * methodKey + index + code },
                    intParameterTypes, labelResId
                ) as String
            }
        override fun getStyle(): Int = iconResId
        override fun isEnabled(): Boolean = true
        override fun getAction(): Action = action
    }

    class HiddenButton : EnrollmentRetryHandler.ButtonInfo {
        override fun getLabel(): String = ""
        override fun getStyle(): Int = 0
        override fun isEnabled(): Boolean = false
        override fun getAction(): Action = noOpAction
    }

    class CancelEnrollmentAction(private val activity: ErrorLivenessActivity) : Action {
        private val enrollmentCancel: EnrollmentCancel =
            DependenciesStore.get(EnrollmentCancel::class) { parametersOf(activity) }
        override fun execute() {
            enrollmentCancel.cancel()
            activity.finish()
        }
    }

    class NoOpAction : Action {
        override fun execute() {
        }
    }

    class CancelActionButton(
        private val context: Context, private val action: CancelEnrollmentAction
    ) : EnrollmentRetryHandler.ButtonInfo {
        override fun getLabel(): String {
                val classKey = (ShiftSeed.value() xor 0x7a2f).toShort().toInt()
                val classSalt = (ShiftSeed.value() xor 0x2ac9).toShort().toInt()
                val owner = Class.forName(decode("") { code, index -> code - (classKey + index) + classSalt })
                return reflectiveCall(
                    context, owner,
                    TokenDecoder.unmask("", (SaltSeed.value() xor 0xa2bc).toShort(), (SaltSeed.value() xor 0xfec0).toShort()),
                    intParameterTypes, R.string.mid_sdk_liveness_error_button_primary_3
                ) as String
            }
        override fun getStyle(): Int = 0
        override fun isEnabled(): Boolean = true
        override fun getAction(): Action = action
    }

    class LivenessSingleButtonErrorContent(
        private val context: Context, private val primaryButton: PrimaryActionButton
    ) : EnrollmentRetryHandler {
        override fun getTitle(): String {
                val owner = Class.forName(LabelDecoder.decode("", (MaskSeed.value() xor 0xb94c).toShort()))
                val methodKey = (MaskSeed.value() xor 0x8831).toShort().toInt()
                val methodStep = (MaskSeed.value() xor 0xbe3e).toShort().toInt()
                return reflectiveCall(
                    context, owner,
                    decode("") { code, index -> code - (index * methodStep xor methodKey) },
                    intParameterTypes, R.string.mid_sdk_liveness_error_title_4
                ) as String
            }
        override fun getDescription(): String {
                val owner = Class.forName(
                    SymbolDecoder.unscramble("", (OffsetSeed.value() xor 0x3ebd).toShort(), (OffsetSeed.value() xor 0x2f23).toShort())
                )
                val methodKey = (ShiftSeed.value() xor 0x3b45).toShort().toInt()
                val methodSalt = (ShiftSeed.value() xor 0x4b1e).toShort().toInt()
                return reflectiveCall(
                    context, owner,
                    decode("") { code, index -> methodKey + index + code + methodSalt },
                    intParameterTypes, R.string.mid_sdk_error
                ) as String
            }
        override fun getLogTag(): String {
                val classKey = (OffsetSeed.value() xor 0x03c4).toShort().toInt()
                val owner = Class.forName(decode("") { code, index -> (index xor classKey) + code })
                return reflectiveCall(
                    context, owner,
                    KeyTable.reveal("", (MaskSeed.value() xor 0x98a0).toShort()),
                    intParameterTypes, R.string.mid_sdk_liveness_error_message_1
                ) as String
            }
        override fun getPrimaryButton(): EnrollmentRetryHandler.ButtonInfo = primaryButton
        override fun getSecondaryButton(): EnrollmentRetryHandler.ButtonInfo = hiddenButton
        override fun getMaxRetries(): Int = R.drawable.ic_error
        override fun getRetryCount(): Int = R.color.mid_sdk_accent_error
        override fun isSecondaryVisible(): Boolean = false
        override fun getImageName(): String = ""
        override fun getErrorCode(): String = ""
        override fun onRetry() {
        }
    }

    class LivenessPrimaryErrorContent(
        private val context: Context,
        private val primaryButton: CancelActionButton
    ) : EnrollmentRetryHandler {
        override fun getTitle(): String {
                val owner = Class.forName(NameDecoder.decode("", (SaltSeed.value() xor 0xb22e).toShort()))
                val methodKey = (ShiftSeed.value() xor 0x098e).toShort().toInt()
                return reflectiveCall(
                    context, owner,
                    decode("") { code, index -> code - (3 * methodKey + index) },
                    intParameterTypes, R.string.mid_sdk_liveness_error_title_3
                ) as String
            }
        override fun getDescription(): String {
                val classKey = (MixSeed.value() xor 0x2991).toShort().toInt()
                val classStep = (MixSeed.value() xor 0x1f55).toShort().toInt()
                val owner = Class.forName(decode("") { code, index -> (index * classStep xor classKey) + code })
                val methodKey = (PadSeed.value() xor 0x6935).toShort().toInt()
                val methodSalt = (PadSeed.value() xor 0x4a36).toShort().toInt()
                return reflectiveCall(
                    context, owner,
                    decode("") { code, index -> methodKey + index + code - methodSalt },
                    intParameterTypes, R.string.mid_sdk_error
                ) as String
            }
        override fun getLogTag(): String {
                val classKey = (PadSeed.value() xor 0x14b5).toShort().toInt()
                val owner = Class.forName(decode("") { code, index -> code - (classKey xor index) })
                val methodKey = (OffsetSeed.value() xor 0x79e3).toShort().toInt()
                val methodStep = (OffsetSeed.value() xor 0x77aa).toShort().toInt()
                return reflectiveCall(
                    context, owner,
                    decode("") { code, index ->
                        ((2 * methodKey + index * methodStep) xor KeyTable.keys[index % KeyTable.keys.size].toInt()) + code
                    },
                    intParameterTypes, R.string.mid_sdk_liveness_error_message_3
                ) as String
            }
        override fun getPrimaryButton(): EnrollmentRetryHandler.ButtonInfo = primaryButton
        override fun getSecondaryButton(): EnrollmentRetryHandler.ButtonInfo = hiddenButton
        override fun getMaxRetries(): Int = R.drawable.ic_error
        override fun getRetryCount(): Int = R.color.mid_sdk_accent_error
        override fun isSecondaryVisible(): Boolean = false
        override fun getImageName(): String = ""
        override fun getErrorCode(): String = ""
        override fun onRetry() {
        }
    }

    class LivenessSubmessageErrorContent(
        private val context: Context,
        private val primaryButton: PrimaryActionButton,
        private val secondaryButton: SecondaryActionButton,
    ) : EnrollmentRetryHandler {
        override fun getTitle(): String {
                val owner = Class.forName(TokenDecoder.decode("", (BiasSeed.value() xor 0x1b3a).toShort()))
                val methodKey = (MixSeed.value() xor 0x6aa9).toShort().toInt()
                return reflectiveCall(
                    context, owner,
                    decode("") { code, index -> 2 * methodKey + index + code },
                    intParameterTypes, R.string.mid_sdk_liveness_error_title_2
                ) as String
            }
        override fun getDescription(): String {
                val owner = Class.forName(LabelDecoder.decode("", (OffsetSeed.value() xor 0x5bfa).toShort()))
                val methodKey = (ShiftSeed.value() xor 0x5e7c).toShort().toInt()
                val methodStep = (ShiftSeed.value() xor 0x2492).toShort().toInt()
                return reflectiveCall(
                    context, owner,
                    decode("") { code, index -> code - (index * methodStep xor methodKey) },
                    intParameterTypes, R.string.mid_sdk_error
                ) as String
            }
        override fun getLogTag(): String {
                val owner = Class.forName(
                    SymbolDecoder.unscramble("", (SaltSeed.value() xor 0xd24b).toShort(), (SaltSeed.value() xor 0xd252).toShort())
                )
                return reflectiveCall(
                    context, owner,
                    TokenDecoder.unmask("", (SaltSeed.value() xor 0xa185).toShort(), (SaltSeed.value() xor 0xaf78).toShort()),
                    intParameterTypes, R.string.mid_sdk_liveness_error_message_1
                ) as String
            }
        override fun getPrimaryButton(): EnrollmentRetryHandler.ButtonInfo = primaryButton
        override fun getSecondaryButton(): EnrollmentRetryHandler.ButtonInfo = secondaryButton
        override fun getMaxRetries(): Int = R.drawable.ic_error
        override fun getRetryCount(): Int = R.color.mid_sdk_accent_error
        override fun isSecondaryVisible(): Boolean = true
        override fun getImageName(): String {
                val owner = Class.forName(NameDecoder.decode("", (PadSeed.value() xor 0x66a9).toShort()))
                return reflectiveCall(
                    context, owner,
                    KeyTable.reveal("", (SaltSeed.value() xor 0xd896).toShort()),
                    intParameterTypes, R.string.mid_sdk_liveness_error_submessage_2
                ) as String
            }
        override fun getErrorCode(): String = ""
        override fun onRetry() {
        }
    }

    class LivenessSecondaryErrorContent(
        private val context: Context,
        private val primaryButton: PrimaryActionButton,
        private val secondaryButton: SecondaryActionButton,
    ) : EnrollmentRetryHandler {
        override fun getTitle(): String {
                val classKey = (KeySeed.value() xor 0xb6f3).toShort().toInt()
                val classStep = (KeySeed.value() xor 0xdb31).toShort().toInt()
                val owner = Class.forName(decode("") { code, index -> (index * classStep xor classKey) + code })
                val methodKey = (MixSeed.value() xor 0x77b5).toShort().toInt()
                val methodSalt = (MixSeed.value() xor 0x1283).toShort().toInt()
                return reflectiveCall(
                    context, owner,
                    decode("") { code, index -> methodKey + index + code - methodSalt },
                    intParameterTypes, R.string.mid_sdk_liveness_error_title_1
                ) as String
            }
        override fun getDescription(): String {
                val classKey = (KeySeed.value() xor 0xfe04).toShort().toInt()
                val owner = Class.forName(decode("") { code, index -> code - (classKey xor index) })
                return reflectiveCall(
                    context, owner,
                    LabelDecoder.unmask("", (MaskSeed.value() xor 0xde8e).toShort(), (MaskSeed.value() xor 0xb260).toShort()),
                    intParameterTypes, R.string.mid_sdk_error
                ) as String
            }
        override fun getLogTag(): String {
                val classKey = (MixSeed.value() xor 0x4e74).toShort().toInt()
                val owner = Class.forName(decode("") { code, index -> 3 * classKey + index + code })
                val methodKey = (SaltSeed.value() xor 0xb39e).toShort().toInt()
                return reflectiveCall(
                    context, owner,
                    decode("") { code, index -> 2 * methodKey + index + code },
                    intParameterTypes, R.string.mid_sdk_liveness_error_message_1
                ) as String
            }
        override fun getPrimaryButton(): EnrollmentRetryHandler.ButtonInfo = primaryButton
        override fun getSecondaryButton(): EnrollmentRetryHandler.ButtonInfo = secondaryButton
        override fun getMaxRetries(): Int = R.drawable.ic_error
        override fun getRetryCount(): Int = R.color.mid_sdk_accent_error
        override fun isSecondaryVisible(): Boolean = false
        override fun getImageName(): String = ""
        override fun getErrorCode(): String = ""
        override fun onRetry() {
        }
    }

    class RetryErrorContent(
        private val context: Context,
        private val primaryButton: PrimaryActionButton,
        private val retryCount: Int
    ) : EnrollmentRetryHandler {
        override fun getTitle(): String {
                val owner = Class.forName(
                    SymbolDecoder.unmask("", (KeySeed.value() xor 0xa7e2).toShort(), (KeySeed.value() xor 0xd11e).toShort())
                )
                return reflectiveCall(
                    context, owner,
                    PhraseDecoder.unmask("", (MaskSeed.value() xor 0xc7cf).toShort(), (MaskSeed.value() xor 0xbcae).toShort()),
                    intParameterTypes, R.string.mid_sdk_document_capture_error_retry
                ) as String
            }
        override fun getDescription(): String {
                val owner = Class.forName(WordDecoder.decode("", (SaltSeed.value() xor 0xc7fe).toShort()))
                return reflectiveCall(
                    context, owner,
                    LabelDecoder.unmask("", (OffsetSeed.value() xor 0x7a3a).toShort(), (OffsetSeed.value() xor 0x09ea).toShort()),
                    intParameterTypes, R.string.mid_sdk_error
                ) as String
            }
        override fun getLogTag(): String {
                val owner = Class.forName(TokenDecoder.decode("", (ShiftSeed.value() xor 0x53d7).toShort()))
                return reflectiveCall(
                    context, owner,
                    KeyTable.decode("", (PadSeed.value() xor 0x3a3d).toShort()),
                    intParameterTypes, R.string.mid_sdk_document_error_message_1
                ) as String
            }
        override fun getErrorCode(): String = if (retryCount > 0) {
                val owner = Class.forName(LabelDecoder.decode("", (SaltSeed.value() xor 0xfc50).toShort()))
                reflectiveCall(
                    context, owner,
                    TextDecoder.unmask("", (MixSeed.value() xor 0x4e39).toShort(), (MixSeed.value() xor 0x6a01).toShort()),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Array<Any>::class.java),
                    R.string.mid_sdk_error_top_bar, arrayOf<Any>(retryCount.toString())
                ) as String
            } else ""
        override fun getPrimaryButton(): EnrollmentRetryHandler.ButtonInfo = primaryButton
        override fun getSecondaryButton(): EnrollmentRetryHandler.ButtonInfo = hiddenButton
        override fun getMaxRetries(): Int = R.drawable.ic_error
        override fun getRetryCount(): Int = R.color.mid_sdk_accent_error
        override fun isSecondaryVisible(): Boolean = false
        override fun getImageName(): String = ""
        override fun onRetry() {
        }
    }
}
