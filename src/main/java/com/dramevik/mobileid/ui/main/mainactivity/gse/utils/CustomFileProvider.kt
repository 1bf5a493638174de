/*
 * Subclasses FileProvider without changes, so it behaves exactly like it.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.utils

import androidx.core.content.FileProvider

class CustomFileProvider: FileProvider() {
}
