package cache

import android.content.Context
import codec.CharCursor
import app.codec.CharTransform
import app.codec.SeedGenerator
import codec.SeedSource
import app.codec.StringDecoder
import java.io.File
import java.lang.reflect.InvocationTargetException

abstract class FileHolder(val directory: File) {
    companion object {
        // The class and method names are stored encoded and resolved reflectively.
        private fun noBackupDirectory(context: Context): File {
            return run {
                val classKey = (SeedGenerator.value() xor 0xfffff74d.toInt()).toShort().toInt()
                val seed = SeedGenerator.value()
                val classStep = (((-24139).inv() and seed) or (seed.inv() and 0x5e4a.inv())).toShort().toInt()
                val classCodes = IntArray("".length)
                val classCursor = CharCursor("")
                var classLength = 0
                while (classCursor.hasNext()) {
                    val next = classCursor.next()
                    val transform = CharTransform.forCodePoint(next)
                    val code = transform.decodeValue(next)
                    val offset = classLength * classStep
                    classCodes[classLength] =
                        transform.encodeValue(code - ((classKey.inv() and offset) or (offset.inv() and classKey)))
                    classLength++
                }
                Class.forName(String(classCodes, 0, classLength))
                    .getMethod(
                        StringDecoder.decode(
                            "",
                            (SeedSource.value() xor 0xffffce99.toInt()).toShort(),
                            (SeedSource.value() xor 0xffffbcd0.toInt()).toShort()
                        )
                    )
            }.run {
                isAccessible = true

                try {
                    (invoke(context) as File)
                } catch (exc: InvocationTargetException) {
                    throw exc.cause!!
                }
            }
        }
    }

    class NoBackupDirectory(context: Context) : FileHolder(noBackupDirectory(context))
}
