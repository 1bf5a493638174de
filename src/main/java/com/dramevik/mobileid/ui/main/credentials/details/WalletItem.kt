/*
 * Models the rows of a credential's detail list as a closed set of item types, each carrying the
 * layout resource that draws it. Each subtype has a default layout that can be overridden through
 * its constructor. The expiry row can also open the renewal flow through its own navigator.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerState
import com.dortavan.eid.R

/**
 * Because the hierarchy is sealed, a when over WalletItem can cover every row type without an else
 * branch.
 */
sealed class WalletItem(@LayoutRes val itemLayout: Int) {

    class DefaultWalletItem(
        val title: String,
        val value: String,
        @LayoutRes itemLayout: Int = R.layout.wallet_item_default
    ) : WalletItem(itemLayout)

    class HorizontalWalletItem(
        val title: String,
        val value: String,
        @LayoutRes itemLayout: Int = R.layout.wallet_item_horizontal
    ) : WalletItem(itemLayout)

    class FlagWalletItem(
        val title: String,
        @LayoutRes itemLayout: Int = R.layout.wallet_item_flag
    ) : WalletItem(itemLayout)

    class CertificateWalletItem(
        val title: String,
        @DrawableRes val icon: Int,
        @LayoutRes itemLayout: Int = R.layout.wallet_item_certificate
    ) : WalletItem(itemLayout)

    class ExpiryWalletItem(
        val title: String,
        val value: String,
        val state: BannerState,
        @LayoutRes itemLayout: Int = R.layout.wallet_item_expiry
    ) : WalletItem(itemLayout), Navigator by DefaultNavigator() {
        /**
         * Sends a ToAction command with a fixed action string rather than a screen destination.
         */
        fun navigate() {
            navigate(NavigationCommand.ToAction("com.dramevik.mobileid.action.REMOTE_RENEWAL"))
        }
    }
}
