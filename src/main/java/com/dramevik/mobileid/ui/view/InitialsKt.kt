@file:JvmName("InitialsKt")

package com.dramevik.mobileid.ui.view

/**
 * Function extension on String to make Initials out of it
 *
 * @return Initials
 */
fun String.asInitials() = Initials(this)
