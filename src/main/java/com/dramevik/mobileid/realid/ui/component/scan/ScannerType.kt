/*
 * Enumerates four scanner kinds; ordinals follow declaration order, starting with DOCUMENT at 0.
 */
package com.dramevik.mobileid.realid.ui.component.scan

enum class ScannerType {
    DOCUMENT,
    PASSPORT,
    MRZ,
    OTHER
}
