package com.dramevik.smartsdk.nfc.reader.domain.entities

/*
 * Exception thrown when updated script was canceled.
 */
internal class ScriptCanceledException :
    DocumentReadingException("Updated script was canceled")
