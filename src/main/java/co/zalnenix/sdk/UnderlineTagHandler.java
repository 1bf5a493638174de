/*
 * Renderer that underlines text: applyUnderline sets an UnderlineSpan over the range from to to
 * through the RenderContext.
 */
package co.zalnenix.sdk;

import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;

import org.htmlcleaner.TagNode;

public class UnderlineTagHandler extends Renderer {
    @Override
    public void applyUnderline(TagNode tagNode, SpannableStringBuilder builder, int from, int to, RenderContext context) {
        context.setSpan(new UnderlineSpan(), from, to);
    }
}
