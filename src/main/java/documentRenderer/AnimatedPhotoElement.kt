package documentRenderer

import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import codec.CharCursor
import app.codec.CharTransform
import codec.ClassNameDecoder
import app.codec.KeyTable
import app.codec.SeedGenerator
import codec.SeedProvider
import app.codec.SeedRandom
import com.dramevik.mobileid.common.utils.rotate
import com.dramevik.mobileid.documentrenderer.model.PageElement
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnimatedPhotoElement(
    context: Context,
    private val pageElement: PageElement,
    personalInfo: Map<String, String>,
    private val portrait: ByteArray,
    private val loadFrames: suspend () -> Array<ByteArray>
) : PageImageView(context, pageElement, personalInfo), AsyncLoader {

    override suspend fun loadAsync() {
        withContext(Dispatchers.IO) {
            val animation = createAnimation(this@AnimatedPhotoElement)
            withContext(Dispatchers.Main) {
                setImageDrawable(animation)
            }
            animation.start()
        }
    }

    private fun decodeFrame(frameData: ByteArray): BitmapDrawable {
        val bmp = BitmapFactory.decodeByteArray(frameData, 0, frameData.size)
        return pageElement.orientation?.let { orientation ->
            val ownerContext = context
            // Class and method names are stored encoded and resolved reflectively
            val classKey = (SeedGenerator.seed() xor 0x6c0c).toShort()
            val classChars = IntArray("".length)
            val classCursor = CharCursor("")
            var classLength = 0
            while (classCursor.hasNext()) {
                val encoded = classCursor.next()
                val transform = CharTransform.of(encoded)
                val code = transform.decode(encoded)
                classChars[classLength] = transform.encode(classKey + classKey + classLength + code)
                classLength++
            }
            val ownerClass = Class.forName(String(classChars, 0, classLength))
            val methodKey = (SeedRandom.seed() xor 0xffff9f09.toInt()).toShort()
            val methodChars = IntArray("".length)
            val methodCursor = CharCursor("")
            var methodLength = 0
            while (methodCursor.hasNext()) {
                val encoded = methodCursor.next()
                val transform = CharTransform.of(encoded)
                val code = transform.decode(encoded)
                methodChars[methodLength] = transform.encode(methodKey + methodLength + code)
                methodLength++
            }
            val getter = ownerClass.getMethod(String(methodChars, 0, methodLength))
            val resourcesObject = try {
                getter.isAccessible = true
                getter.invoke(ownerContext)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val resources = resourcesObject as Resources
            BitmapDrawable(resources, bmp?.let { it.rotate(orientation.toFloat()) })
        }
            ?: run {
                val ownerContext = context
                // Class and method names are stored encoded and resolved reflectively
                val ownerClass = Class.forName(ClassNameDecoder.decode("", (KeyTable.seed() xor 11673).toShort()))
                val base = (SeedProvider.seed() xor 0xffffbde8.toInt()).toShort()
                val step = (SeedProvider.seed() xor -17223).toShort()
                val methodChars = IntArray("".length)
                val methodCursor = CharCursor("")
                var methodLength = 0
                while (methodCursor.hasNext()) {
                    val encoded = methodCursor.next()
                    val transform = CharTransform.of(encoded)
                    val code = transform.decode(encoded)
                    methodChars[methodLength] = transform.encode(code - ((methodLength * step) xor base.toInt()))
                    methodLength++
                }
                val getter = ownerClass.getMethod(String(methodChars, 0, methodLength))
                val resourcesObject = try {
                    getter.isAccessible = true
                    getter.invoke(ownerContext)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val resources = resourcesObject as Resources
                BitmapDrawable(resources, bmp)
            }
    }

    companion object {
        @JvmStatic
        private suspend fun createAnimation(element: AnimatedPhotoElement): AnimationDrawable =
            AnimationDrawable().apply {
                val frames = element.loadFrames().map { element.decodeFrame(it) }
                // Frames play forward and then backward
                val framesTime = frames.plus(frames.reversed())
                framesTime.forEach { frame -> addFrame(frame, 2000 / framesTime.size) }
            }
    }
}
