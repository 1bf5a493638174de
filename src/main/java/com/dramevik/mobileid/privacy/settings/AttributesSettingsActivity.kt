/*
 * Shows the attribute settings screen: it binds a Koin-provided view model to a data-binding
 * layout, sets up the list with a vertical layout, adapter and item decoration, then asks the view
 * model to load the attributes.
 */
package com.dramevik.mobileid.privacy.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import annotations.Keep
import com.dramevik.mobileid.privacy.R
import com.dramevik.mobileid.privacy.AttributesSettingsBinding
import com.dramevik.mobileid.ui.ItemDecorationBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity listing the attribute settings
 */
@Keep
class AttributesSettingsActivity : AppCompatActivity() {

    private val vm: AttributesSettingsViewModel by viewModel()

    /**
     * Handles the up button by going back
     */
    override fun onSupportNavigateUp(): Boolean {

        // Returning true tells the framework the up navigation was handled.
        onBackPressed()

        return true
    }

    /**
     * View creation standard method
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setTitle(getString(R.string.attributes_settings_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val binding = DataBindingUtil.setContentView<AttributesSettingsBinding>(
            this, R.layout.activity_attributes_settings)
        binding.vm = vm
        // Lets the binding observe lifecycle-aware data from the view model while this activity is
        // active.
        binding.lifecycleOwner = this

        findViewById<RecyclerView>(R.id.attributes_settings).apply {

            layoutManager = LinearLayoutManager(context)
            adapter = AttributesAdapter()
            addItemDecoration(ItemDecorationBuilder(context).build())
        }

        // Loading runs last, once the binding and the list exist to show the results.
        vm.loadAttributes()
    }
}
