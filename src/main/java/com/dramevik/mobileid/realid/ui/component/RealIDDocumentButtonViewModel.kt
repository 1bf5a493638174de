/*
 * Backs a button that starts a document flow. It holds the button's name, icon and description,
 * and on navigate it reports the start of document scanning before emitting its navigation command
 * through the delegated DefaultNavigator.
 */
package com.dramevik.mobileid.realid.ui.component

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.event.DocumentScanningEvent
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender

class RealIDDocumentButtonViewModel(
    val name: String,
    val flowName: String,
    val icon: Drawable?,
    val description: String,
    var navigationCommand: NavigationCommand,
    var realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
    var isLabelVisible: Boolean = false
) : Navigator by DefaultNavigator() {

    /**
     * Resolves the drawable and string resource ids through resourcesProvider. A null icon id
     * gives a null icon, and isLabelVisible keeps its false default.
     */
    constructor(
        name: String,
        flowName: String,
        resourcesProvider: ResourcesProvider,
        @DrawableRes icon: Int?,
        @StringRes text: Int,
        navigationCommand: NavigationCommand,
        realIDAnalyticsEventSender: RealIDAnalyticsEventSender
    ) : this(
        name = name,
        flowName = flowName,
        icon = icon?.let { resourcesProvider.getDrawable(it) },
        description = resourcesProvider.getString(text),
        navigationCommand = navigationCommand,
        realIDAnalyticsEventSender = realIDAnalyticsEventSender
    )

    fun navigate() {
        // The event carries flowName and name, and it is begun before the command is emitted.
        realIDAnalyticsEventSender.documentScanning().begin(DocumentScanningEvent(flowName, name))
        navigationCommands emit navigationCommand
    }

}
