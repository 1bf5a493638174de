package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.update.InternalPackageDiff
import com.dramevik.mobileid.sdk.api.events.Diff
import com.dramevik.mobileid.sdk.api.events.PackageDiff

import codec.CharCursor
import codec.CharDecoder
import codec.FirstKeySeed
import codec.FourthKeySeed
import codec.SecondKeySeed
import app.codec.StringDecoder
import codec.ThirdKeySeed

import java.lang.reflect.InvocationTargetException

internal object CredentialMapper {
    fun wrapCredential(record: CredentialRecord): CredentialWrapper {
        return CredentialWrapper(record)
    }

    @Suppress("UNCHECKED_CAST")
    fun toPackageDiff(diff: InternalPackageDiff): PackageDiff {
        // Class and accessor names are stored encoded and resolved at runtime
        val classKey = (FirstKeySeed.value() xor 16894).toShort()
        val classChars = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val code = classCursor.next()
            val decoder = CharDecoder.forChar(code)
            classChars[classLength] = decoder.encode(decoder.decode(code) - (classKey + classLength))
            classLength++
        }
        val diffClass = Class.forName(String(classChars, 0, classLength))

        val methodKey = (SecondKeySeed.value() xor -9437).toShort()
        val methodChars = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val code = methodCursor.next()
            val decoder = CharDecoder.forChar(code)
            methodChars[methodLength] =
                decoder.encode(methodKey + methodKey + methodKey + methodLength + decoder.decode(code))
            methodLength++
        }
        val firstMethod = diffClass.getMethod(String(methodChars, 0, methodLength))
        val firstResult = try {
            firstMethod.isAccessible = true
            firstMethod.invoke(diff)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val firstDiffs = (firstResult as List<InternalPackageDiff.DiffEntry>).map { entry ->
            when (entry) {
                is InternalPackageDiff.DiffEntry.Added -> Diff.Added(entry.key, entry.value)
                is InternalPackageDiff.DiffEntry.Updated -> Diff.Updated(entry.key, entry.oldValue, entry.newValue)
                is InternalPackageDiff.DiffEntry.Removed -> Diff.Removed(entry.key)
            }
        }

        val secondClassKey = (ThirdKeySeed.value() xor -14101).toShort()
        val secondClassChars = IntArray("".length)
        val secondClassCursor = CharCursor("")
        var secondClassLength = 0
        while (secondClassCursor.hasNext()) {
            val code = secondClassCursor.next()
            val decoder = CharDecoder.forChar(code)
            secondClassChars[secondClassLength] =
                decoder.encode(secondClassKey + secondClassKey + secondClassLength + decoder.decode(code))
            secondClassLength++
        }
        val secondClass = Class.forName(String(secondClassChars, 0, secondClassLength))
        val secondMethod = secondClass.getMethod(
            StringDecoder.decode("", (FourthKeySeed.value() xor 291).toShort())
        )
        val secondResult = try {
            secondMethod.isAccessible = true
            secondMethod.invoke(diff)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val secondDiffs = (secondResult as List<InternalPackageDiff.DiffEntry>).map { entry ->
            when (entry) {
                is InternalPackageDiff.DiffEntry.Added -> Diff.Added(entry.key, entry.value)
                is InternalPackageDiff.DiffEntry.Updated -> Diff.Updated(entry.key, entry.oldValue, entry.newValue)
                is InternalPackageDiff.DiffEntry.Removed -> Diff.Removed(entry.key)
            }
        }
        return PackageDiff(firstDiffs, secondDiffs)
    }
}
