/*
 * Turns a parsed HTML tag into a clickable link span over the text from i to j, using the tag's
 * href attribute as the target.
 */
package co.zalnenix.sdk;

import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;

import org.htmlcleaner.TagNode;

public class LinkTagHandler extends Renderer {
    @Override
    public void applyLink(TagNode node, SpannableStringBuilder builder, int i, int j, RenderContext context) {
        String clientId = node.getAttributeByName("href");
        URLSpan linkSpan = new URLSpan(clientId);
        context.addSpan(linkSpan, i, j);
    }
}
