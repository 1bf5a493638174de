package co.zalnenix.sdk.lib.shtv

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import codec.CharCursor
import app.codec.CharTransform
import codec.SaltSource
import codec.SeedSource
import codec.TableDecoder
import co.zalnenix.sdk.R
import co.zalnenix.sdk.RenderConfig
import java.lang.reflect.InvocationTargetException
import java.util.Locale

class SpannedHTextView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    @JvmField
    var tableHeaderCentered: Boolean = true

    @JvmField
    var config: RenderConfig

    init {
        if (attrs != null) {
            val theme = resolveTheme()
            val a = theme.obtainStyledAttributes(
                attrs,
                R.styleable.SDHtmlTextView_SDK, defStyleAttr, 0)
            tableHeaderCentered = a.getBoolean(R.styleable.SDHtmlTextView_SDK_tableHeaderCentered, true)
            a.recycle()
        }

        movementMethod = LinkMovementMethod.getInstance()

        config = RenderConfig.Builder()
            .textColor(textColors.defaultColor)
            .textSize(textSize)
            .solidColor(solidColor)
            .tableHeaderCentered(tableHeaderCentered)
            .build()
    }

    fun getHtmlText(): String? = null

    fun setHtmlText(html: String?) {
        var htmlVl = html
        val configVl = config
        if (htmlVl != null && !TextUtils.isEmpty(htmlVl)) {
            val patterns = RenderConfig.replacements
            for ((k, v) in patterns) {
                htmlVl = htmlVl!!.replace(k, v)
                htmlVl = htmlVl.replace(k.uppercase(Locale.getDefault()), v)
            }
        }
        val spanned = configVl.render(configVl.sanitizer.clean(htmlVl), null)
        text = spanned
    }

    fun setTableHeaderCentered(centered: Boolean) {
        tableHeaderCentered = centered
        config = RenderConfig(config.textColor, config.textSize, config.solidColor, centered)
    }

    // Looks up the context's theme through reflection; class and method names are stored encoded.
    private fun resolveTheme(): Resources.Theme {
        val classOffset = (SeedSource.value() xor 0xb74).toShort()
        val classStep = (SeedSource.value() xor 0x7d97).toShort()
        val classChars = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val transform = CharTransform.forChar(ch)
            val code = transform.toCode(ch)
            classChars[classLength] = transform.fromCode(code - ((classLength * classStep) xor classOffset.toInt()))
            classLength++
        }
        val clazz = Class.forName(String(classChars, 0, classLength))

        val nameOffset = (SaltSource.value() xor 0x4561.inv()).toShort()
        val nameStep = (SaltSource.value() xor 0xfffffa7b.toInt()).toShort()
        val nameChars = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val ch = nameCursor.next()
            val transform = CharTransform.forChar(ch)
            val code = transform.toCode(ch)
            val tableKey = TableDecoder.TABLE[nameLength % TableDecoder.TABLE.size].toInt()
            nameChars[nameLength] = transform.fromCode(code - (tableKey xor (nameLength * nameStep + nameOffset)))
            nameLength++
        }
        val method = clazz.getMethod(String(nameChars, 0, nameLength), *emptyArray<Class<*>>())
        val theme = try {
            method.isAccessible = true
            method.invoke(context, *emptyArray<Any?>())
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return theme as Resources.Theme
    }
}
