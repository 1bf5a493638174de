package com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dramevik.mobileid.sdk.features.authentication.pin.R
import decoding.ClassNameDecoder2
import decoding.CodePointMapper
import decoding.CodePointReader
import decoding.ImageClassNameSeed
import decoding.ImageMethodNameSeed
import java.lang.reflect.InvocationTargetException
import pin.MidSdkPinKeyboardImageButtonBinding

/**
 * Custom button showing an image
 */
internal class PinKeyboardImageButtonView(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    
    private val _binding: MidSdkPinKeyboardImageButtonBinding? =
        MidSdkPinKeyboardImageButtonBinding.inflate(LayoutInflater.from(context), this)

    private val binding: MidSdkPinKeyboardImageButtonBinding
        get() = requireNotNull(_binding)
    
    init {
        // The context class and the theme accessor are resolved from encoded names
        val classKeySeed = ImageClassNameSeed.seed()
        val classStepSeed = ImageClassNameSeed.seed()
        val contextClass = Class.forName(
            ClassNameDecoder2.decode("", (classKeySeed xor -26221).toShort(), (classStepSeed xor -19717).toShort())
        )

        val methodKey = (ImageMethodNameSeed.seed() xor 0xe0d).toShort()
        val methodNameChars = IntArray("".length)
        val methodNameReader = CodePointReader("")
        var methodNameLength = 0
        while (methodNameReader.hasNext()) {
            val codePoint = methodNameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            methodNameChars[methodNameLength] =
                mapper.fromOffset(methodKey + methodKey + methodNameLength + mapper.toOffset(codePoint))
            methodNameLength++
        }
        val method = contextClass.getMethod(String(methodNameChars, 0, methodNameLength))
        val theme = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        (theme as Resources.Theme)
            .obtainStyledAttributes(attrs, R.styleable.PinKeyboardButtonImageView, 0, 0)
            .getDrawable(R.styleable.PinKeyboardButtonImageView_src)
            ?.let {
                setImage(it)
            }
    }
    
    private fun setImage(image: Drawable) {
        binding.pinButtonIcon.setImageDrawable(image)
    }
    
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.pinButtonIcon.isEnabled = enabled
    }
}
