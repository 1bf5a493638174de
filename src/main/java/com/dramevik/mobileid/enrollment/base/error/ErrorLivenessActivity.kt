package com.dramevik.mobileid.enrollment.base.error

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import codec.CharCursor
import app.codec.CharTransform
import codec.ClassNameKeys
import codec.StringDecoder
import codec.StringKeys
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.di.KoinAwareComponent
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentRetryHandler
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentRetryHandler.RetryReason
import com.dramevik.mobileid.sdk.features.enrollment.base.ErrorLivenessLayoutBinding
import com.dramevik.mobileid.sdk.features.enrollment.base.ErrorLivenessRetry
import com.dramevik.mobileid.sdk.features.enrollment.base.ErrorLivenessRetryAction
import com.dramevik.mobileid.sdk.features.enrollment.base.LivenessErrorScreens.BackIdRedirectAction
import com.dramevik.mobileid.sdk.features.enrollment.base.LivenessErrorScreens.CancelActionButton
import com.dramevik.mobileid.sdk.features.enrollment.base.LivenessErrorScreens.CancelEnrollmentAction
import com.dramevik.mobileid.sdk.features.enrollment.base.LivenessErrorScreens.FaceCaptureRedirectAction
import com.dramevik.mobileid.sdk.features.enrollment.base.LivenessErrorScreens.FrontIdRedirectAction
import com.dramevik.mobileid.sdk.features.enrollment.base.LivenessErrorScreens.LivenessPrimaryErrorContent
import com.dramevik.mobileid.sdk.features.enrollment.base.LivenessErrorScreens.LivenessSecondaryErrorContent
import com.dramevik.mobileid.sdk.features.enrollment.base.LivenessErrorScreens.LivenessSingleButtonErrorContent
import com.dramevik.mobileid.sdk.features.enrollment.base.LivenessErrorScreens.LivenessSubmessageErrorContent
import com.dramevik.mobileid.sdk.features.enrollment.base.LivenessErrorScreens.PrimaryActionButton
import com.dramevik.mobileid.sdk.features.enrollment.base.LivenessErrorScreens.RetryErrorContent
import com.dramevik.mobileid.sdk.features.enrollment.base.LivenessErrorScreens.SecondaryActionButton
import com.dramevik.mobileid.sdk.features.enrollment.base.LivenessErrorScreens.TutorialRedirectAction
import com.dramevik.mobileid.sdk.features.enrollment.base.TextFormatter
import java.lang.reflect.InvocationTargetException
import org.koin.core.component.inject

class ErrorLivenessActivity : AppCompatActivity(), AnalyticsInfo, KoinAwareComponent {

    private val log: Logger by LoggerFactory.invoke()
    private lateinit var binding: ErrorLivenessLayoutBinding
    val viewModel: EnrollmentRetryHandler by lazy {
        val extras = intent?.extras
        val handlerString = if (extras != null) {
            val keyShift = (StringKeys.current() xor 0x4f63).toShort()
            val keyOffset = (StringKeys.current() xor 0x2cfa).toShort()
            val cursor = CharCursor("")
            val codes = IntArray("".length)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val transform = CharTransform.of(ch)
                codes[index] = transform.fromCode(keyShift + index + transform.toCode(ch) + keyOffset)
                index++
            }
            extras.getString(String(codes, 0, index)) ?: ""
        } else {
            ""
        }

        val handler = if (handlerString.isEmpty()) RetryReason.RESTART else RetryReason.valueOf(handlerString)

