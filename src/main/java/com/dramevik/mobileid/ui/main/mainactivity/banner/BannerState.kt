/*
 * Tells whether the banner is in its normal state or was closed through a Dismiss action.
 */
package com.dramevik.mobileid.ui.main.mainactivity.banner

enum class BannerState {
    DEFAULT,
    DISMISSED
}
