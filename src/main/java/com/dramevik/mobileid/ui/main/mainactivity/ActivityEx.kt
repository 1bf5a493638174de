/*
 * Extension helpers for activities and navigation: one swaps the action bar title for a styled
 * custom TextView, one marks the window secure against capture, one checks whether this activity
 * tops the app's last task, and two check whether navigation sits at its root destination. Each
 * helper stands alone, and none shares state with the others.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.app.Activity
import android.app.ActivityManager
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination

/**
 * Does nothing unless this is an AppCompatActivity with a support action bar. Any exception is
 * printed and swallowed, so a styling failure never crashes the caller.
 */
fun Activity.updateActionBarTitle(
    view: View,
    title: String,
    spacingRight: Boolean = false,
    textColor: Int = Color.WHITE,
    textSize: Float = 20F,
    fontFamily: String = "sans-serif-medium",
    hadMenu: Boolean = false,
    spacingItems: Int = 1,
    centerTitle: Boolean = true,
    maxLines: Int = Int.MAX_VALUE
) {
    try {
        ((this as? AppCompatActivity)?.supportActionBar as? ActionBar)?.apply {
            val params: ActionBar.LayoutParams = ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT
            )
            // The built-in title is hidden so that only the custom view shows the text.
            setDisplayShowTitleEnabled(false)
            setDisplayShowCustomEnabled(true)
            this.customView = TextView(view.context).apply {
                // Pads the title with spacingItems * 4 spaces only when hadMenu is set. For
                // example, spacingItems = 1 with spacingRight false gives four spaces and then the
                // title, which shifts a centred title away from the menu side.
                this.text = when (spacingRight) {
                    true -> title + " ".repeat(if (hadMenu) spacingItems * 4 else 0)
                    false -> " ".repeat(if (hadMenu) spacingItems * 4 else 0) + title
                }
                this.gravity = if (centerTitle) Gravity.CENTER else Gravity.START
                this.maxLines = maxLines
                this.layoutParams = params
                this.setTextColor(textColor)
                // TextView's textSize setter takes scaled pixels, so the default of 20 means 20sp.
                this.textSize = textSize
                // Every title is bold, whatever family is passed.
                this.typeface = Typeface.create(fontFamily, Typeface.BOLD)
            }

        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
 */
fun AppCompatActivity.disableScreenShots() {
    try {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Compares the top activity of the last entry in appTasks with this activity's localClassName.
 */
fun AppCompatActivity.isTopActivity(): Boolean {

    return (this.getSystemService(AppCompatActivity.ACTIVITY_SERVICE) as ActivityManager).let { activityManager ->
        if (activityManager.appTasks.isEmpty()) {
            // With no app tasks reported, this activity is treated as the top one.
            true // Activity shall be on top
        } else {
            activityManager.appTasks.last().taskInfo.topActivity?.className == this@isTopActivity.localClassName
        }
    }
}

/**
 * findStartDestination follows nested graphs down to their leaf start destination. The result is
 * true only when the current destination's parent graph starts at that same id, and it is false
 * when there is no current destination or parent.
 */
fun NavController.isLastDestination(): Boolean =
    currentDestination?.parent?.let { it.startDestinationId == graph.findStartDestination().id } == true

/**
 * Looks only at the first fragment's child back stack. It is true when exactly one entry remains
 * and false when there are no fragments.
 */
fun FragmentManager.isLastDestination(): Boolean =
    fragments.firstOrNull()?.childFragmentManager?.backStackEntryCount == 1
