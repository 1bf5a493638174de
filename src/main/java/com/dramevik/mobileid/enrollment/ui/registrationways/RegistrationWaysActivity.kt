/*
 * Shows the ways to register as a data-bound list and covers it with a full-screen loader while
 * the view model reports loading. The Koin view model receives a ContextProvider of this activity,
 * and the layout binds to it with the activity as lifecycle owner. Each onStart launches
 * registrationWaysBlock in the view model's scope, and onResume hides the loader again. The
 * options menu opens MoreActivity after an analytics call whose failures are swallowed.
 */
package com.dramevik.mobileid.enrollment.ui.registrationways

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortavan.eid.R
import com.dramevik.mobileid.common.context.ContextProvider
import com.dramevik.mobileid.ui.LoaderView
import com.dramevik.mobileid.ui.main.enrollmentmore.MoreActivity
import com.dortavan.eid.databinding.ActivityRegistraionWaysBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.WaysAdapter
import instrumentation.AnalyticsTracker
import androidx.annotation.Keep

@Keep
internal class RegistrationWaysActivity : AppCompatActivity(), AppAnalyticsInfo {
    /**
     * The parameters lambda runs only when Koin first creates the view model, so later recreations
     * of the activity keep the first ContextProvider.
     */
    private val viewModel: RegistrationWaysViewModel by viewModel(parameters = { parametersOf(ContextProvider(this)) })
    /**
     * Screen name reported through AppAnalyticsInfo.
     */
    override val name: String = "Enrollment: Choose way of registration"

    private val loaderView: LoaderView by lazy() {
        LoaderView(this).also { it ->
            addContentView(it, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.register)
        val binding = DataBindingUtil.setContentView<ActivityRegistraionWaysBinding>(this, R.layout.activity_registraion_ways)
        binding.run {
            viewModel = this@RegistrationWaysActivity.viewModel
            // the ways list is a LiveData, which the binding observes only with an owner
            lifecycleOwner = this@RegistrationWaysActivity
        }
        // The !! throws if the layout lacks this id.
        binding.root.findViewById<RecyclerView>(com.dortavan.eid.R.id.registrationWaysView)!!.apply {
            adapter = WaysAdapter()
            layoutManager = LinearLayoutManager(this@RegistrationWaysActivity)
        }
        // An opaque background lets the full-size overlay hide the list beneath it.
        loaderView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.background
            )
        )

        // True shows the overlay; false sets it to GONE, so it takes no space and gets no touches.
        viewModel.loading.observe(this, Observer {o ->
            if (o) {
                loaderView.visibility = View.VISIBLE
            } else {
                loaderView.visibility = View.GONE
            }
        })

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.enrollment_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_enrollment_options -> {
                val intent = Intent(this@RegistrationWaysActivity, MoreActivity::class.java)
                // Tracking errors are ignored
                try {
                    // Any exception is caught so the menu item still navigates.
                    AnalyticsTracker.track()
                } catch (e: Exception) {
                }
                startActivity(intent)
                // Returning true marks the item as handled, so the superclass does not see it.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the overlay without reading loading; a later true value from loading shows it
        // again.
        loaderView.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        val model = viewModel
        // onStart runs on every return to the foreground, so the block is launched each time. It
        // is tied to the view model's scope, not to the activity's stopped state.
        model.viewModelScope.launch {
                model.registrationWaysBlock()}
    }
}
