/*
 * Looks up the activity's bottom navigation bar by its R.id.navigationBar view id, returning null
 * when the layout has none.
 */
@file:JvmName("MainNavigationKt")

package com.dramevik.mobileid.ui.main.mainactivity.navigation

import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dramevik.mobileid.R

internal fun FragmentActivity.findNavigationBar(): BottomNavigationView? = findViewById<BottomNavigationView>(R.id.navigationBar)
