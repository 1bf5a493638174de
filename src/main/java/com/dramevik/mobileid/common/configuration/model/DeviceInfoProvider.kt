package com.dramevik.mobileid.common.configuration.model

import android.content.ContentResolver
import android.content.Context
import android.provider.Settings

import com.dramevik.mobileid.common.configuration.Device

import codec.CharCursor
import app.codec.CharTransform
import codec.KeySource
import app.codec.KeyTable
import app.codec.SeedGenerator
import app.codec.StringDecoder

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.UUID

import kotlin.text.Charsets

class DeviceInfoProvider(private val context: Context): Device {

    override fun id(): UUID {
        // The content resolver is obtained reflectively from the context
        val contextClass = Class.forName(KeyTable.decode("", (KeySource.next() xor 0xffff870d.toInt()).toShort()))
        val getter: Method = contextClass.getMethod(StringDecoder.decode("", (SeedGenerator.next() xor 0xffff9cca.toInt()).toShort()))
        val result: Any? = try {
            getter.isAccessible = true
            getter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val resolver = result as ContentResolver

        val firstSeed = KeySource.next()
        val shift = (((-21604).inv() and firstSeed) or (firstSeed.inv() and 0x5463.inv())).toShort()
        val secondSeed = KeySource.next()
        val step = (((-15409).inv() and secondSeed) or (secondSeed.inv() and 0x3c30.inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val transform = CharTransform.of(code)
            codes[index] = transform.fromCode(transform.toCode(code) - ((index * step) xor shift.toInt()))
            index++
        }
        val setting: String = Settings.Secure.getString(resolver, String(codes, 0, index))

        return UUID.nameUUIDFromBytes(setting.toByteArray(Charsets.UTF_8))
    }
}
