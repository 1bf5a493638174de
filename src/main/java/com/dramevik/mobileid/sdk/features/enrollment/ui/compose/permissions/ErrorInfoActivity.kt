package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.error.model.ErrorInfo
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.system.AccessibilityFontScalingProvider
import com.dramevik.mobileid.sdk.di.KoinAwareComponent
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R
import com.dramevik.mobileid.sdk.features.enrollment.commonui.databinding.ActivityInfoErrorSdkBinding
import org.koin.android.ext.android.inject
import kotlin.jvm.JvmStatic

open class ErrorInfoActivity : AppCompatActivity(), AnalyticsInfo,KoinAwareComponent {

    private val settings: Settings by inject()

    companion object {
        @JvmStatic
        fun show(context: Context,
                  errorCode: Int,
                  header: String,
                  message: String,
                  type: ErrorInfo.ImageType = ErrorInfo.ImageType.ICON_ERROR,
                  flags: Int = 0,
                  buttonLabel: String = context.getString(R.string.mid_sdk_okay)) {
            val intent = Intent(context, ErrorInfoActivity::class.java)
            intent.run {
                putExtra(ErrorInfo.ERROR_CODE_TAG, errorCode)
                putExtra(ErrorInfo.HEADER_TAG, header)
                putExtra(ErrorInfo.IMAGE_TAG, type.value)
                putExtra(ErrorInfo.MESSAGE_TAG, message)
                putExtra(ErrorInfo.PRIMARY_BUTTON_TAG, buttonLabel)
            }
            intent.flags = flags
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityInfoErrorSdkBinding

    open val TAG: String = javaClass.simpleName
    val log: Logger by LoggerFactory()

    val topBar: String by lazy {
        intent?.extras?.getString(ErrorInfo.TOP_BAR_TAG) ?: ""
    }
    open val errorCode: Int by lazy {
        intent?.extras?.getInt(ErrorInfo.ERROR_CODE_TAG) ?: 0
    }
    open val header: String by lazy {
        intent?.extras?.getString(ErrorInfo.HEADER_TAG) ?: ""
    }
    open val message: String by lazy {
        intent?.extras?.getString(ErrorInfo.MESSAGE_TAG) ?: ""
    }
    open val image: Int by lazy {
        intent?.extras?.getInt(ErrorInfo.IMAGE_TAG) ?: 0
    }
    open val buttonLabel: String by lazy {
        intent?.extras?.getString(ErrorInfo.PRIMARY_BUTTON_TAG) ?: ""
    }
    open val titleText: String by lazy {
        intent?.extras?.getString(ErrorInfo.TITLE_TAG) ?: ""
    }

    override val name: String get() = listOf(titleText, header, message, topBar)
            .firstOrNull { it.isNotEmpty() } ?: ""

    public override fun attachBaseContext(newBase: Context) {
        val wrappedContext = AccessibilityFontScalingProvider.getDecoratedContext(newBase)
        super.attachBaseContext(wrappedContext)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info_error_sdk)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        title = getString(R.string.mid_sdk_error)
        if (errorCode != 0) {
            setErrorCode(errorCode)
        }
        setImage(if (image != 0) image else ErrorInfo.ImageType.ICON_ERROR.value)
        setHeader(header)
        setMessage(message)
        setDefaultActionViews()
    }

    private fun setDefaultActionViews() {
        if (buttonLabel.isNotEmpty()) {
            getDynamicButtonsView().addActionView(buttonLabel) {
                onBackPressed()
            }
        }
    }

    fun getDynamicButtonsView(): DynamicInfoButtonsView {
        return binding.dynamicButtonsSdk
    }

    fun setImage(type: ErrorInfo.ImageType) {
        setImage(type.value)
    }

    fun setImage(idImgResource: Int) {
        binding.imageView.setImageDrawable(ContextCompat.getDrawable(this, idImgResource))
    }

    fun setHeader(message: String) {
        binding.headerText.text = message.replace(ErrorInfo.APPNAME_TOKEN, settings.info.appName)
                .replace(ErrorInfo.HELPNUMBER_TOKEN, settings.info.helpPhone)
    }

    fun setHeader(message: String, idColorResource: Int) {
        setHeader(message)
        binding.headerText.setTextColor(ContextCompat.getColor(this, idColorResource))
    }

    fun setMessage(message: String) {
        binding.messageText.text = message.replace(ErrorInfo.APPNAME_TOKEN, settings.info.appName)
                .replace(ErrorInfo.HELPNUMBER_TOKEN, settings.info.helpPhone)
    }

    fun setErrorCode(errorCode: Int) {
        setTopBar("$errorCode")
    }

    private fun setTopBar(topBar: String) {
        binding.topBarText.apply {
            text = getString(R.string.mid_sdk_error_top_bar, topBar)
            visibility = View.VISIBLE
        }
    }
}
