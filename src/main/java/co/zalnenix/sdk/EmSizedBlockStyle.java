/*
 * Builds a bold, block-displayed text style from two em lengths, layered on top of the style
 * returned by the parent class.
 */
package co.zalnenix.sdk;

/**
 * Bold block style whose sizes are given in ems.
 */
public class EmSizedBlockStyle extends TagHandlerContext {
    public final CssLength width;
    public final CssLength height;

    public EmSizedBlockStyle(float width, float height) {
        this.width = new CssLength(width, CssLength.Unit2.EM);
        this.height = new CssLength(height, CssLength.Unit2.EM);
    }

    @Override
    public TextStyle2 getTextStyle() {
        // The width value becomes the font size, and the height value sets both the top and bottom
        // margins.
        return super.getTextStyle()
                .setFontSize(width)
                .setFontWeight(TextStyle2.FontWeight.BOLD)
                .setDisplayStyle(TextStyle2.DisplayStyle.BLOCK)
                .setMarginBottom(height)
                .setMarginTop(height);
    }
}
