/*
 * Decides, from two feature flags read once at construction, whether the document menu is shown
 * and which single entry and icon it uses. Tapping share ID sends a flow navigation command
 * through the delegated navigator.
 */
package com.dramevik.mobileid.ui.main

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.common.configuration.AppFeatureObject
import com.dramevik.mobileid.common.configuration.AppFeaturesObjects
import com.dramevik.mobileid.common.configuration.model.ConfigurationProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.shareid.ui.ShareIdActivity
import com.dortavan.eid.R

class DocumentMenuViewModel(
    configurationProvider: ConfigurationProvider,
) : ViewModel(),
    Navigator by DefaultNavigator() {

    enum class MenuType(val menuId: Int, val icon: Int) {
        THREE_DOTS(R.id.menu_three_dots, R.drawable.ic_three_dots_dark),
        SHARE_ID(R.id.menu_share_id, R.drawable.ic_share_id_dark),
    }

    /**
     * Both flags are read only here, so menuType and menuVisibility never change for this view
     * model; they must stay declared above menuType, whose initializer reads them.
     */
    private val isRealIdOn = AppFeaturesObjects(configurationProvider).hasFeature(AppFeatureObject.RealID)
    private val isIsoOn = AppFeaturesObjects(configurationProvider).hasFeature(AppFeatureObject.IsoShare)
    val menuType = chooseMenuType()

    val menuVisibility = isRealIdOn || isIsoOn

    fun onShareIdClicked() {
        navigate(NavigationCommand.ToFlow(ShareIdActivity::class.java))
    }

    /**
     * Real ID wins: with both flags on the result is THREE_DOTS, Iso alone gives SHARE_ID, and
     * neither falls back to THREE_DOTS while menuVisibility is false.
     */
    private fun chooseMenuType(): MenuType {
        return when {
            isRealIdOn -> MenuType.THREE_DOTS
            isIsoOn -> MenuType.SHARE_ID
            else -> MenuType.THREE_DOTS
        }
    }
}
