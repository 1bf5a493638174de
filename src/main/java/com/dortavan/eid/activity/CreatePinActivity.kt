/*
 * Runs a two-step PIN creation in which each change in the PIN input view calls handlePinInput,
 * which acts only once the input is complete. A first complete entry is refused if it is in the
 * recommended_pins array and is otherwise kept in firstPin while the header switches to the
 * confirmation text. A later entry that differs resets firstPin and shows the error prompt. A
 * matching entry marks enrollment as REGISTERED, stores the encoded PIN under "PIN", reports to
 * pinTracker and opens the success screen as a new task.
 */
package com.dortavan.eid.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.gov.registraduria.zalnenix.R
import com.dramevik.mid.unlock.pin.Pin
import com.dramevik.mid.unlock.pin.PinInputView
import com.dortavan.eid.ViewIds
import com.dortavan.eid.activity.info.CreatePinSuccessActivity
import com.dortavan.eid.app.MobileIdApplication
import core.app.data.storage.prefs.PreferenceStore
import core.app.flow.pin.PinTracker
import core.app.flow.screen.ActivityKoinAware
import core.app.flow.state.EnrollmentState
import org.koin.android.ext.android.getKoin
import runtime.AnalyticsTracker
import runtime.Keep

@Keep
class CreatePinActivity : AppCompatActivity(), ActivityKoinAware {

    private val storage: PreferenceStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(PreferenceStore::class, null, null)
    }

    private val pinTracker: PinTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(PinTracker::class, null, null)
    }

    private val screenName = "Create PIN"
    override fun getName(): String = screenName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_pin)
        title = getString(R.string.create_pin_title)

        findViewById<PinInputView>(ViewIds.pin_input).apply {
            setOnInputChange { this@CreatePinActivity.handlePinInput() }
        }

        showPinPrompt(false)

        pinTracker.onStarted()
    }

    override fun onResume() {
        super.onResume()
        findViewById<PinInputView>(ViewIds.pin_input).apply {
            requestFocus()
        }

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onBackPressed() {
        // back navigation is disabled on this screen
    }

    /**
     * Also resets the header to the first-step text, so after a mismatch the user sees the create
     * prompt again, in the error style when showError is true.
     */
    private fun showPinPrompt(showError: Boolean) {
        findViewById<TextView>(ViewIds.header_text).text = MobileIdApplication.formatText(getString(R.string.create_pin_header))
        val promptMessage = findViewById<TextView>(ViewIds.prompt_text)
        promptMessage.text =
            if (showError) getString(R.string.create_pin_prompt_error)
            else Html.fromHtml(getString(R.string.create_pin_prompt_hint), Html.FROM_HTML_MODE_LEGACY)

        promptMessage.setTextAppearance(
            if (showError) R.style.MID_PinPrompt_Error
            else R.style.MID_PinPrompt
        )
    }

    private fun getEnteredPin(): Pin =
        findViewById<PinInputView>(ViewIds.pin_input).pin

    private fun isPinComplete(): Boolean {
        return findViewById<PinInputView>(ViewIds.pin_input).isComplete()
    }

    /**
     * Whether its value is empty decides if a differing complete entry counts as a mismatch or as
     * a new first entry.
     */
    private var firstPin: Pin = Pin()

    private fun handlePinInput() {
        if (isPinComplete() && getEnteredPin() == firstPin) {

            // Removes the input listener so that further changes to the field cannot run this
            // method again while the success screen starts.
            findViewById<PinInputView>(ViewIds.pin_input)
                .setOnInputChange { }

            EnrollmentState.save(EnrollmentState.REGISTERED, this)

            storage.put("PIN", getEnteredPin().encoded())
            pinTracker.onPinCreated()

            with(
                Intent(this, CreatePinSuccessActivity::class.java)
            ) {
                // Clearing the task leaves the success screen as the only activity, so the user
                // cannot return to PIN entry.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                try {
                    // Any exception from tracking is swallowed so that it cannot stop the activity
                    // from starting.
                    AnalyticsTracker.track()
                } catch (e: Exception) {
                }
                startActivity(this)
            }

        }
        else if (isPinComplete() && firstPin.value().isNotEmpty() && getEnteredPin() != firstPin) {
            // PINs don't match
            firstPin.reset()
            showPinPrompt(true) // show error-version of pin prompt message
            findViewById<PinInputView>(ViewIds.pin_input).clear()
            pinTracker.onPinRejected()
        }
        else if (isPinComplete() && resources.getStringArray(R.array.recommended_pins).contains(getEnteredPin().value())) {
            // entered PIN is in the recommended_pins list and is refused
            findViewById<PinInputView>(ViewIds.pin_input).clear()
            // This branch is reached only while firstPin is empty, because a differing entry with
            // a stored first PIN is caught above. The recommended list is therefore checked on the
            // first entry only, and firstPin stays unchanged.
            findViewById<TextView>(ViewIds.header_text).text = MobileIdApplication.formatText(getString(R.string.create_pin_header))
            val promptMsg = findViewById<TextView>(ViewIds.prompt_text)
            promptMsg.text = getString(R.string.create_pin_prompt_validation_error)
            promptMsg.setTextAppearance(R.style.MID_PinPrompt_Error)
            pinTracker.onPinRejected()
        }
        else if (isPinComplete()) {

            // Keeps the first entry's value for comparison with the next complete entry, and the
            // field is then cleared for that entry.
            firstPin = Pin(getEnteredPin().value())

            findViewById<TextView>(ViewIds.header_text).text = MobileIdApplication.formatText(getString(R.string.create_pin_header_confirm))
            val promptMessage = findViewById<TextView>(ViewIds.prompt_text)
            promptMessage.text = Html.fromHtml(getString(R.string.create_pin_prompt_hint), Html.FROM_HTML_MODE_LEGACY)
            promptMessage.setTextAppearance(R.style.MID_PinPrompt)

            findViewById<PinInputView>(ViewIds.pin_input).clear()
        }
    }

}
