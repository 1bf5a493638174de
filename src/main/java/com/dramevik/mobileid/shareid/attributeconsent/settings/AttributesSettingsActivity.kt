/*
 * Screen that reads a document type and jurisdiction from its launching intent and builds a view
 * model from them through Koin. It binds that view model to a data-bound layout and fills a
 * vertical list through an adapter. Loading starts only after the list is set up, and the
 * configuration is saved when the activity is destroyed.
 */
package com.dramevik.mobileid.shareid.attributeconsent.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.ui.RecyclerItemDivider
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityAttributesSettingsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class AttributesSettingsActivity : AppCompatActivity(), AppAnalyticsInfo {

    override val name: String = "Attributes Settings Screen"

    private var _binding: ActivityAttributesSettingsBinding? = null

    private lateinit var viewModel: AttributesSettingsViewModel

    private val resourcesProvider by inject<ResourcesProvider>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        disableScreenShots()

        title = getString(R.string.mid_wl_attributes_settings_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Both extras must be present, because requireNotNull throws on a missing one and onCreate
        // stops before any view is set.
        val documentType = requireNotNull(intent?.extras?.getString("documentType"))
        val jurisdictionId = requireNotNull(intent?.extras?.getString("jurisdictionId"))
        // The view model gets these two strings as construction parameters, in this order.
        viewModel = getViewModel { parametersOf(documentType, jurisdictionId) }

        val binding = DataBindingUtil.setContentView<ActivityAttributesSettingsBinding>(this, R.layout.activity_attributes_settings)
        binding.viewModel = viewModel
        // Lets the layout's bound expressions follow observable view model data for as long as
        // this activity's lifecycle lasts.
        binding.lifecycleOwner = this
        _binding = binding

        getBinding().attributesSettings.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = AttributesSettingsAdapter(resourcesProvider)
            addItemDecoration(RecyclerItemDivider(context).itemDecor)
        }
        viewModel.load()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including configuration changes such as rotation, not only when
        // the user leaves the screen.
        viewModel.saveConfiguration()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun getBinding() = requireNotNull(_binding)

}
