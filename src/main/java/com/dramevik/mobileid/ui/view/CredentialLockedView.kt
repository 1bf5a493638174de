/*
 * A frame layout that inflates the locked credential status layout into itself when it is built,
 * so it can be placed directly in layouts.
 */
package com.dramevik.mobileid.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dortavan.eid.R

class CredentialLockedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.credential_status_locked, this)
    }
}
