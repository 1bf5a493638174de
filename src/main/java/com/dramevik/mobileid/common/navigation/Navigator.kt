package com.dramevik.mobileid.common.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/** Opens the next screen from [activity]. */
class Navigator(private val activity: Activity) {

    fun navigateTo(destination: Class<out Activity>) = navigateWithExtras(destination)

    /** [extras] fills the intent's extras, [init] sets the rest of the intent (flags). */
    fun navigateWithExtras(
        destination: Class<out Activity>,
        extras: Bundle.() -> Unit = {},
        init: Intent.() -> Unit = {}
    ) {
        val intent = Intent(activity, destination).putExtras(Bundle().apply(extras)).apply(init)
        activity.startActivity(intent)
    }
}
