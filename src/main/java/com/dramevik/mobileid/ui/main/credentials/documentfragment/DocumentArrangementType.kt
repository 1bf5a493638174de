/*
 * Three fixed choices for how documents are arranged, with no attached data.
 */
package com.dramevik.mobileid.ui.main.credentials.documentfragment

enum class DocumentArrangementType {
    SINGLE,
    BOTH,
    NO_RENDER
}
