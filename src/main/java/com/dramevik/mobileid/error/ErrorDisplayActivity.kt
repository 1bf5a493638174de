package com.dramevik.mobileid.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.codec.ActivityGate
import codec.CharCursor
import app.codec.CharTransform
import codec.ClassNameDecoder
import codec.MemberNameDecoder
import app.codec.SeedGenerator
import codec.SeedProvider
import com.dramevik.mid.error.ErrorBook
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mid.error.model.Error
import com.dramevik.mid.error.model.FinishAction
import com.dramevik.mobileid.enrollment.CancelEnrollmentNavigator
import com.dramevik.mobileid.ui.main.viewaction.ViewActionBinder
import com.dortavan.eid.R
import java.lang.reflect.InvocationTargetException
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

open class ErrorDisplayActivity : ErrorInfoActivity() {

    private val errorProvider: ErrorBook by inject()
    private val viewActionBinder: ViewActionBinder by inject { parametersOf(this) }
    val cancelEnrollmentNavigator: CancelEnrollmentNavigator by inject()

    override val errorCode: Int by lazy { intent?.getIntExtra(ERROR_CODE_TAG, 50175) ?: 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val error = this.error

        when (errorCode) {
            603341600 -> {
                setErrorCode(errorCode)
                setImage(ImageType.MAN.value)
                setHeader(error.title)
                setMessage(error.message)
                with(dynamicButtonsView) {
                    viewActionBinder.bindActions(VIEW_ID_QR_HELP, this)
                    addActionView(getString(R.string.mid_wl_get_reenrolment)) {
                        cancelEnrollmentNavigator.navigate()
                    }
                }
            }
            else -> {
                setTitle(getString(R.string.mid_wl_error))
                setErrorCode(errorCode)
                setImage(error.image.value)
                setHeader(error.title)
                setMessage(error.message)
                setActionButtons(error)
            }
        }

        handleOnBackPressed()
    }

    val error: Error get() = errorProvider.parseError(errorCode)

    private fun setActionButtons(error: Error) {
        with(dynamicButtonsView) {
            if (error.withAction) {
                viewActionBinder.bindAction(VIEW_ID, this)
            }
            addActionView(getButtonText(error)) {
                handleAction()
            }
        }
    }

    private fun getButtonText(error: Error): String {
        return if (error.button != "") {
            error.button
        } else {
            getString(R.string.mid_wl_cancel)
        }
    }

    open fun handleAction() {
        log.d("Handle action -> ${error.finishAction}")
        when (error.finishAction) {
            FinishAction.BACK -> finish()
            FinishAction.CANCEL_ENROLLMENT -> cancelEnrollmentNavigator.navigate()
            FinishAction.FINISH_APP -> finishAffinity()
            else -> {}
        }
    }

    open fun handleOnBackPressed() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleAction()
            }
        })
    }

    companion object {

        const val VIEW_ID = "GenericError"
        const val VIEW_ID_QR_HELP = "QRCodeErrorActivation"

        @JvmStatic
        fun show(context: Context, errorCode: Int) {
            show(context, errorCode, false)
        }

        @JvmStatic
        fun show(context: Context, errorCode: Int, clearTask: Boolean) {
            val intent = Intent(context, ErrorDisplayActivity::class.java).apply {
                putExtra(ERROR_CODE_TAG, errorCode)
                if (clearTask) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            }
            ActivityGate.check()
            // The launching call is looked up by reflection from encoded class and member names
            val classSeed = SeedProvider.next()
            val targetClass = Class.forName(
                ClassNameDecoder.decode(
                    "",
                    (classSeed xor 0xffff8095.toInt()).toShort(),
                    (SeedProvider.next() xor 0xffffb7c7.toInt()).toShort()
                )
            )
            val key = (SeedGenerator.next() xor 0x28db).toShort()
            val step = (SeedGenerator.next() xor 0x6390).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val transform = CharTransform.of(c)
                codePoints[count] = transform.encode(transform.decode(c) + (count * step xor key.toInt()))
                count++
            }
            val parameterClass = Class.forName(String(codePoints, 0, count))
            val nameSeed = SeedProvider.next()
            val nameKey = SeedProvider.next()
            val method = targetClass.getMethod(
                MemberNameDecoder.decode(
                    "",
                    (nameSeed xor 0xffffa23c.toInt()).toShort(),
                    (nameKey xor 0xffffdd91.toInt()).toShort()
                ),
                parameterClass
            )
            try {
                method.isAccessible = true
                method.invoke(context, intent)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }
}
