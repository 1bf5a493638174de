package com.dramevik.mid.unlock.biometric

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.provider.Settings

import com.dramevik.mid.unlock.R

import protection.ActivityGuard

class BiometricAuthenticationDialog(context: Context) :
    AlertDialog.Builder(context) {

    fun showDialog() {
        setTitle(context.getString(R.string.mid_wl_unlock_biometric_authentication_dialog_title))
        setMessage(context.getString(R.string.mid_wl_unlock_biometric_authentication_dialog_message))
        setNegativeButton(context.getString(R.string.mid_wl_unlock_biometric_authentication_dialog_negative_button)) { _, _ ->
            startUnlocked()
        }
        setPositiveButton(context.getString(R.string.mid_wl_unlock_biometric_authentication_dialog_positive_button)) { _, _ ->
            val intent = Intent(Settings.ACTION_SETTINGS)
            try {
                ActivityGuard.beforeStartActivity()
            } catch (e: Exception) {
                // Failures of the guard do not prevent opening the settings.
            }
            context.startActivity(intent)
        }
        setCancelable(false)
        show()
    }

    private fun startUnlocked() {
        val intent = Intent()
            .setClassName(context, MAIN_ACTIVITY_CLASS_NAME)
            .apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        try {
            ActivityGuard.beforeStartActivity()
        } catch (e: Exception) {
            // Failures of the guard do not prevent starting the main screen.
        }
        context.startActivity(intent)
    }

    companion object {
        const val MAIN_ACTIVITY_CLASS_NAME =
            "com.dramevik.mobileid.ui.main.mainactivity.MainActivity"
    }
}
