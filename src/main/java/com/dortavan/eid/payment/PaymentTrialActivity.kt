/*
 * Shows the payment trial screen. It sets the header title, binds a layout, and reads a start date
 * from a string resource. It passes that date with a context provider to a Koin-supplied
 * PaymentTrialViewModel, which then becomes the layout's variable. The options menu handles one
 * item: it makes an analytics call and opens MoreActivity, and every other item goes to the
 * superclass.
 */
package com.dortavan.eid.payment

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dortavan.eid.R
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.context.ContextProvider
import com.dramevik.mobileid.ui.main.enrollmentmore.MoreActivity
import com.dortavan.eid.databinding.PaymentTrialBinding
import instrumentation.AnalyticsTracker
import instrumentation.Keep
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Keep
class PaymentTrialActivity : AppCompatActivity(), AppAnalyticsInfo {
    override val name: String
        get() = screenName

    /**
     * The name getter reads this property only when it is called, so declaring it below the getter
     * causes no problem at construction time.
     */
    private val screenName = "Payment trial screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.payment_header)
        val binding = DataBindingUtil.setContentView<PaymentTrialBinding>(this, R.layout.activity_payment_trial)
        // The start date is read from a string resource, so changing the trial start means editing
        // that resource rather than code.
        val startDate = MediaSessionCompat.Q1().parse(getString(R.string.payment_start_from))
        // The view model receives a context provider and the configured trial start date
        val paymentTrialViewModel: PaymentTrialViewModel by viewModel {
            // Koin hands these values to the view model in order, so their order must match its
            // constructor parameters.
            parametersOf(ContextProvider(this), startDate)
        }
        // Reading the delegate here, after setContentView, creates or fetches the view model and
        // exposes it to layout expressions.
        binding.paymentTrialViewModel = paymentTrialViewModel
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.enrollment_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.menu_enrollment_options -> {
            Intent(this, MoreActivity::class.java).also {
                // Any exception from tracking is swallowed, so the MoreActivity launch below still
                // happens.
                try {
                    AnalyticsTracker.track()
                } catch (ignored: Exception) {}
                startActivity(it)
            }
            // Returning true marks the item as consumed.
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
