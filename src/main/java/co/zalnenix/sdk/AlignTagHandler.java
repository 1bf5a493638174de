/*
 * Sets text alignment from a tag node's align attribute, then lets the parent renderer apply its
 * spans with that adjusted style.
 */
package co.zalnenix.sdk;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

public class AlignTagHandler extends DelegatingTagRenderer {
  public AlignTagHandler(TagHandlerContext context) {
    super(context);
  }

  @Override
  public void applyStyledSpans(
      TagNode node,
      SpannableStringBuilder output,
      int start,
      int end,
      TextStyle2 style,
      RenderContext context) {
    // The match ignores case, and a missing attribute gives null, which matches no branch, so
    // unknown or absent values keep the incoming style.
    String align = node.getAttributeByName("align");
    if ("right".equalsIgnoreCase(align)) {
      style = style.withAlignment(TextStyle2.Alignment2.RIGHT);
    } else if ("center".equalsIgnoreCase(align)) {
      style = style.withAlignment(TextStyle2.Alignment2.CENTER);
    } else if ("left".equalsIgnoreCase(align)) {
      style = style.withAlignment(TextStyle2.Alignment2.LEFT);
    }

    super.applyStyledSpans(node, output, start, end, style, context);
  }
}
