package com.dramevik.mobileid.sesssion

import android.app.Dialog

interface SessionDialog {

    fun show(): Dialog

}
