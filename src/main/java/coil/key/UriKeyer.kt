package coil.key

import android.content.res.Resources
import android.net.Uri
import codec.CharCursor
import app.codec.CharTransform
import codec.DualKeyDecoder
import codec.SaltSource
import codec.SeedSource
import codec.TableDecoder
import coil.request.Options
import coil.util._Utils
import java.lang.reflect.InvocationTargetException

public class UriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: Options): String {
        return if (data.scheme != TableDecoder.decode("", (SaltSource.value() xor 0xfffff10b.toInt()).toShort())) {
            data.toString()
        } else {
            val context = options.context
            // Resources are resolved through reflection; class and method names are stored encoded.
            val classSeed = (SeedSource.value() xor 0x7d50).toShort()
            val classChars = IntArray("".length)
            val classCursor = CharCursor("")
            var classLength = 0
            while (classCursor.hasNext()) {
                val ch = classCursor.next()
                val transform = CharTransform.forChar(ch)
                val code = transform.toCode(ch)
                val tableKey = TableDecoder.TABLE[classLength % TableDecoder.TABLE.size].toInt()
                classChars[classLength] = transform.fromCode((tableKey xor (classSeed + classSeed + classLength)) + code)
                classLength++
            }
            val clazz = Class.forName(String(classChars, 0, classLength))
            val method = clazz.getMethod(
                DualKeyDecoder.decode("", (SeedSource.value() xor 0x47ea).toShort(), (SeedSource.value() xor 0x3839).toShort()),
                *emptyArray<Class<*>>()
            )
            val obj = try {
                method.isAccessible = true
                method.invoke(context, *emptyArray<Any?>())
            } catch (cause: InvocationTargetException) {
                throw cause.cause!!
            }
            val nightMode = _Utils.getNightMode((obj as Resources).configuration)
            "$data-$nightMode"
        }
    }
}
