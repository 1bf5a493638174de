/*
 * Chooses typefaces for page elements by matching a font family against .ttf or .otf files in the
 * assets' fonts folder and loading the match through FontLoader, with defaultTypeface as the
 * fallback.
 */
package documentRenderer

import android.content.res.AssetManager
import android.graphics.Typeface
import com.dramevik.mobileid.documentrenderer.model.PageElement

class FontResolver(
    private val assets: AssetManager,
    private val typefaceCreator: FontLoader,
    private val defaultTypeface: Typeface,
    documentFont: String
) {
    private val documentTypeface = loadTypeface(documentFont)

    /**
     * loadTypeface falls back to defaultTypeface, so documentTypeface applies only when the
     * element has no font.
     */
    fun resolveElementTypeface(pageElement: PageElement): Typeface? =
        pageElement.font?.let { loadTypeface(it) } ?: documentTypeface

    fun findFontFile(fontFamily: String): String? = assets.list("fonts")?.firstOrNull {
        it.equals("$fontFamily.ttf", ignoreCase = true) || it.equals("$fontFamily.otf", ignoreCase = true)
    }

    fun loadTypeface(fontFamily: String): Typeface? {
        val fontFileName = findFontFile(fontFamily) ?: return defaultTypeface
        return typefaceCreator.loadTypeface(fontFileName) ?: defaultTypeface
    }
}
