package com.dramevik.mobileid.ui.main.credentials.details

/**
 * One labelled value shown in the document details columns. lineCount is set by the view once the
 * value's text has been laid out.
 */
class ColumnItemData(
    val label: String,
    val value: String
) {
    var lineCount: Int = 0
}
