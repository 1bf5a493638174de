/*
 * Hide or show the support action bar, doing nothing for non-AppCompat activities or for ones
 * without it.
 */
package com.dramevik.mobileid.common.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.hideActionBar() {
	(this as? AppCompatActivity)?.supportActionBar?.hide()
}

fun FragmentActivity.showActionBar() {
	(this as? AppCompatActivity)?.supportActionBar?.show()
}
