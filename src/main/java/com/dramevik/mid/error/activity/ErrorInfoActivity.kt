package com.dramevik.mid.error.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import codec.CharCursor
import app.codec.CharTransform
import codec.RuntimeGuard
import app.codec.SeedGenerator
import codec.SeedProvider
import app.codec.SeedRandom
import codec.SeedSource
import app.codec.StringDecoder
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.error.R
import com.dramevik.mid.error.databinding.ActivityInfoErrorBinding
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.view.DynamicInfoButtonsView
import org.koin.android.ext.android.inject
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

open class ErrorInfoActivity : AppCompatActivity(), AppAnalyticsInfo {
    open val TAG = javaClass.simpleName

    enum class ImageType(val value: Int) {
        ICON_CANCEL(R.drawable.ic_cancel),
        ICON_ERROR(R.drawable.ic_error),
        MAN(R.drawable.ic_sad_guy),
        SETTINGS(R.drawable.ic_settings)
    }

    val log: Logger by LoggerFactory()
    private val settings: Settings by inject()
    val topBar: String by lazy { this.intent?.extras?.getString(TOP_BAR_TAG) ?: "" }
    open val errorCode: Int by lazy { intent?.extras?.getInt(ERROR_CODE_TAG) ?: 0 }
    open val buttonLabel: String by lazy { this.intent?.extras?.getString(PRIMARY_BUTTON_TAG) ?: "" }
    open val header: String by lazy { this.intent?.extras?.getString(HEADER_TAG) ?: "" }
    open val image: Int by lazy { this.intent?.extras?.getInt(IMAGE_TAG) ?: 0 }
    open val screenTitle: String by lazy { this.intent?.extras?.getString(TITLE_TAG) ?: "" }
    open val message: String by lazy { this.intent?.extras?.getString(MESSAGE_TAG) ?: "" }
    private var _binding: ActivityInfoErrorBinding? = null
    private val binding
        get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        _binding = DataBindingUtil.setContentView<ActivityInfoErrorBinding>(
            this,
            R.layout.activity_info_error
        )

        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        setTittleTopBar(screenTitle)

        if (errorCode != 0) {
            setErrorCode(errorCode)
        }

        setImage(if (image != 0) image else ImageType.ICON_ERROR.value)

