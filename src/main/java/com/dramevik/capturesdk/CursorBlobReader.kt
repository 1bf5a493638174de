package com.dramevik.capturesdk

import android.database.Cursor

class CursorBlobReader(
    private val cursor: Cursor
) : (Any) -> ByteArray {

    override fun invoke(columnIndex: Any): ByteArray {
        return cursor.getBlob((columnIndex as Number).toInt())
    }

}
