/*
 * Supplies the text and click handling for the initialize screen. It provides a header formatted
 * with the app name, and a three-part message whose middle part is bold. Navigation is delegated
 * to DefaultNavigator. The start-update click moves on to the progress screen.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.initializeprocess

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.Navigator
import com.dortavan.eid.R

class NonWalletMigrationInitializeProcessViewModel(
    settings: Settings,
    private val resourcesProvider: ResourcesProvider
) : ViewModel(), Navigator by DefaultNavigator() {
    val header: String = resourcesProvider.getString(R.string.mid_wl_migration_initialize_process_header, settings.appName)

    /**
     * Built during construction, after header. This works because resourcesProvider is a
     * constructor property and is assigned before any property initializer runs.
     */
    val message: SpannedString = prepareMessage()

    fun onStartUpdateClick() {
        navigate(NonWalletMigrationInitializeProcessFragmentDirections.toProgress())
    }

    private fun prepareMessage(): SpannedString {
        val sb = SpannableStringBuilder()
        sb.append(resourcesProvider.getString(R.string.mid_wl_migration_initialize_process_message_1))
        val bss = StyleSpan(Typeface.BOLD)
        // The bold range starts where part one ends. For example, a 10-character part one and a
        // 5-character part two give a span from 10 to 15. Because the span end is exclusive, part
        // three appended afterwards is not bold.
        val position = sb.length
        sb.append(resourcesProvider.getString(R.string.mid_wl_migration_initialize_process_message_2))
        sb.setSpan(bss, position, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sb.append(resourcesProvider.getString(R.string.mid_wl_migration_initialize_process_message_3))
        // Copies the builder into an immutable SpannedString for the bound message.
        return SpannedString(sb)
    }
}
