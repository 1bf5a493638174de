/*
 * Block-level renderer for a node whose only child is text. It parses that text as CSS rules,
 * compiles each rule with ListSpanFactory and engine, and adds the results to the context's items.
 */
package co.zalnenix.sdk;

import android.text.SpannableStringBuilder;

import java.util.ArrayList;

import org.htmlcleaner.ContentNode;
import org.htmlcleaner.TagNode;

public class ItemsTagHandler extends Renderer {

  @Override
  public void handleNode(TagNode node, SpannableStringBuilder builder, int start, int end, RenderContext context) {
    if (node.getAllChildren().size() == 1) {
      Object child = node.getAllChildren().get(0);
      if (child instanceof ContentNode) {
        String content = ((ContentNode) child).getContent();

        // Any failure is swallowed, and rules added before it remain in the context.
        try {
          for (CssRule rule : (ArrayList<CssRule>) (ArrayList) HtmlListParser.parse(content)) {
            CompiledRule compiled = ListSpanFactory.create(rule, engine);
            context.items.add(compiled);
          }
        } catch (Exception e) {
        }
      }
    }

  }

  @Override
  public boolean isBlock() {
    return true;
  }
}
