package com.dramevik.mobileid.ui.pinupdate

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.codec.AppUtils
import codec.CharCursor
import app.codec.CharTransform
import app.codec.RandomSource
import app.codec.RandomSource2
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dortavan.eid.R
import org.koin.android.ext.android.inject
import java.lang.reflect.InvocationTargetException

class UpdatePinActivity : AppCompatActivity(), AppAnalyticsInfo {

    override val name get() = ""

    private val lockoutManager by inject<LockoutManager>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableScreenShots()
        setContentView(R.layout.activity_pin_update)
    }

    override fun onUserInteraction() {
        val manager = lockoutManager
        // The target class and method name are decoded at runtime and the method is invoked reflectively
        val managerClass = Class.forName(AppUtils.decode("", (RandomSource.next() xor 0x1d6).toShort()))
        val shift = (RandomSource2.next() xor 0x1baf).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val transform = CharTransform.of(code)
            codes[length] = transform.encode((length xor shift.toInt()) + transform.decode(code))
            length++
        }
        val method = managerClass.getMethod(String(codes, 0, length))
        try {
            method.isAccessible = true
            method.invoke(manager)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
