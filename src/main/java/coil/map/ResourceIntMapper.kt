package coil.map

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder
import app.codec.KeyTable
import codec.MaskProvider
import codec.MethodNameDecoder
import app.codec.RandomSource
import codec.SaltProvider
import codec.SeedProvider
import app.codec.TextUtil
import coil.request.Options
import java.lang.reflect.InvocationTargetException

class ResourceIntMapper : Mapper<Int, Uri> {

    override fun map(data: Int, options: Options): Uri? {
        if (!isApplicable(data, options.context)) return null
        val builder = StringBuilder(TextUtil.decodeString("", (RandomSource.nextInt() xor 0x4c96).toShort(), (RandomSource.nextInt() xor 0x1379).toShort()))
        val context = options.context

        // Class name: each character is shifted back by a rolling key from the key table
        val classSeed = (SeedProvider.nextInt() xor 0xffffd1cc.toInt()).toShort()
        val classChars = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val code = classCursor.next()
            val transform = CharTransform.of(code)
            val key = KeyTable.KEYS[classLength % KeyTable.KEYS.size]
            classChars[classLength] = transform.encode(transform.decode(code) - (key.toInt() xor (classSeed + classLength)))
            classLength++
        }
        val ownerClass = java.lang.Class.forName(String(classChars, 0, classLength))

        // Method name: each character is shifted forward by the seed mixed with its position
        val methodSeed = (SaltProvider.nextInt() xor 0x28ba).toShort()
        val methodChars = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val code = methodCursor.next()
            val transform = CharTransform.of(code)
            methodChars[methodLength] = transform.encode(transform.decode(code) + (methodSeed.toInt() xor methodLength))
            methodLength++
        }
        val accessor = ownerClass.getMethod(String(methodChars, 0, methodLength))
        val result = try {
            accessor.isAccessible = true
            accessor.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val name = result as String
        return builder.append(name).append('/').append(data).toString().toUri()
    }

    private fun isApplicable(data: Int, context: Context): Boolean {
        val className = ClassNameDecoder.decodeClassName("", (SeedProvider.nextInt() xor -4719).toShort(), (SeedProvider.nextInt() xor 0x3737.inv()).toShort())
        try {
            val ownerClass = java.lang.Class.forName(className)
            val methodName = MethodNameDecoder.decodeMethodName("", (MaskProvider.nextInt() xor 0x67ff).toShort(), (MaskProvider.nextInt() xor 0x31c6).toShort())
            val accessor = ownerClass.getMethod(methodName)
            val result = try {
                accessor.isAccessible = true
                accessor.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val resources = result as Resources
            return resources.getResourceEntryName(data) != null
        } catch (e: Resources.NotFoundException) {
            return false
        }

    }
}
