package co.zalnenix.sdk;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

public class StyleTagHandler extends DelegatingTagRenderer {
  
  public StyleTagHandler(TagHandlerContext parent) {
    super(parent);
  }

  @Override
  public void applyStyledSpans(TagNode node, SpannableStringBuilder spannableStringBuilder, int tagStart, int tagEnd, TextStyle2 currentStyle, RenderContext context) {
    String rawAttributeStyle = node.getAttributeByName("style");
    TextStyle2 nextStyle = currentStyle;
    if (rawAttributeStyle!=null) {
      //Split style text into units to parse attributes and values
      final String[] styleAttributes = rawAttributeStyle.split(";");
      for (String attribute: styleAttributes) {

        //Split attribute name and value to retrieve style handler by attribute name
        String [] parsedAttribute = attribute.split(":");
        // Any part without exactly one colon is skipped, including an empty part from a trailing
        // ";" or a value holding a colon such as a URL.
        if (parsedAttribute.length!=2) {
          // a malformed attribute keeps the styles collected so far
          continue;
        }
        StyleAttributeParser.StyleUpdater styleAttributeHandler = StyleAttributeParser.getUpdater(
                parsedAttribute[0].toLowerCase().trim(),
                parsedAttribute[1].toLowerCase().trim());
        if (styleAttributeHandler!=null) {
          // Unknown attribute names give no updater and are skipped. Known ones build on the style
          // accumulated so far, so later declarations override earlier ones.
          nextStyle = styleAttributeHandler.update(nextStyle, renderConfig);
        }
      }
    }
    // The delegate always receives the spans, with the original style if nothing valid was parsed.
    TagHandlerContext target = delegate;
    if (target != null) {
      target.applyStyledSpans(node, spannableStringBuilder, tagStart, tagEnd, nextStyle, context);
    }
  }
}
