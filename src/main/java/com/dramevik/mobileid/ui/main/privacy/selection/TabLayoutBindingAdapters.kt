/*
 * Provides two-way data binding for a TabLayout's selected index under mid:selectedTab. The setter
 * selects the tab at the bound position, and the inverse getter reads selectedTabPosition back. A
 * tab listener tells binding when to read it.
 */
package com.dramevik.mobileid.ui.main.privacy.selection

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.google.android.material.tabs.TabLayout

@BindingAdapter("mid:selectedTab")
fun TabLayout.setSelectedTab(value: Int?) {
    // A null binding value falls back to the first tab.
    selectTab(getTabAt(value ?: 0))
}

@InverseBindingAdapter(attribute = "mid:selectedTab")
fun TabLayout.getSelectedTab() = selectedTabPosition

@BindingAdapter("selectedTabAttrChanged")
fun TabLayout.setListeners(listener: InverseBindingListener?) {
    // Every call adds another listener. Only a new selection notifies binding; reselection and
    // unselection do not.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabSelected(tab: TabLayout.Tab?) {
            listener?.onChange()
        }
    })
}
