package com.dramevik.capturesdk

import android.net.Uri

class ContentUriInfo(authority : String, table : String){
    val uri : Uri
    val dirMimeType : String
    val itemMimeType : String

    init {

        uri = android.net.Uri.parse("content://" + authority).let {
            uri -> android.net.Uri.withAppendedPath(uri, table)
        }

        dirMimeType = "vnd.android.cursor.dir/vnd." + authority + "." + table

        itemMimeType = "vnd.android.cursor.item/vnd." + authority + "." + table


    }
}
