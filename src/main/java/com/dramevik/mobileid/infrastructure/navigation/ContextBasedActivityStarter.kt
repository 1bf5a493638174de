package com.dramevik.mobileid.infrastructure.navigation

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.codec.ActivityGate
import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder
import app.codec.RandomSource
import app.codec.SeedGenerator
import app.codec.SeedRandom
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.error.ErrorDisplayActivity
import java.lang.reflect.InvocationTargetException
import kotlin.reflect.KClass

public class ContextBasedActivityStarter(private val context: Context) : ActivityStarter {
    override fun <ACT : AppCompatActivity> show(className: KClass<ACT>) {
        val intent = Intent(context, className.java)
        ActivityGate.enter()

        // The target class, its parameter type and the method name are stored encoded and resolved at runtime
        val classKey = (SeedGenerator.seed() xor 0x7d71).toShort().toInt()
        val classShift = (SeedGenerator.seed() xor 0x779).toShort().toInt()
        val classChars = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val code = classCursor.next()
            val transform = CharTransform.forChar(code)
            classChars[classLength] = transform.encode(classKey + classLength + transform.decode(code) - classShift)
            classLength++
        }
        val targetClass = Class.forName(String(classChars, 0, classLength))

        val typeKey = (RandomSource.seed() xor 0x6110).toShort().toInt()
        val typeChars = IntArray("".length)
        val typeCursor = CharCursor("")
        var typeLength = 0
        while (typeCursor.hasNext()) {
            val code = typeCursor.next()
            val transform = CharTransform.forChar(code)
            val typeShift = typeKey + typeKey
            typeChars[typeLength] = transform.encode(transform.decode(code) - (typeShift + typeLength))
            typeLength++
        }
        val parameterType = Class.forName(String(typeChars, 0, typeLength))

        val nameKey = (SeedRandom.seed() xor 0x69c0).toShort().toInt()
        val nameChars = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val code = nameCursor.next()
            val transform = CharTransform.forChar(code)
            nameChars[nameLength] = transform.encode(transform.decode(code) - (nameKey xor nameLength))
            nameLength++
        }
        val method = targetClass.getMethod(String(nameChars, 0, nameLength), parameterType)
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    override fun showError(errorCode: Int) {
        go(errorCode)
    }

    override fun showErrorInNewTask(errorCode: Int) {
        go(errorCode, Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    private fun go(errorCode: Int, flags: Int? = null) {
        val intent = Intent(context, ErrorDisplayActivity::class.java).apply {
            putExtra(ErrorInfoActivity.ERROR_CODE_TAG, errorCode)
        }
        if (flags != null) {
            intent.flags = flags
        }
        ActivityGate.enter()

        // The target class, its parameter type and the method name are stored encoded and resolved at runtime
        val targetClass = Class.forName(ClassNameDecoder.decode("", (RandomSource.seed() xor 0x23e).toShort()))

        val typeKey = (SeedRandom.seed() xor 0x3d0f).toShort().toInt()
        val typeChars = IntArray("".length)
        val typeCursor = CharCursor("")
        var typeLength = 0
        while (typeCursor.hasNext()) {
            val code = typeCursor.next()
            val transform = CharTransform.forChar(code)
            val typeShift = typeKey + typeKey + typeKey
            typeChars[typeLength] = transform.encode(transform.decode(code) - (typeShift + typeLength))
            typeLength++
        }
        val parameterType = Class.forName(String(typeChars, 0, typeLength))

        val nameKey = (RandomSource.seed() xor 0x3f3a).toShort().toInt()
        val nameShift = (RandomSource.seed() xor 0x1f90).toShort().toInt()
        val nameChars = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val code = nameCursor.next()
            val transform = CharTransform.forChar(code)
            nameChars[nameLength] = transform.encode(transform.decode(code) - (nameKey + nameLength) - nameShift)
            nameLength++
        }
        val method = targetClass.getMethod(String(nameChars, 0, nameLength), parameterType)
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
