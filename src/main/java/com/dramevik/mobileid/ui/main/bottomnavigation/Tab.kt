/*
 * Lists the bottom navigation tabs, each tying a navigation id to its title and icon, whether it
 * supports a banner, and which destinations show no back arrow.
 */
package com.dramevik.mobileid.ui.main.bottomnavigation

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.dortavan.eid.R

enum class Tab(
    @IdRes val id: Int,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val order: Int = 0,
    val supportBanner: Boolean = false,
    val noBackArrowScreens: Set<Int> = setOf(id)
) {
    /**
     * Replaces the default with three destinations, so its own id is not in the set.
     */
    DOCUMENTS(
        R.id.document_navigation,
        R.string.mid_wl_tab_name_license,
        R.drawable.ic_tab_ids_combined,
        supportBanner = true,
        noBackArrowScreens = setOf(
            R.id.documentsLoaderFragment,
            R.id.standaloneDocumentDetailsFragment,
            R.id.documentsFragment
        )
    ),
    INBOX(
        R.id.inbox_navigation,
        R.string.mid_wl_tab_name_inbox,
        R.drawable.ic_tab_inbox_combined,
        supportBanner = true
    ),
    ANOTIFICATION(R.id.amis_notifications_navigation, R.string.tab_header_notifications_amis,
        R.drawable.ic_gse_notification),
    ADOCUMENTS(R.id.amis_documents_navigation, R.string.tab_header_documents_amis,
        R.drawable.ic_gse_documents),
    MORE(
        R.id.moreFragment,
        R.string.mid_wl_tab_name_more,
        R.drawable.ic_more_combined
    ),
    /**
     * Fallback returned by valueOf for unknown ids; its zero ids match no resource.
     */
    DEFAULT(
        0,
        0,
        0
    )
}
