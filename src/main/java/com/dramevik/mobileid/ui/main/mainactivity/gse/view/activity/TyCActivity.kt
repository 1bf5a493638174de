package com.dramevik.mobileid.ui.main.mainactivity.gse.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.ui.main.mainactivity.gse.domain.PreferencesManager
import com.dramevik.mobileid.ui.main.mainactivity.gse.firebase.RemoteConfig
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityTycBinding
import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassLookup
import codec.SeedProvider
import app.codec.SeedRandom
import org.koin.android.ext.android.inject
import java.lang.reflect.InvocationTargetException

/**
 * Shows the terms and conditions (TyC) for the digital certificate.
 *
 * The TyC text is loaded from [RemoteConfig] and rendered as HTML with clickable links.
 * The TyC status stored in [PreferencesManager] decides whether the decision buttons,
 * the previous decision or the disabled screen are shown. Accept, decline and postpone
 * open [TyCConfirmActivity], passing the chosen status; its result code is passed on
 * as the result of this activity.
 */
class TyCActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTycBinding
    private val lockoutManager: LockoutManager by inject()

    private lateinit var title: TextView
    private lateinit var content: TextView
    private lateinit var linkTextView: MaterialTextView
    private lateinit var check: CheckBox
    private lateinit var checkView: LinearLayout
    private lateinit var buttonsContainer: LinearLayout
    private lateinit var accept: AppCompatButton
    private lateinit var decline: AppCompatButton
    private lateinit var postpone: AppCompatButton
    private lateinit var decisionText: TextView
    private lateinit var decisionHeader: TextView

    private lateinit var closeButtonContainer: LinearLayout
    private lateinit var closeButton: AppCompatButton
    private lateinit var closeDisabledViewButton: AppCompatButton

    private lateinit var disabledTycView: ConstraintLayout
    private lateinit var tycView: ScrollView

    private lateinit var errorMessage: TextView

    private val sharedPref by inject<PreferencesManager>()
    private val gseLog by LoggerFactory("")
    private val remoteConfig by inject<RemoteConfig>()


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTycBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ACTIONBAR & TOOLBAR
        supportActionBar?.title = getString(R.string.gse_digital_id_title)

        // VIEWS
        title = binding.tycTitle
        content = binding.tycContent
        linkTextView = binding.gseTermsAndConditionsLink

        check = binding.haveReadCheck
        checkView = binding.checkView
        accept = binding.acceptHaveReadButton
        decline = binding.declineHaveReadButton
        postpone = binding.postponeHaveReadButton
        buttonsContainer = binding.buttonsContainer
        decisionText = binding.decisionText
        decisionHeader = binding.decisionHeader
        errorMessage = binding.errorMessage
        closeButtonContainer = binding.closeTycButtonContainer
        closeButton = binding.closeTycButton
        closeDisabledViewButton = binding.closeDisabledViewButton
        tycView = binding.tycView
        disabledTycView = binding.disabledTycView

        configureUI()

        check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                accept.isEnabled = true
                decline.isEnabled = true
            } else {
                accept.isEnabled = false
                decline.isEnabled = false
            }
        }

        linkTextView.setOnClickListener {
            navigate(NavigationCommand.ToUrl("https://www.registraduria.gov.co"))
        }
        // 200 = accept, 201 = decline, 202 = postpone
        accept.setOnClickListener {
            launchConfirmTyCActivity(200)
        }
        decline.setOnClickListener {
            launchConfirmTyCActivity(201)
        }
        postpone.setOnClickListener {
            launchConfirmTyCActivity(202)
        }
        closeButton.setOnClickListener {
            finish()
        }
        closeDisabledViewButton.setOnClickListener {
            finish()
        }

    } // fun


    private fun launchConfirmTyCActivity(confirmTyCStatus: Int){

        val confirmTyCIntent = Intent(this, TyCConfirmActivity::class.java)
        confirmTyCIntent.putExtra("STATUS_TYC_KEY", confirmTyCStatus)
        confirmTyCActivityResultLauncher.launch(confirmTyCIntent)

    }


    private val confirmTyCActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // handle the Activity result
            onResponseConfirmationTyC(it.resultCode)
        }

    private fun configureUI() {

        remoteConfig.getRemoteTyC {
            updateTyCText(it
            )
        }

        /* session */
        val tycStatus = sharedPref.getInt("STATUS_TYC_KEY")
        val dateTime = getFinalDate(sharedPref.getString("TYC_DATE_KEY"))

        if(tycStatus != 0){
            when(tycStatus){
                // accepted
                200 -> {
                    hideButtons()
                    updateAcceptDecision(" "+dateTime)
                    showDecision()
                    hideCheck()
                    showClose()
                    enabledView()
                }
                // declined
                201 -> {
                    hideButtons()
                    updateDeclineDecision(" "+dateTime)
                    showDecision()
                    hideCheck()
                    showClose()
                    enabledView()
                }
                // postponed
                202 -> {
                    showButtons()
                    hideDecision()
                    showCheck()
                    hideClose()
                    enabledView()
                }
                199 -> {
                    showButtons()
                    hideDecision()
                    showCheck()
                    hideClose()
                    enabledView()
                }
            }
        } else {
            val errorInfo = getString(R.string.disabled_tyc_info)
            updateErrorText(errorInfo)
            disabledView()
        }
    }

    private fun updateErrorText(text: String) {

        errorMessage.text = text

    }

    private fun getFinalDate(rawDateTime: String): String {
        var finalDateTime = ""

        gseLog.d("RAW_DATE:" + rawDateTime)
        try {
            gseLog.d("" + rawDateTime)

            val dateOnly = rawDateTime.split("")[0].replace("-", "/")
            val timeOnly = rawDateTime.split("")[1].split("-")[0]

            finalDateTime = dateOnly + "" + timeOnly

            gseLog.d("TIME:" + timeOnly)
            gseLog.d("DATE:" + dateOnly)
            gseLog.d("FINAL:" + finalDateTime)
        } catch (e: Exception) {
            gseLog.d("CATCH_EXCEPTION:" + rawDateTime)
            e.stackTrace
        }
        return finalDateTime
    }

    /**
     * set text tyC
     * set links
     */
    private fun updateTyCText(text: String) {

        val stringHtml =
            when {
                text.isNotEmpty() -> text
                else -> ""
            }

        if (stringHtml.isNotEmpty()) {

            val txtFormatHtml = Html.fromHtml(stringHtml, Html.FROM_HTML_MODE_COMPACT)

            /* link */

            content.movementMethod = LinkMovementMethod.getInstance()
            content.setText(txtFormatHtml, TextView.BufferType.SPANNABLE)

            val mySpannable = content.text as Spannable
            val clickableSpanTYC: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // remember that a TyC link was opened
                    sharedPref.putBoolean("CLICK_TYC_LINK_KEY", true)
                    this@TyCActivity.navigate(
                        NavigationCommand.ToUrl("https://www.registraduria.gov.co/terminos-de-uso-certificado-digital.html")
                    )
                }
            }

            val urlTyC = "https://www.registraduria.gov.co/terminos-de-uso-certificado-digital.html"

            try {
                val start = txtFormatHtml.toString().indexOf(urlTyC)
                val end = start + urlTyC.length

                mySpannable.setSpan(clickableSpanTYC, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                e.stackTrace
            }

            val clickableSpanRegulatoryFramework: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // remember that a TyC link was opened
                    sharedPref.putBoolean("CLICK_TYC_LINK_KEY", true)
                    this@TyCActivity.navigate(
                        NavigationCommand.ToUrl("https://certprovider.example/marco-regulatorio")
                    )
                }
            }

            val urlTyCRF1 =
                "GSE - Marco Regulatorio."

            try {
                val start = txtFormatHtml.toString().indexOf(urlTyCRF1)
                val end = start + urlTyCRF1.length

                mySpannable.setSpan(
                    clickableSpanRegulatoryFramework,
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                e.stackTrace
            }
            val clickableSpanFooter: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // remember that a TyC link was opened
                    sharedPref.putBoolean("CLICK_TYC_LINK_KEY", true)
                    this@TyCActivity.navigate(
                        NavigationCommand.ToUrl("https://certprovider.example/marco-regulatorio")
                    )
                }
            }

            val urlTyCRF2 = "GSE - Marco Regulatorio "

            try {
                val start = txtFormatHtml.toString().indexOf(urlTyCRF2)
                val end = start + urlTyCRF2.length

                mySpannable.setSpan(clickableSpanFooter, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                e.stackTrace
            }

            val clickableSpanRegistraduria: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // remember that a TyC link was opened
                    sharedPref.putBoolean("CLICK_TYC_LINK_KEY", true)
                    this@TyCActivity.navigate(
                        NavigationCommand.ToUrl("https://www.registraduria.gov.co")
                    )
                }
            }

            val urlTyCRegistraduria = "https://www.registraduria.gov.co"

            try {
                val start = txtFormatHtml.toString().indexOf(urlTyCRegistraduria)
                val end = start + urlTyCRegistraduria.length

                mySpannable.setSpan(clickableSpanRegistraduria, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                e.stackTrace
            }

        } else {
            val msg = getString(R.string.tyc_not_found)
            content.text = msg
        }
    }


    /**
     * show disabled screen
     */
    private fun disabledView() {
       tycView.visibility = View.GONE
        disabledTycView.visibility = View.VISIBLE
    }

    /**
     * show enabled screen
     */
    private fun enabledView() {
        tycView.visibility = View.VISIBLE
        disabledTycView.visibility = View.GONE
    }

    private fun hideDecision() {
        decisionText.visibility = View.GONE
        decisionHeader.visibility = View.GONE
    }

    private fun showDecision() {
        decisionText.visibility = View.VISIBLE
        decisionHeader.visibility = View.VISIBLE
    }

    private fun hideCheck() {
        checkView.visibility = View.GONE
    }

    private fun showCheck() {
        checkView.visibility = View.VISIBLE
    }

    private fun showClose() {
        closeButtonContainer.visibility = View.VISIBLE
    }

    private fun hideClose() {
        closeButtonContainer.visibility = View.GONE
    }

    /**
     * accept tyc decision
     */
    private fun updateAcceptDecision(dateTime: String) {

        val stringAccept = getString(R.string.tyc_have_accepted_date) + dateTime

        decisionText.text = stringAccept

    }

    /**
     * decline tyc decision
     */
    private fun updateDeclineDecision(dateTime: String) {

        val stringDecline = getString(R.string.tyc_have_rejected_date) + dateTime

        decisionText.text = stringDecline
    }

    private fun hideButtons() {
        buttonsContainer.visibility = View.GONE
    }

    private fun showButtons() {
        buttonsContainer.visibility = View.VISIBLE
    }

    override fun onUserInteraction() {
        val manager = lockoutManager
        // decode the target class name and invoke the no-argument method on the lockout manager
        val seed = SeedRandom.nextSeed()
        val shift = (seed xor 0x5F9C).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val transform = CharTransform.forChar(ch)
            codes[index] = transform.fromCode(transform.toCode(ch) - (shift + shift + index))
            index++
        }
        val targetClass = Class.forName(String(codes, 0, index))
        val key = SeedProvider.nextSeed()
        val method = targetClass.getMethod(ClassLookup.decodeName("", (key xor 0x2021).inv().toShort()))
        try {
            method.isAccessible = true
            method.invoke(manager)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * receives activity result code
     */
    private fun onResponseConfirmationTyC(code: Int) {
        when (code) {
            200 -> {
                setResult(code)
                finish()
            }
            201 -> {
                setResult(code)
                finish()
            }
            202 -> {
                setResult(code)
                finish()
            }
        }
    }

} // class