        // The context comes from a getter on the activity that is resolved and called reflectively
        val getterOwner = Class.forName(
            StringDecoder.decode(
                "",
                (ClassNameKeys.current() xor -28591).toShort(),
                (ClassNameKeys.current() xor -448).toShort()
            )
        )
        val nameMask = (StringKeys.current() xor 0x18bc).toShort()
        val nameStep = (StringKeys.current() xor 0x4c09).toShort()
        val nameCursor = CharCursor("")
        val nameCodes = IntArray("".length)
        var nameIndex = 0
        while (nameCursor.hasNext()) {
            val ch = nameCursor.next()
            val transform = CharTransform.of(ch)
            nameCodes[nameIndex] = transform.fromCode((nameMask.toInt() xor (nameIndex * nameStep)) + transform.toCode(ch))
            nameIndex++
        }
        val getter = getterOwner.getMethod(String(nameCodes, 0, nameIndex))
        val result = try {
            getter.isAccessible = true
            getter.invoke(this)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val context = result as Context

        // Branches follow the declaration order of RetryReason
        when (handler.ordinal) {
            1 -> {
                val cancelAction = CancelEnrollmentAction(this)
                LivenessPrimaryErrorContent(context, CancelActionButton(context, cancelAction))
            }

            4 -> {
                val faceCaptureRedirectAction = FaceCaptureRedirectAction(this)
                val tutorialRedirectAction = TutorialRedirectAction(this)

                LivenessSubmessageErrorContent(
                    context,
                    PrimaryActionButton(context, faceCaptureRedirectAction),
                    SecondaryActionButton(context, tutorialRedirectAction)
                )
            }

            6 -> {
                val faceCaptureRedirectAction = FaceCaptureRedirectAction(this)
                LivenessSingleButtonErrorContent(
                    context,
                    PrimaryActionButton(context, faceCaptureRedirectAction)
                )
            }

            0, 5 -> {
                val faceCaptureRedirectAction = FaceCaptureRedirectAction(this)
                val tutorialRedirectAction = TutorialRedirectAction(this)

                LivenessSecondaryErrorContent(
                    context,
                    PrimaryActionButton(context, faceCaptureRedirectAction),
                    SecondaryActionButton(context, tutorialRedirectAction)
                )
            }

            2 -> {
                RetryErrorContent(
                    context,
                    PrimaryActionButton(context, FrontIdRedirectAction(this)),
                    0
                )
            }

            3 -> {
                RetryErrorContent(
                    context,
                    PrimaryActionButton(context, BackIdRedirectAction(this)),
                    0
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    private val infoText by lazy { InfoScreenText.Factory.create(intent) }

    override val name: String get() {
        val headerText = binding.headerTextSdk.text.toString()
        val title = supportActionBar?.title.toString()

        return infoText.resolveHeader(headerText, title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ErrorLivenessLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    log.i { "onBackPressed" }
                }
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()

        viewModel.description.let {
            supportActionBar?.title = it
            binding.headerTextSdk.text = it
        }

        viewModel.title.let {
            binding.headerTextSdk.text = textResolver.format(it)
            binding.headerTextSdk.setTextColor(ContextCompat.getColor(this, viewModel.retryCount))
        }

        viewModel.logTag.let { binding.messageText.text = textResolver.format(it) }
        viewModel.maxRetries.let { binding.imageView.setImageDrawable(ContextCompat.getDrawable(this, it)) }

        viewModel.errorCode.let {
            if (it.isEmpty()) {
                binding.topBarErrorCode.visibility = View.GONE
            } else {
                binding.topBarErrorCode.visibility = View.VISIBLE
            }
            binding.topBarErrorCode.text = it
        }

        if (viewModel.isSecondaryVisible) {
            viewModel.imageName.let { binding.submessageText.text = textResolver.format(it) }
        }
        viewModel.onRetry()

        binding.horizontalButtonsSdk.apply {
            primary
                .text(viewModel.primaryButton.label)
                .click(ErrorLivenessRetry(this@ErrorLivenessActivity))
        }

        viewModel.secondaryButton.let { button ->
            if (button.isEnabled) {
                viewModel.onRetry()
                binding.horizontalButtonsSdk.secondary
                    .withIcon(button.style)
                    .text(button.label)
                    .click(ErrorLivenessRetryAction(this@ErrorLivenessActivity))
            }
        }
    }

    private val textResolver: TextFormatter by inject()

}
