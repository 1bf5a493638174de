package com.dramevik.mobileid.ui.main.viewaction

import android.content.Intent
import android.net.Uri

class PhoneIntentParser : IntentActionParser {

    override fun getIntent(actionDestination: String): Intent = Intent(Intent.ACTION_DIAL).setData(Uri.parse("" + actionDestination))
}
