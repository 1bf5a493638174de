package documentRenderer

import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder
import app.codec.KeyTable
import codec.MethodNameDecoder
import codec.RandomSource
import app.codec.SeedGenerator
import codec.SeedProvider
import com.dramevik.mobileid.common.utils.rotate
import com.dramevik.mobileid.documentrenderer.model.PageElement
import java.lang.reflect.InvocationTargetException

internal class ArtifactDrawableView(
    context: Context,
    pageElement: PageElement,
    personalInfo: Map<String, String>
) : PageImageView(context, pageElement, personalInfo) {

    init {
        setImageDrawable(createDrawable(context, pageElement))
    }

    companion object {
        fun createDrawable(context: Context, pageElement: PageElement): BitmapDrawable {
            val decoded = Base64.decode(pageElement.artifact.data, Base64.DEFAULT)
            val original = BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
            return pageElement.orientation?.toInt()?.let { orientation ->
                // Resources are obtained from the context through reflection with encoded names
                val seed = SeedGenerator.seed()
                val contextClass = Class.forName(
                    ClassNameDecoder.decode(
                        "",
                        (((-29547).inv() and seed) or (seed.inv() and 0x736a.inv())).toShort(),
                        (SeedGenerator.seed() xor 0xffffbfc5.toInt()).toShort()
                    )
                )
                val shift = (KeyTable.seed() xor 0x4f86).toShort()
                val key = KeyTable.seed()
                val mask = ((key or 0x661d) and (key.inv() or 26141.inv())).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val transform = CharTransform.forCode(code)
                    val shifted = transform.decode(code) - (shift + count)
                    codes[count] = transform.encode(shifted + mask)
                    count++
                }
                val getter = contextClass.getMethod(String(codes, 0, count))
                val resources = try {
                    getter.isAccessible = true
                    getter.invoke(context)
                } catch (ex: InvocationTargetException) {
                    throw ex.cause!!
                } as Resources?
                BitmapDrawable(resources, original?.let { it.rotate(orientation.toFloat()) })
            } ?: run {
                val seed = RandomSource.seed()
                val shift = (((30916).inv() and seed) or (seed.inv() and 0x78c4)).toShort()
                val key = RandomSource.seed()
                val mask = ((key or 0x89b) and (key.inv() or 2203.inv())).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val transform = CharTransform.forCode(code)
                    val decodedCode = transform.decode(code)
                    codes[count] = transform.encode(shift + count + decodedCode + mask)
                    count++
                }
                val contextClass = Class.forName(String(codes, 0, count))
                val methodSeed = SeedProvider.seed()
                val getter = contextClass.getMethod(
                    MethodNameDecoder.decode(
                        "",
                        (((-20007).inv() and methodSeed) or (methodSeed.inv() and 0x4e26.inv())).toShort()
                    )
                )
                val resources = try {
                    getter.isAccessible = true
                    getter.invoke(context)
                } catch (ex: InvocationTargetException) {
                    throw ex.cause!!
                } as Resources?
                BitmapDrawable(resources, original)
            }
        }
    }
}
