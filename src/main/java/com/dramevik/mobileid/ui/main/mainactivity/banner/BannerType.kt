/*
 * Selects which of the Banner's two layouts applyLayout makes visible.
 */
package com.dramevik.mobileid.ui.main.mainactivity.banner

enum class BannerType {
    SINGLE_LINE,
    EXTENDED
}
