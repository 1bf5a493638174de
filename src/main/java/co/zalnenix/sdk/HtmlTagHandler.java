/*
 * Renders an HTML tag node as flattened plain text. appendNodeText walks the node's children
 * depth-first and keeps only the cleaned text of content nodes. applyTag appends that text, covers
 * it with a default-typeface span and adds two line breaks.
 */
package co.zalnenix.sdk;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.ContentNode;
import org.htmlcleaner.TagNode;

import java.util.List;

public class HtmlTagHandler extends Renderer {

    public final void appendNodeText(StringBuffer result, Object o) {
        if (o instanceof ContentNode) {
            String content = ((ContentNode) o).getContent().toString();
            content = HtmlUtils.cleanText(content, true);
            result.append(content);
        }
        if (o instanceof TagNode) {
            List<?> allChildren = ((TagNode) o).getAllChildren();
            for (Object c : allChildren) {
                appendNodeText(result, c);
            }
        }
    }

    @Override
    public void applyTag(TagNode node, SpannableStringBuilder result, int tagPosition, int depth, RenderContext c) {
        StringBuffer text = new StringBuffer();
        appendNodeText(text, node);
        result.append(text.toString());
        NamedTypeface typeface = AppResources.fonts.defaultTypeface;
        // The span ends at the current length, before the breaks below are appended, so the breaks
        // fall outside it.
        c.addSpan(new StyleSpan2(typeface), tagPosition, result.length());
        appendLineBreak(result);
        appendLineBreak(result);
    }
}
