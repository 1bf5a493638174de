package com.dramevik.mobileid.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder
import codec.KeyTable
import codec.MaskSeed
import codec.RuntimeGuard
import codec.SaltSeed
import codec.ShiftSeed
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dramevik.mobileid.ui.main.mainactivity.updateActionBarTitle
import com.dortavan.eid.app.MobileIdApplication
import com.dortavan.eid.databinding.ActivityInfoCenteredBinding
import java.lang.reflect.InvocationTargetException

abstract class BaseInfoActivity : AppCompatActivity(), AppAnalyticsInfo {
    enum class ImageType(val value: Int) {
        ICON(com.dramevik.mid.sdk.R.drawable.ic_success),
    }

    companion object {

        val TITLE_TAG = "title"
        val IMAGE_TAG = "image"
        val HEADER_TAG = "header"
        val MESSAGE_TAG = "message"
        val SUBMESSAGE_TAG = "submessage"
        val PRIMARY_BUTTON_TAG = "primaryButton"
        val SECONDARY_BUTTON_TAG = "secondaryButton"

        @Throws(Throwable::class)
        @JvmStatic
        fun show(context: Context, className: Class<*>) {
            this.show(context, className, false)
        }

        @Throws(Throwable::class)
        @JvmStatic
        fun show(context: Context, className: Class<*>, clearTask: Boolean) {
            val intent = Intent(context, className)
            if (clearTask)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            RuntimeGuard.check()
            // Resolves the launch method by reflection and invokes it on the context with the intent
            val seed = ShiftSeed.value()
            val key = ((-14986).inv() and seed or (seed.inv() and 0x3a89.inv())).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val transform = CharTransform.of(code)
                codes[count] = transform.encode(
                    transform.decode(code) -
                        (KeyTable.keys[count % KeyTable.keys.size].toInt() xor (key.toInt() and count) + (key.toInt() or count))
                )
                count++
            }
            val target = Class.forName(String(codes, 0, count))
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(ClassNameDecoder.decode("", (SaltSeed.value() xor 0x6d58).toShort()))
            )
            val args = arrayOf<Any>(intent)
            val method = target.getMethod(KeyTable.decode("", (MaskSeed.value() xor 0x6545).toShort()), *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(context, *args)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }

    open val TAG = javaClass.simpleName
    override val name: String
        get() {
            val headerValue: CharSequence = header.ifEmpty { binding.headerText.text }
            val titleValue: CharSequence = titleText.ifEmpty { supportActionBar?.title ?: "" }
            return "Info Screen: ${headerValue.ifEmpty { titleValue }}"
        }
    val log: Logger by LoggerFactory()

    val header: String by lazy { this.intent?.extras?.getString(HEADER_TAG)?: "" }
    val image: Int by lazy { this.intent?.extras?.getInt(IMAGE_TAG) ?: 0 }
    val titleText: String by lazy { this.intent?.extras?.getString(TITLE_TAG) ?: "" }
    val message: String by lazy { this.intent?.extras?.getString(MESSAGE_TAG) ?: "" }
    val submessage: String by lazy { this.intent?.extras?.getString(SUBMESSAGE_TAG) ?: "" }
    val primaryButton: String by lazy {
        this.intent?.extras?.getString(PRIMARY_BUTTON_TAG) ?: ""
    }
    val secondaryButton: String by lazy {
        this.intent?.extras?.getString(SECONDARY_BUTTON_TAG) ?: ""
    }

    private var _binding: ActivityInfoCenteredBinding? = null
    private val binding get() = requireNotNull(_binding)
    val loaderView: LoaderView by lazy {
        LoaderView(this).also {
            addContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityInfoCenteredBinding.inflate(layoutInflater)
        disableScreenShots()
        setContentView(binding.root)
    }

    fun setTitle(value: String) {
        updateActionBarTitle(binding.root, value)
        binding.headerText.text = value
    }

    fun setImage(value: Int) {
        binding.imageView.setImageDrawable(ContextCompat.getDrawable(this, value))
    }

    fun setHeader(value: String) {
        binding.headerText.text = MobileIdApplication.populateTokens(value)
    }

    fun setHeader(value: String, color: Int) {
        setHeader(value)
        binding.headerText.setTextColor(ContextCompat.getColor(this, color))
    }

    fun setMessage(value: String) {
        binding.messageText.text = MobileIdApplication.populateTokens(value)
    }

    fun setSubMessage(value: String) {
        binding.submessageText.text = MobileIdApplication.populateTokens(value)
    }

    fun setMessage(value: CharSequence) {
        binding.messageText.text = value
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
