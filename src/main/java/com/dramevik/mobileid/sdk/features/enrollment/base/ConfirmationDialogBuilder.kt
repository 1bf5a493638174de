/*
 * Builds an alert dialog whose okay button and cancel action both run the same restart callback.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

internal class ConfirmationDialogBuilder (activity: FragmentActivity, title : String, message : String, callback : TutorialRestartAction):
    AlertDialog.Builder(activity){

    init {
        setTitle(title)
        setMessage(message)
        setPositiveButton(R.string.mid_sdk_okay) { _, _ -> callback() }
        setOnCancelListener { callback() }
    }


}
