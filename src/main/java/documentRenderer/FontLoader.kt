/*
 * Creates a Typeface from a file under the assets' fonts folder, and returns null when creation
 * throws a RuntimeException.
 */
package documentRenderer

import android.content.res.AssetManager
import android.graphics.Typeface

class FontLoader(private val assets: AssetManager) {
    fun loadTypeface(fontName: String): Typeface? {
        return try {
            Typeface.createFromAsset(assets, "fonts/$fontName")
        } catch (e: RuntimeException) {
            null
        }
    }
}
