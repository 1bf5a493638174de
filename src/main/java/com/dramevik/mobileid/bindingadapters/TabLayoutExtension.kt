package com.dramevik.mobileid.bindingadapters

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

@BindingAdapter("setUpWithViewpager")
fun TabLayout.setUpWithViewpager(viewPager: ViewPager) {
    viewPager.addOnAdapterChangeListener { pager, oldAdapter, newAdapter ->
        if (oldAdapter != null || newAdapter != null) {
            setupWithViewPager(pager, true)
            (pager.adapter as? TabPagerAdapter)?.let {
                setIconAndTextForTab(this, it)
            }
        }
    }
}

fun setIconAndTextForTab(tabLayout: TabLayout, adapter: TabPagerAdapter) {
    for (i in 0..tabLayout.tabCount) {
        val tab = tabLayout.getTabAt(i)
        tab?.apply {
            setIcon(adapter.icon(i))
            text = adapter.text(i)
            contentDescription = adapter.contentDescription(i)
            view.visibility = adapter.visibility(i)
        }
    }
}

@BindingAdapter("currentItem")
fun ViewPager.setNewTab(pos: Int) {
    if (currentItem != pos) {
        setCurrentItem(pos, false)
    }
}
