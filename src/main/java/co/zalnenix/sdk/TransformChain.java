/*
 * Holds up to four margin lengths and applies them to a text style as one CSS style transform.
 */
package co.zalnenix.sdk;

public class TransformChain implements CssParser.StyleTransform {

    public final CssLength marginTop;
    public final CssLength marginRight;
    public final CssLength marginBottom;
    public final CssLength marginLeft;

    public TransformChain(CssLength top, CssLength right, CssLength bottom, CssLength left) {
        this.marginTop = top;
        this.marginRight = right;
        this.marginBottom = bottom;
        this.marginLeft = left;
    }

    /**
     * Applies each length that is set to the given style.
     */
    @Override
    public TextStyle2 apply(TextStyle2 style, RenderConfig config) {
        // Each set margin goes through its matching with-method, and the result feeds the next
        // call; a null field leaves that margin as it was, and with all four null the given style
        // itself is returned.
        TextStyle2 current = style;
        if (marginTop != null) current = current.withMarginTop(marginTop);
        if (marginRight != null) current = current.withMarginRight(marginRight);
        if (marginBottom != null) current = current.withMarginBottom(marginBottom);
        if (marginLeft != null) current = current.withMarginLeft(marginLeft);
        return current;
    }
}
