package com.dramevik.android.commons.cache

import android.content.Context
import java.io.File
import kotlin.io.appendText
import kotlin.io.deleteRecursively
import kotlin.io.readText
import kotlin.io.writeText

class InternalStorageCache : Cache {

    val dir: File
    lateinit var key: String

    constructor(context: Context, dirName: String) {
        dir = File(context.filesDir, dirName)
    }

    constructor(context: Context, dirName: String, key: String) : this(context, dirName) {
        this.key = key
    }

    override fun set(key: String, value: String) {
        set(key, value, false)
    }

    fun set(value: String) {
        set(key, value, false)
    }

    fun set(key: String, value: String, append: Boolean) {
        if (!dir.exists()) {
            dir.mkdir()
        }

        val file = getFile(key)
        if (!file.exists()) {
            file.createNewFile()
        }

        if (append) {
            file.appendText(value + "\n")
        } else {
            file.writeText(value)
        }
    }

    fun add(key: String, value: String) {
        set(key, value, true)
    }

    fun add(value: String) {
        set(key, value, true)
    }

    override fun get(key: String): String? {
        val file = getFile(key)
        return if (file.exists()) file.readText() else null
    }

    override fun remove(key: String) {
        val file = getFile(key)
        if (file.exists()) {
            file.delete()
        }
    }

    override fun removeAll() {
        if (dir.exists()) {
            dir.deleteRecursively()
        }
    }

    override fun contains(key: String): Boolean {
        return getFile(key).exists()
    }

    private fun getFile(filename: String): File {
        return File(dir, filename)
    }
}
