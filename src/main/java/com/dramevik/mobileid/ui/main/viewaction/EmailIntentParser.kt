package com.dramevik.mobileid.ui.main.viewaction

import android.content.Intent
import android.net.Uri

class EmailIntentParser : IntentActionParser {
    override fun getIntent(actionDestination: String): Intent =
        Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:" + actionDestination))
}
