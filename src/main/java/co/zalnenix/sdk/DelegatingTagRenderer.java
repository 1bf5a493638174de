package co.zalnenix.sdk;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

/**
 * Tag handler that forwards all of its work to another handler, if one is set.
 */
public class DelegatingTagRenderer extends TagHandlerContext {
    public TagHandlerContext delegate;

    public DelegatingTagRenderer(TagHandlerContext delegate) {
        super(new TextStyle2());
        this.delegate = delegate;
    }

    @Override
    public void setRenderConfig(RenderConfig renderConfig) {
        this.renderConfig = renderConfig;
        if (delegate != null) {
            delegate.setRenderConfig(renderConfig);
        }
    }

    @Override
    public void applyStyledSpans(TagNode node, SpannableStringBuilder ssb, int start, int end, TextStyle2 style, RenderContext context) {
        if (delegate != null) {
            delegate.applyStyledSpans(node, ssb, start, end, style, context);
        }
    }

    @Override
    public void applyBlockSpacing(TagNode node, SpannableStringBuilder ssb, RenderContext context) {
        if (delegate != null) {
            delegate.applyBlockSpacing(node, ssb, context);
        }
    }

    @Override
    public TextStyle2 getTextStyle() {
        if (delegate != null) {
            return this.delegate.getTextStyle();
        }
        return super.getTextStyle();
    }
}
