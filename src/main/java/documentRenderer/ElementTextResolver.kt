package documentRenderer

import com.dramevik.mobileid.documentrenderer.handlers.TitleHandler
import com.dramevik.mobileid.documentrenderer.model.PageElement

internal object ElementTextResolver {
    fun resolveText(dateFormat: String, title: String?, pageElement: PageElement, personalInfo: Map<String, String>): String {

        val format = pageElement.format.orEmpty()
        var text: String = pageElement.artifact.data.takeUnless { it.isNullOrEmpty() }
            ?: TitleHandler(dateFormat, title).handle(
                pageElement.name.orEmpty(),
                pageElement.format.orEmpty(),
                personalInfo
            )

        val defaultValue: String? = format.split("|").findLast {
            it.contains("defaultValue:")
        }?.removeSubstring("defaultValue:")
        if (defaultValue != null && text.isEmpty()) {
            text = defaultValue
        }

        if (format.contains("upper", true)) {
            text = text.uppercase()
        } else if (format.contains("lower", true)) {
            text = text.lowercase()
        }
        format.split("|").findLast {
            it.contains("wrap:")
        }?.removeSubstring("wrap:")?.toInt()?.let { wrapAt ->
            text = text.chunked(wrapAt).joinToString("\n")
        }
        val regex: Regex? = format.split("|").findLast {
            it.contains("regex:")
        }?.removeSubstring("regex:")?.toRegex()
        regex?.find(text)?.let { regexMatch ->
            text = regexMatch.value
        }
        return text
    }

    @Suppress("MagicNumber")
    fun lineSpacing(format: String, pageElement: PageElement): Point? {
        val extra =
            format.split("|").firstOrNull { it.contains("lineSpacingExtra:", true) }?.let {
                it.removeSubstring("lineSpacingExtra:").toFloat()
            } ?: 0f
        val multiplier =
            format.split("|")
                .firstOrNull { it.contains("lineSpacingMultiplier:", true) }?.let {
                    it.removeSubstring("lineSpacingMultiplier:").toFloat()
                } ?: 0f

        val lineSpacing = Point(extra, multiplier)

        return if (extra == 0f && multiplier == 0f) {
            if (pageElement.height < 200) Point(0f, 0.9f) else null
        } else lineSpacing
    }

    fun formatOf(pageElement: PageElement): String {
        return pageElement.format.orEmpty()
    }
}
