/*
 * Shows the consent screen for one PrivacyContextType taken from the launching intent. Two Koin
 * view models are built with that same type: a list model bound as viewModel, and a consent model.
 * Both are bound to the layout, whose attributes list gets a linear layout and adapter. The list
 * is then loaded, consent is started, and the activity finishes on the consent model's close
 * event.
 */
package com.dramevik.mobileid.privacy.consent

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortavan.eid.R
import com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseAdapter as AttributesAdapter
import com.dramevik.mobileid.privacy.attributes.AttributesListViewModel
import com.dramevik.mobileid.privacy.databinding.ActivityAttributesConsentBinding
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import guard.Keep

@Keep
internal class AttributesConsentActivity : AppCompatActivity() {

    /**
     * as? gives null for a missing extra or one of another type, so both cases fall back to
     * FULL_INFORMATION. It is first read when a view model is created.
     */
    private val contextType: PrivacyContextType by lazy {
        intent.getSerializableExtra("privacyContextType") as? PrivacyContextType
            ?: PrivacyContextType.FULL_INFORMATION
    }

    private val consentViewModel: AttributesConsentViewModel by viewModel(
        parameters = { parametersOf(contextType) })

    private val listViewModel: AttributesListViewModel by viewModel(
        parameters = { parametersOf(contextType) })

    /**
     * Makes the up arrow act the same as back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.attributes_consent_title)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }

        val binding: ActivityAttributesConsentBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_attributes_consent)
        binding.run {
            viewModel = listViewModel
            consentViewModel = this@AttributesConsentActivity.consentViewModel
            lifecycleOwner = this@AttributesConsentActivity

            attributesResponse.run {
                layoutManager = LinearLayoutManager(context)
                adapter = AttributesAdapter()
            }
        }

        // Called after lifecycleOwner is set, so LiveData these calls update already reach the
        // bound views.
        listViewModel.load()
        consentViewModel.start()
        // Any emission closes the screen; its value is ignored.
        consentViewModel.closeEvent.observe(this, Observer { finish() })
    }
}