        setHeader(header)
        setMessage(message)
        setDefaultActionViews()
    }

    fun setTittleTopBar(title: String) {
        val actionBar = supportActionBar
        actionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)

        if (actionBar != null) {
            val screenTitle = TextView(this)
            val params = ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
            screenTitle.setLayoutParams(params)
            screenTitle.text =
                title.takeIf { title.isNotEmpty() } ?: screenTitle.resources.getString(
                    R.string.mid_wl_error
                )
            screenTitle.textSize = 16f
            screenTitle.setTextColor(screenTitle.resources.getColor(R.color.white))

            screenTitle.typeface = Typeface.create("ans-serif-medium", Typeface.BOLD)
            actionBar.customView = screenTitle
        }
    }

    internal fun getDynamicButtonsView(): DynamicInfoButtonsView {
        return binding.dynamicButtons
    }

    /** The same view in property form; its own JVM name keeps it apart from the function. */
    internal val dynamicButtonsView: DynamicInfoButtonsView
        @JvmName("dynamicButtonsView") get() = binding.dynamicButtons

    fun setImage(imageType: ImageType) {
        setImage(imageType.value)
    }

    fun setImage(value: Int) {
        binding.imageView.setImageDrawable(ContextCompat.getDrawable(this, value))
    }

    fun setHeader(value: String) {
        binding.headerText.text = value
            .replace(
                APPNAME_TOKEN,
                settings.info.appName
            )
            .replace(
                HELPNUMBER_TOKEN,
                settings.info.helpPhone
            )
    }

    fun setHeader(value: String, color: Int) {
        setHeader(value)
        binding.headerText.setTextColor(ContextCompat.getColor(this, color))
    }

    fun setMessage(value: String) {
        binding.messageText.text = value
            .replace(
                APPNAME_TOKEN,
                settings.info.appName
            )
            .replace(
                HELPNUMBER_TOKEN,
                settings.info.helpPhone
            )
    }

    fun setErrorCode(errorCode: Int) {
        setTopBar(errorCode.toString())
    }

    fun showLoader() {
        binding.errorLoader.visibility = View.VISIBLE
    }

    fun hideLoader() {
        binding.errorLoader.visibility = View.GONE
    }

    private fun setTopBar(topBar: String) {
        binding.topBarText.text = getString(R.string.mid_wl_error_top_bar, topBar)
        binding.topBarText.visibility = View.VISIBLE
    }

    private fun setDefaultActionViews() {
        if (buttonLabel.isEmpty()) return
        getDynamicButtonsView().addActionView(buttonLabel) {
            onBackPressed()
        }
    }

    companion object {
        val TOP_BAR_TAG = "topBar"
        val ERROR_CODE_TAG = "errorCode"
        val TITLE_TAG = "title"
        val IMAGE_TAG = "image"
        val HEADER_TAG = "header"
        val MESSAGE_TAG = "message"
        val SUBMESSAGE_TAG = "submessage"
        val PRIMARY_BUTTON_TAG = "primaryButton"
        val SECONDARY_BUTTON_TAG = "secondaryButton"
        val APPNAME_TOKEN = "APPNAME"
        val HELPNUMBER_TOKEN = "HELPNUMBER"

        @JvmStatic
        fun show(
            context: Context,
            errorCode: Int,
            header: String,
            message: String,
            imageType: ImageType = ImageType.ICON_ERROR,
            flags: Int = 0,
            primaryButton: String = run {
                // Default label is looked up reflectively through encoded class and method names
                val key = (SeedGenerator.seed() xor 0x77da).toShort()
                val chars = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val transform = CharTransform.forChar(codePoint)
                    val value = transform.toValue(codePoint)
                    chars[index] = transform.fromValue(key + key + index + value)
                    index++
                }
                val target = Class.forName(String(chars, 0, index))
                val method: Method = target.getMethod(
                    StringDecoder.decodeMethodName("", (SeedRandom.seed() xor 0x74ce).toShort()),
                    Int::class.javaPrimitiveType
                )
                try {
                    method.isAccessible = true
                    method.invoke(context, R.string.mid_wl_okay) as String
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
        ) {
            val intent = Intent(context, ErrorInfoActivity::class.java).apply {
                putExtra(ERROR_CODE_TAG, errorCode)
                putExtra(HEADER_TAG, header)
                putExtra(IMAGE_TAG, imageType.value)
                putExtra(MESSAGE_TAG, message)
                putExtra(PRIMARY_BUTTON_TAG, primaryButton)
                this.flags = flags
            }
            RuntimeGuard.check()

            // The launch call is resolved reflectively through encoded class and method names
            val classKey = (SeedSource.seed() xor -31776).toShort()
            val classChars = IntArray("".length)
            val classCursor = CharCursor("")
            var classIndex = 0
            while (classCursor.hasNext()) {
                val codePoint = classCursor.nextCodePoint()
                val transform = CharTransform.forChar(codePoint)
                classChars[classIndex] =
                    transform.fromValue((classIndex xor classKey.toInt()) + transform.toValue(codePoint))
                classIndex++
            }
            val target = Class.forName(String(classChars, 0, classIndex))
            val parameterType = Class.forName(
                StringDecoder.decodeClassName("", (SeedSource.seed() xor -15203).toShort())
            )

            val nameKey = (SeedProvider.seed() xor 0x6fd3).toShort()
            val nameOffset = (SeedProvider.seed() xor 0xfc6).toShort()
            val nameChars = IntArray("SUCUX&I[Q_S_e".length)
            val nameCursor = CharCursor("SUCUX&I[Q_S_e")
            var nameIndex = 0
            while (nameCursor.hasNext()) {
                val codePoint = nameCursor.nextCodePoint()
                val transform = CharTransform.forChar(codePoint)
                val value = transform.toValue(codePoint)
                nameChars[nameIndex] = transform.fromValue(value - (nameKey + nameIndex) - nameOffset)
                nameIndex++
            }
            val method: Method = target.getMethod(String(nameChars, 0, nameIndex), parameterType)
            try {
                method.isAccessible = true
                method.invoke(context, intent)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }

    override val name: String get() {
        return "Error Screen: " +
                listOf(
                    screenTitle,
                    header,
                    message,
                    topBar,
                    "Generic error"
                ).first { it.isNotEmpty() }
    }
}
