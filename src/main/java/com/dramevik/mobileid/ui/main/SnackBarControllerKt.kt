/*
 * Extensions that set a snackbar's background colour on its view and its action text colour.
 */
@file:JvmName("SnackBarControllerKt")

package com.dramevik.mobileid.ui.main

import com.google.android.material.snackbar.Snackbar

fun Snackbar.withColor(color: Int) {
    this.view.setBackgroundColor(color)
}

fun Snackbar.withTextColor(color: Int) {
    this.setActionTextColor(color)
}
