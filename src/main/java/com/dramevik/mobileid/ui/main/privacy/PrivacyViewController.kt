/*
 * Sets up the privacy tabs. It gives the ViewPager2 an adapter built from the PrivacyViews, jumps
 * to the requested page without animation, and attaches a mediator that labels each tab with the
 * matching view's title.
 */
package com.dramevik.mobileid.ui.main.privacy

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

internal class PrivacyViewController(
  private val privacyViews: PrivacyViews,
  private val fragmentActivity: FragmentActivity
) {

  fun setUpPrivacyViews(viewPager: ViewPager2, tabs: TabLayout, currentlySelected: Int) {

    val pageAdapter = PrivacyViewPagerAdapter(privacyViews, fragmentActivity)
    viewPager.adapter = pageAdapter

    // Runs after the adapter is set, so the requested index refers to pages that exist.
    viewPager.setCurrentItem(currentlySelected, false)

    TabLayoutMediator(tabs, viewPager) { tab, position ->
      tab.text = privacyViews[position].title
    }.attach()

  }

}
