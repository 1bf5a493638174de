package co.zalnenix.sdk;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

public class FontTagHandler extends TagHandlerContext {
    public FontTagHandler() {
        super(new TextStyle2());
    }

    @Override
    public void applyStyledSpans(
            TagNode node,
            SpannableStringBuilder builder,
            int start,
            int end,
            TextStyle2 style,
            RenderContext c
    ) {
        String faceName = node.getAttributeByName("face");
        String size     = node.getAttributeByName("size");
        String color    = node.getAttributeByName("color");

        TextStyle2 next = style;
        next = next.withFontFamily(this.AppResources.getFontFamily(faceName));

        if (size != null) {
            StyleParser.Rule sizeRule = StyleParser.forProperty("font-size", size);
            if (sizeRule != null) {
                next = sizeRule.apply(next, this.AppResources);
            }
        }

        if (color != null) {
            StyleParser.Rule colorRule = StyleParser.forProperty("color", color);
            if (colorRule != null) {
                next = colorRule.apply(next, this.AppResources);
            }
        }

        super.applyStyledSpans(node, builder, start, end, next, c);
    }
}
