package com.dramevik.mobileid.developer.settings

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import codec.CharCursor
import app.codec.CharTransform
import codec.KeySource
import app.codec.RandomSource
import codec.SeedProvider
import app.codec.SeedRandom
import codec.StringDecoder
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.developer.DeveloperModule
import com.dramevik.mobileid.developer.R
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import java.lang.reflect.InvocationTargetException

abstract class SettingsActivity : AppCompatActivity() {
    val lockoutManager: LockoutManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.mid_wl_settings_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loadKoinModules(DeveloperModule.module)
        prepare()
        viewModel.load()
        viewModel.showDialog.observe(this) {
            SettingsDialog.showDialog(this, it)
        }
        handleOnBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        unloadKoinModules(DeveloperModule.module)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    abstract val viewModel: SettingsViewModel

    abstract fun prepare()

    override fun onStart() {
        super.onStart()

        // The lockout manager's class and method are resolved by reflection from encoded names
        val manager = lockoutManager
        val classKey = (SeedProvider.seed() xor 0xf01).toShort()
        val classChars = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val code = classCursor.next()
            val transform = CharTransform.of(code)
            val decoded = transform.decode(code)
            classChars[classLength] = transform.encode(decoded + (classKey.toInt() xor classLength))
            classLength++
        }
        val lockoutClass = Class.forName(String(classChars, 0, classLength))
        val nameKey = (SeedRandom.seed() xor 0xeba).toShort().toInt()
        val nameChars = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val code = nameCursor.next()
            val transform = CharTransform.of(code)
            val decoded = transform.decode(code)
            nameChars[nameLength] = transform.encode(decoded - (nameKey + nameKey + nameKey + nameLength))
            nameLength++
        }
        val method = lockoutClass.getMethod(String(nameChars, 0, nameLength))
        try {
            method.isAccessible = true
            method.invoke(manager)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    override fun onUserInteraction() {
        // The lockout manager's class and method are resolved by reflection from encoded names
        val manager = lockoutManager
        val offset = (RandomSource.seed() xor 0x7b1c).toShort().toInt()
        val shift = (RandomSource.seed() xor 0x4229).toShort().toInt()
        val classChars = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val code = classCursor.next()
            val transform = CharTransform.of(code)
            classChars[classLength] = transform.encode(transform.decode(code) - (offset + classLength) - shift)
            classLength++
        }
        val lockoutClass = Class.forName(String(classChars, 0, classLength))
        val nameKey = (KeySource.seed() xor 0x16d).toShort()
        val nameMask = (KeySource.seed() xor 0x377d).toShort()
        val method = lockoutClass.getMethod(StringDecoder.decode("", nameKey, nameMask))
        try {
            method.isAccessible = true
            method.invoke(manager)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    private fun handleOnBackPressed() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.save()
                finish()
            }
        })
    }

}
