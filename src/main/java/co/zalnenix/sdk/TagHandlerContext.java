package co.zalnenix.sdk;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

/**
 * Renderer for block-like tags that applies CSS block styles
 * (display:block, margins) to the SpannableStringBuilder.
 */
public class TagHandlerContext extends Renderer {
    public TextStyle2 textStyle;

    public TagHandlerContext() {
        this.textStyle = new TextStyle2();
    }

    public TagHandlerContext(TextStyle2 style) {
        this.textStyle = style;
    }

    /**
     * The calls before the return have no effect on the result. The method always returns the
     * current field.
     */
    public TextStyle2 getTextStyle() {
        TextStyle2 textStyle = this.textStyle;
        AppResources.getFontFamily("sans-serif");
        textStyle.getClass();
        return this.textStyle;
    }

    /**
     * Resolves the style of the node and applies its spans over the range it produced.
     */
    @Override
    public final void handleTagEnd(TagNode node, SpannableStringBuilder spannableStringBuilder, int i9, int i10, RenderContext renderContext) {
        applyStyledSpans(node, spannableStringBuilder, i9, i10, renderContext.resolveStyle(node, getTextStyle()), renderContext);
    }

    /**
     * Adds the block spacing when the style is a block and queues the style span
     * for the text written since the start index.
     */
    public void applyStyledSpans(TagNode node, SpannableStringBuilder spannableStringBuilder, int i9, int i10, TextStyle2 textStyle, RenderContext renderContext) {
        // A block ends on a new line. A positive bottom margin adds one more line, and the margin
        // span covers only that line's last character.
        if (textStyle.display == TextStyle2.DisplayStyle.BLOCK) {
            appendNewLine(spannableStringBuilder);
            CssLength marginTop = textStyle.marginBottom;
            if (marginTop != null) {
                // PX margins use the integer part of pixelValue. Any other unit uses relativeValue
                // as an em size.
                if (marginTop.unit == CssLength.Unit2.PX) {
                    Integer pixels = marginTop.pixelValue.intValue();
                    if (pixels > 0) {
                        appendNewLine(spannableStringBuilder);
                        VerticalMarginSpan ssPixel = new VerticalMarginSpan(pixels);
                        renderContext.addSpan(ssPixel, spannableStringBuilder.length() - 1, spannableStringBuilder.length());
                    }
                } else {
                    Float emSize = (float) marginTop.relativeValue;
                    if (emSize > 0) {
                        appendNewLine(spannableStringBuilder);
                        VerticalMarginSpan ssEm = new VerticalMarginSpan(emSize);
                        renderContext.addSpan(ssEm, spannableStringBuilder.length() - 1, spannableStringBuilder.length());
                    }
                }
            }
        }

        // A family without a size pushes a span over the range, and the check below can push a
        // second span over the same range.
        if (textStyle.fontFamily != null) {
            if (textStyle.fontSize == null) {
                StyleCallback span = new StyleCallback(AppResources.defaultFont.family, textStyle, i9, spannableStringBuilder.length());
                renderContext.spanStack.push(span);
            }
        }

        // A style span is queued only when the tag produced text after the start index i9.
        if (spannableStringBuilder.length() > i9) {
            StyleCallback span = new StyleCallback(AppResources.defaultFont.family, textStyle, i9, spannableStringBuilder.length());
            renderContext.spanStack.push(span);
        }
    }

    /**
     * Starts a block on a new line and adds the spacing that precedes it.
     */
    @Override
    public void handleTagStart(TagNode node, SpannableStringBuilder spannableStringBuilder, RenderContext renderContext) {
        TextStyle2 textStyle = renderContext.resolveStyle(node, getTextStyle());
        // The newline is added only when the builder is non-empty and does not already end in one.
        // This avoids a leading blank line.
        if (spannableStringBuilder.length() > 0 && textStyle.display == TextStyle2.DisplayStyle.BLOCK) {
            if (spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) != '\n') {
                spannableStringBuilder.append('\n');
            }
        }
        // Top-margin spacing is inserted at the tag start, before the element's own text.
        CssLength marginBottom = textStyle.marginTop;
        if (marginBottom != null) {
            if (marginBottom.unit == CssLength.Unit2.PX) {
                Integer pixels = marginBottom.pixelValue.intValue();
                if (pixels > 0) {
                    appendNewLine(spannableStringBuilder);
                    VerticalMarginSpan ssPixel = new VerticalMarginSpan(pixels);
                    renderContext.addSpan(ssPixel, spannableStringBuilder.length() - 1, spannableStringBuilder.length());
                }
            } else {
                Float emSize = (float) marginBottom.relativeValue;
                if (emSize > 0) {
                    appendNewLine(spannableStringBuilder);
                    VerticalMarginSpan ssEm = new VerticalMarginSpan(emSize);
                    renderContext.addSpan(ssEm, spannableStringBuilder.length() - 1, spannableStringBuilder.length());
                }
            }
        }
    }
}
