/*
 * Forwards a clicked item to the fragment's openItem, but ignores the click once the fragment
 * reports it is dismissed.
 */
package com.dramevik.mobileid.enrollment.base.more.view

import com.dramevik.mobileid.enrollment.base.more.model.MoreObject

class MoreObjectClickListener(
    private val fragment: MoreFragment
) : (MoreObject) -> Unit {
    override fun invoke(item: MoreObject) {
        if (fragment.dismissed.not()) {
            fragment.openItem(item)
        }
    }
}
