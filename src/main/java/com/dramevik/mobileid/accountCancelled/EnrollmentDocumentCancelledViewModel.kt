package com.dramevik.mobileid.accountCancelled

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.MidSdkStatus
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.enrollment.ui.preenrollment.EnrollmentController
import guard.CharCipher
import guard.CodePointIterator
import guard.KeySource
import guard.MaskSource
import guard.SaltSource
import guard.ShortTableHolder
import guard.StringDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class EnrollmentDocumentCancelledViewModel(
    private val midSdkStatus: MidSdkStatus,
    private val enrollmentController: EnrollmentController
) : ViewModel(), Navigator by DefaultNavigator() {

    fun onRestartButton(): Job = viewModelScope.launch {
        // The status check on midSdkStatus is a suspending call resolved by reflection from encoded names.
        val statusResult = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val statusClass = Class.forName(statusClassName())
            val parameterType = Class.forName(continuationClassName())
            val method = statusClass.getMethod(statusMethodName(), parameterType)
            try {
                method.isAccessible = true
                method.invoke(midSdkStatus, continuation)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
        if (statusResult as Boolean) {
            enrollmentController.navigateToEnrollment()
        } else {
            enrollmentController.navigateToAddCredential()
        }
    }

    fun observeControllerNavigation(lifecycleOwner: LifecycleOwner) {
        enrollmentController.observeNavigation(lifecycleOwner)
    }

    private fun statusClassName(): String {
        val salt = SaltSource.value()
        val mask = SaltSource.value()
        return StringDecoder.decode("", (salt xor 14978).toShort(), (mask xor 9858).toShort())
    }

    private fun continuationClassName(): String {
        val base = (MaskSource.value() xor -6141).toShort()
        val step = (MaskSource.value() xor -25011).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val cipher = CharCipher.of(codePoint)
            val code = cipher.toCode(codePoint)
            val table = ShortTableHolder.table
            val tableValue = table[index % table.size]
            val key = base + base + index * step
            codePoints[index] = cipher.fromCode((tableValue.toInt() xor key) + code)
            index++
        }
        return String(codePoints, 0, index)
    }

    private fun statusMethodName(): String {
        val key = (KeySource.value() xor 6375).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val cipher = CharCipher.of(codePoint)
            val code = cipher.toCode(codePoint)
            codePoints[index] = cipher.fromCode(code - (key + key + index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
