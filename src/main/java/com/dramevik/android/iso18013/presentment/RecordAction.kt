/*
 * A function holder that passes each NdefRecordBase straight to the wrapped action.
 */
package com.dramevik.android.iso18013.presentment

class RecordAction(val action: (NdefRecordBase) -> Unit) :
    ((NdefRecordBase) -> Unit) by action
