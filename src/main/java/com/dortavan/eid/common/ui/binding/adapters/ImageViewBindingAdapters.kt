package com.dortavan.eid.common.ui.binding.adapters

import android.graphics.drawable.BitmapDrawable
import android.content.res.Resources
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import codec.CharCursor
import app.codec.CharTransform
import codec.MaskSource
import codec.OffsetSource
import app.codec.StringDecoder
import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.utils.toBitmap
import com.dortavan.eid.ui.profile.AgeImageView
import java.lang.reflect.InvocationTargetException

@BindingAdapter("")
fun ImageView.bindBase64String(base64: String) {
    val bitmap = toBitmap(Data.Base64(base64))
    val context = this.context
    // Decodes the name of the class whose no-argument method supplies the Resources
    val offsetSeed = (OffsetSource.seed() xor 0xffffb787.toInt()).toShort()
    val offsetSeedValue = OffsetSource.seed()
    val stepSeed = ((-4183).inv() and offsetSeedValue or (offsetSeedValue.inv() and 0x1056.inv())).toShort()
    val codePoints = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasNextChar()) {
        val ch = cursor.nextChar()
        val transform = CharTransform.forChar(ch)
        val decoded = transform.decode(ch)
        val key = StringDecoder.keys[index % StringDecoder.keys.size]
        val shift = offsetSeed + offsetSeed + index * stepSeed
        codePoints[index] = transform.encode((key.toInt() xor shift) + decoded)
        index++
    }
    val targetClass = Class.forName(String(codePoints, 0, index))
    val method = targetClass.getMethod(StringDecoder.decode("", (MaskSource.seed() xor 0x1383).toShort()))
    val dataResources = try {
        method.isAccessible = true
        method.invoke(context)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    } as Resources
    val bitmapDrawable = BitmapDrawable(dataResources, bitmap)
    setImageDrawable(bitmapDrawable)
}

@BindingAdapter("android:src")
fun ImageView.setImageResourceBindingAdapter(imageRes: Int) {
    setImageResource(imageRes)
}

@BindingAdapter("mid:isAgeIconBig")
fun AgeImageView.isAgeIconBig(isBig: Boolean) {
    isImageBig(isBig)
}
