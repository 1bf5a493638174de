package com.dramevik.mobileid.ui.main.viewaction

import android.content.Intent

interface IntentActionParser {
    fun getIntent(actionDestination: String): Intent
}
