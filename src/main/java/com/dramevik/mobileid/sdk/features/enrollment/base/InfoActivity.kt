package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.codec.ActivityGate
import app.codec.ClassNameDecoder
import codec.MethodNameDecoder
import app.codec.RandomSource
import app.codec.SeedGenerator
import codec.SeedSource
import codec.TypeNameDecoder
import com.dramevik.mobileid.enrollment.base.more.view.MoreActivity
import com.dramevik.mobileid.enrollment.base.ui.view.LoaderView
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.system.AccessibilityFontScalingProvider
import com.dramevik.mobileid.sdk.di.DependenciesStore
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class InfoActivity : AppCompatActivity(), AnalyticsInfo, KoinComponent {

    private val log by LoggerFactory()

    private val layoutRes: Int = R.layout.activity_info_centered

    private val headerText: String by lazy {
        intent?.extras?.getString(headerKey) ?: ""
    }
    private val titleText: String by lazy {
        intent?.extras?.getString(titleKey) ?: ""
    }
    private val drawableRes: Int by lazy {
        intent?.extras?.getInt(imageKey) ?: 0
    }
    private val content: String by lazy {
        intent?.extras?.getString(messageKey) ?: ""
    }
    private val loader : LoaderView by lazy {
        LoaderView(this).apply {
            addContentView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }
    private val dependency: TextFormatter by inject()

    public final override fun attachBaseContext(newBase: Context) {
        val decoratedContext = AccessibilityFontScalingProvider.getDecoratedContext(newBase)
        super.attachBaseContext(decoratedContext)
    }

    final override val name: String
        get() {
            val header: CharSequence = if (headerText.isNotEmpty()) {
                headerText
            } else {
                findViewById<TextView>(R.id.header_text).text
            }
            val title: CharSequence = if (titleText.isNotEmpty()) {
                titleText
            } else {
                supportActionBar?.title ?: ""
            }
            return "Info screen: ${if (header.isNotEmpty()) header else title}"
        }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutRes())
    }

    open fun getLayoutRes(): Int {
        return layoutRes
    }

    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.enrollment_menu, menu)
        return true
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.menu_enrollment_options -> {
                val intent = Intent(this, MoreActivity::class.java)
                ActivityGate.verify()
                // The target class, parameter type and method name are resolved from encoded strings
                val classSeed = SeedSource.next()
                val classSeed2 = SeedSource.next()
                val targetClass = Class.forName(ClassNameDecoder.decode("",
                    (classSeed xor 0x7667).inv().toShort(), (classSeed2 xor -5816).toShort()))
                val typeSeed = SeedGenerator.next()
                val typeSeed2 = SeedGenerator.next()
                val parameterType = Class.forName(TypeNameDecoder.decode("",
                    (typeSeed xor 0x3659).toShort(), (typeSeed2 xor 0x55fe).toShort()))
                val nameKey = (RandomSource.next() xor 0xffff8f38.toInt()).toShort()
                val nameSeed = RandomSource.next()
                val method: Method = targetClass.getMethod(MethodNameDecoder.decode("",
                    nameKey, (nameSeed xor 0x14c3).inv().toShort()), parameterType)
                try {
                    method.isAccessible = true
                    method.invoke(this, intent)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    open fun close() {
        finish()
    }

    companion object {
        const val titleKey = "title"
        const val imageKey = "image"
        const val headerKey = "header"
        const val messageKey = "message"
    }

    final override fun getKoin(): Koin {
        return DependenciesStore.koin
    }

}
