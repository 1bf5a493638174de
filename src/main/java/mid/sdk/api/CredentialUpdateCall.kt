package mid.sdk.api

import app.codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder
import app.codec.DualKeyDecoder
import app.codec.KeyTable
import app.codec.MaskSource
import app.codec.NoiseSource
import app.codec.OffsetSource
import app.codec.RandomSource
import app.codec.SaltSource
import app.codec.SeedRandom
import app.codec.ShiftSource
import app.codec.StringDecoder
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.update.CredentialUpdater
import com.dramevik.mobileid.internal.credentials.update.InternalPackageDiff
import com.dramevik.mobileid.issuance.issuingauthority.SignedAssertion

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal interface CredentialUpdateCall {
    suspend fun update(record: CredentialRecord, assertion: SignedAssertion): InternalPackageDiff

    /**
     * Calls the updater through reflection, passing the caller's continuation along.
     * The class, parameter type and method names are decoded at runtime.
     */
    class ReflectiveCredentialUpdater(private val updater: CredentialUpdater) : CredentialUpdateCall {

        override suspend fun update(
            record: CredentialRecord,
            assertion: SignedAssertion
        ): InternalPackageDiff = suspendCoroutineUninterceptedOrReturn { continuation ->
            val classKey = (RandomSource.value() xor 0x3da5).toShort()
            val classCodes = IntArray("".length)
            val classCursor = CharCursor("")
            var classLength = 0
            while (classCursor.hasNext()) {
                val codePoint = classCursor.next()
                val transform = CharTransform.of(codePoint)
                classCodes[classLength] = transform.fromCode(transform.toCode(codePoint) + classKey + classLength)
                classLength++
            }
            val clazz = Class.forName(String(classCodes, 0, classLength))

            val firstType = Class.forName(
                StringDecoder.decode("", (SeedRandom.value() xor 0xffffebb2.toInt()).toShort())
            )

            val secondTypeKey = (NoiseSource.value() xor 0x7260).toShort()
            val secondTypeStep = (NoiseSource.value() xor 0x707c).toShort()
            val secondTypeCodes = IntArray("".length)
            val secondTypeCursor = CharCursor("")
            var secondTypeLength = 0
            while (secondTypeCursor.hasNext()) {
                val codePoint = secondTypeCursor.next()
                val transform = CharTransform.of(codePoint)
                secondTypeCodes[secondTypeLength] = transform.fromCode(
                    transform.toCode(codePoint) - (secondTypeKey.toInt() xor (secondTypeLength * secondTypeStep))
                )
                secondTypeLength++
            }
            val secondType = Class.forName(String(secondTypeCodes, 0, secondTypeLength))

            val thirdTypeKey = (SaltSource.value() xor 0xaed).toShort()
            val thirdTypeStep = (SaltSource.value() xor 0x2d4a).toShort()
            val thirdTypeCodes = IntArray("".length)
            val thirdTypeCursor = CharCursor("")
            var thirdTypeLength = 0
            while (thirdTypeCursor.hasNext()) {
                val codePoint = thirdTypeCursor.next()
                val transform = CharTransform.of(codePoint)
                val tableKey = KeyTable.keys[thirdTypeLength % KeyTable.keys.size].toInt()
                thirdTypeCodes[thirdTypeLength] = transform.fromCode(
                    transform.toCode(codePoint) - (tableKey xor (thirdTypeLength * thirdTypeStep + thirdTypeKey))
                )
                thirdTypeLength++
            }
            val thirdType = Class.forName(String(thirdTypeCodes, 0, thirdTypeLength))

            val parameterTypes = arrayOf(firstType, secondType, thirdType)
            val parameters = arrayOf(record, assertion, continuation)

            val nameKey = (MaskSource.value() xor 0xfffff0a9.toInt()).toShort()
            val nameOffset = (MaskSource.value() xor 0xfffffb7e.toInt()).toShort()
            val nameCodes = IntArray("".length)
            val nameCursor = CharCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val codePoint = nameCursor.next()
                val transform = CharTransform.of(codePoint)
                nameCodes[nameLength] = transform.fromCode(
                    transform.toCode(codePoint) - (nameKey + nameLength) + nameOffset
                )
                nameLength++
            }
            val method = clazz.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)

            try {
                method.isAccessible = true
                method.invoke(updater, *parameters)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }

    /**
     * Calls the updater through reflection, passing the caller's continuation along.
     * The class, parameter type and method names are decoded at runtime.
     */
    class ReflectiveCredentialUpdaterAlt(private val updater: CredentialUpdater) : CredentialUpdateCall {

        override suspend fun update(
            record: CredentialRecord,
            assertion: SignedAssertion
        ): InternalPackageDiff = suspendCoroutineUninterceptedOrReturn { continuation ->
            val classKey = (SeedRandom.value() xor 0x7bcb.inv()).toShort()
            val classOffset = (SeedRandom.value() xor 0x4372.inv()).toShort()
            val classCodes = IntArray("".length)
            val classCursor = CharCursor("")
            var classLength = 0
            while (classCursor.hasNext()) {
                val codePoint = classCursor.next()
                val transform = CharTransform.of(codePoint)
                classCodes[classLength] = transform.fromCode(
                    classKey + classLength + transform.toCode(codePoint) + classOffset
                )
                classLength++
            }
            val clazz = Class.forName(String(classCodes, 0, classLength))

            val firstTypeKey = (SaltSource.value() xor 0x1b41).toShort()
            val firstTypeCodes = IntArray("".length)
            val firstTypeCursor = CharCursor("")
            var firstTypeLength = 0
            while (firstTypeCursor.hasNext()) {
                val codePoint = firstTypeCursor.next()
                val transform = CharTransform.of(codePoint)
                val tableKey = KeyTable.keys[firstTypeLength % KeyTable.keys.size].toInt()
                firstTypeCodes[firstTypeLength] = transform.fromCode(
                    transform.toCode(codePoint) - (tableKey xor (firstTypeKey + firstTypeLength))
                )
                firstTypeLength++
            }

            val parameterTypes = arrayOf(
                Class.forName(String(firstTypeCodes, 0, firstTypeLength)),
                Class.forName(ClassNameDecoder.decode("", (OffsetSource.value() xor 0xfffff3c0.toInt()).toShort())),
                Class.forName(KeyTable.decode("", (MaskSource.value() xor 0xffffbf48.toInt()).toShort()))
            )
            val parameters = arrayOf(record, assertion, continuation)
            val nameSeed = ShiftSource.value()
            val method = clazz.getMethod(
                DualKeyDecoder.decode(
                    "",
                    (nameSeed xor 0x6842).toShort(),
                    (ShiftSource.value() xor 0x59d2).toShort()
                ),
                *parameterTypes
            )

            try {
                method.isAccessible = true
                method.invoke(updater, *parameters)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }
}
