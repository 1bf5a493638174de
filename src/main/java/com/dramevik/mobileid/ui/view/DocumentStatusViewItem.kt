package com.dramevik.mobileid.ui.view

import android.content.Context
import com.dortavan.eid.R

sealed interface DocumentStatusViewItem {
    fun message(): String
    fun color(): Int

    class Invalid(val context: Context) : DocumentStatusViewItem {
        override fun message(): String = context.getString(R.string.mid_wl_profile_invalid)

        override fun color(): Int = context.getColor(R.color.profile_gold)
    }

    class Revoked(val context: Context) : DocumentStatusViewItem {
        override fun message(): String = context.getString(R.string.mid_wl_profile_revoked)

        override fun color(): Int = context.getColor(R.color.profile_red)
    }

    class Expired(val context: Context) : DocumentStatusViewItem {
        override fun message(): String = context.getString(R.string.mid_wl_profile_expired)

        override fun color(): Int = context.getColor(R.color.profile_red)
    }

    class Suspended(val context: Context) : DocumentStatusViewItem {
        override fun message(): String = context.getString(R.string.mid_wl_profile_suspended)

        override fun color(): Int = context.getColor(R.color.profile_gray)
    }

    class Active(val context: Context) : DocumentStatusViewItem {
        override fun message(): String = context.getString(R.string.mid_wl_profile_active)

        override fun color(): Int = context.getColor(R.color.profile_green)
    }
}
