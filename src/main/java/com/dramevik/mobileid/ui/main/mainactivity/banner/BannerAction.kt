/*
 * Lists what a banner button can do: navigate with a command, run a callback, dismiss the banner,
 * or do nothing.
 */
package com.dramevik.mobileid.ui.main.mainactivity.banner

import com.dramevik.mobileid.core.navigation.NavigationCommand

sealed class BannerAction {
    class Navigate(val command: NavigationCommand) : BannerAction()
    class Custom(val action: () -> Unit) : BannerAction()
    object Dismiss : BannerAction()
    object Empty : BannerAction()
}
