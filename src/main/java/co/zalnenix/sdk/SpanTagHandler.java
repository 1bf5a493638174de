/*
 * Tag renderer that adds a border-line span ending one position past the tag's end. It then
 * appends a newline and passes the widened range on to the parent renderer.
 */
package co.zalnenix.sdk;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

public class SpanTagHandler extends DelegatingTagRenderer {

    public SpanTagHandler(TagHandlerContext tagNodeRenderTag) {
        super(tagNodeRenderTag);
    }

    @Override
    public void applyStyledSpans(
            TagNode tagNode,
            SpannableStringBuilder builder,
            int spanFrom,
            int spanTo,
            TextStyle2 textStyle,
            RenderContext2 context
    ) {
        // (x & 1) + (x | 1) equals x + 1 for any x. For spanTo 4 it gives 0 + 5 = 5, and for 5 it
        // gives 1 + 5 = 6.
        int someInt = (spanTo & 1) + (spanTo | 1);
        BorderLineSpan tagSpan = new BorderLineSpan(textStyle, spanFrom, someInt);
        context.addSpan(tagSpan, spanFrom, someInt);
        appendNewLine(builder);
        // Añadir otros estilos
        super.applyStyledSpans(tagNode, builder, spanFrom, someInt, textStyle, context);
    }
}
