package co.zalnenix.sdk;

import android.text.SpannableStringBuilder;
import android.text.style.SuperscriptSpan;

import org.htmlcleaner.TagNode;

public class SuperscriptTagHandler extends Renderer {

    @Override
    public void applySpans(TagNode node, SpannableStringBuilder builder, int start, int end, RenderContext context) {
        SuperscriptSpan span = new SuperscriptSpan();
        context.apply(span, start, end);
    }

}
