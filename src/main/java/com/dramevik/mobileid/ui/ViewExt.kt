package com.dramevik.mobileid.ui

import android.view.View

fun View.doOnLayoutRendered(action: () -> Unit) {
    post(action)
}
