/*
 * Renders a tag's border attribute as a BorderBackgroundSpan over the node's text range, then
 * hands the same node and range on to the wrapped renderer.
 */
package co.zalnenix.sdk;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

public class BorderTagHandler extends DelegatingTagRenderer {

    public BorderTagHandler(TagHandlerContext delegate) {
        super(delegate);
    }

    @Override
    public void applyStyledSpans(TagNode node, SpannableStringBuilder sb, int start, int end, TextStyle2 style, RenderContext context) {
        String border = node.getAttributeByName("border");

        // Only the attribute's presence matters; its value is never read.
        if (border != null) {
            context.addSpan(new BorderBackgroundSpan(style, start, end, true), start, end);
        }

        if (delegate != null) {
            delegate.applyStyledSpans(node, sb, start, end, style, context);
        }
    }
}
