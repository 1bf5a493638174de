package com.dramevik.mobileid.bindingadapters

import android.graphics.drawable.Drawable

interface TabPagerAdapter {
	fun icon(position: Int): Drawable?
	fun text(position: Int): String?
	fun contentDescription(position: Int): String?
	fun visibility(position: Int): Int
}
