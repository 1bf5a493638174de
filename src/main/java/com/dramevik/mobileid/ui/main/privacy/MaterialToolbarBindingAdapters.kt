/*
 * Lets a layout bind a no-argument lambda to a MaterialToolbar's navigation icon click through
 * mid:onNavigationClick.
 */
package com.dramevik.mobileid.ui.main.privacy

import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.MaterialToolbar

@BindingAdapter(value = ["mid:onNavigationClick"])
fun MaterialToolbar.setOnNavigationClick(action: () -> Unit) = setNavigationOnClickListener { action() }
