/*
 * Maps a menu item id back to its Tab, returning DEFAULT for any id that no listed tab uses.
 */
@file:JvmName("TabKt")

package com.dramevik.mobileid.ui.main.bottomnavigation

fun valueOf(id: Int) = when (id) {
    Tab.DOCUMENTS.id -> Tab.DOCUMENTS
    Tab.INBOX.id -> Tab.INBOX
    Tab.MORE.id -> Tab.MORE
    Tab.ANOTIFICATION.id -> Tab.ANOTIFICATION
    Tab.ADOCUMENTS.id -> Tab.ADOCUMENTS
    else -> Tab.DEFAULT
}
