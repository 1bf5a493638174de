/*
 * Action strings that banners pass to NavigationCommand.ToAction to open remote renewal or
 * replacement.
 */
package com.dramevik.mobileid.main.ui.remoterenewal

object RemoteRenewalDestination {

    internal const val REMOTE_RENEWAL = "com.dramevik.mobileid.action.REMOTE_RENEWAL"
    internal const val REMOTE_REPLACE = "com.dramevik.mobileid.action.REMOTE_REPLACE"
}
