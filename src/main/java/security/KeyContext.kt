/*
 * Holds the Android Context that CachedKeyStore and KeyStoreWrapper take at construction.
 */
package security

import android.content.Context

internal class KeyContext(val context: Context)
