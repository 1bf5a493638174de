/*
 * Asks the user to confirm a terms-and-conditions choice passed in as the int extra
 * "STATUS_TYC_KEY", showing info and question text for that choice. onCreate binds the views,
 * reads the key and fills the texts, then wires the two buttons; each button sets a result code
 * and finishes. Confirming returns the key itself as the result and cancelling returns 203, so the
 * caller reads the outcome from the result code alone. Every user interaction resets the lockout
 * timer.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.view.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.dramevik.mid.unlock.LockoutManager
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityTycConfirmBinding
import org.koin.android.ext.android.inject

class TyCConfirmActivity: AppCompatActivity() {

    private lateinit var title: TextView
    private lateinit var info: TextView
    private lateinit var question: TextView
    private lateinit var cancel: AppCompatButton
    private lateinit var confirm: AppCompatButton
    private lateinit var binding: ActivityTycConfirmBinding
    private var key: Int = 0
    private val lockoutManager: LockoutManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTycConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = getString(R.string.gse_digital_id_title)

        title = binding.tycTitle
        info = binding.tycInfo
        question = binding.tycQuestion
        cancel = binding.cancelButton
        confirm = binding.confirmButton
        // A missing extra yields 0, which matches no branch in configureUI; confirming would then
        // return result code 0, the value of RESULT_CANCELED.
        key = intent.getIntExtra("STATUS_TYC_KEY", 0)

        configureUI(key)

        // 203 tells the caller the confirmation was cancelled
        cancel.setOnClickListener {
            setResult(203)
            finish()
        }

        confirm.setOnClickListener {
            // The result echoes the key: for example, when launched with 201, confirming reports
            // 201 back.
            setResult(key)
            finish()
        }
    }

    override fun onUserInteraction() {
            lockoutManager.resetLockoutTimer()
    }

    // 200 = accept, 201 = reject, 202 = postpone
    private fun configureUI(key: Int) {
        // Keys other than 200, 201 and 202 leave both texts as the layout defines them.
        when (key) {
            202 -> {
                updateInfo(getString(R.string.tyc_confirmation_postpone_info))
                updateQuestion(getString(R.string.tyc_confirmation_postpone_question))
            }
            200 -> {
                updateInfo(getString(R.string.tyc_confirmation_accept_info))
                updateQuestion(getString(R.string.tyc_confirmation_accept_question))
            }
            201 -> {
                updateInfo(getString(R.string.tyc_confirmation_reject_info))
                updateQuestion(getString(R.string.tyc_confirmation_reject_question))
            }
        }
    }

    private fun updateInfo(pInfo: String) {
        info.text = pInfo
    }

    private fun updateQuestion(pQuestion: String) {
        question.text = pQuestion
    }
}
