package co.zalnenix.sdk;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

import java.util.Iterator;

public class ListItemSpanHandler extends DelegatingTagRenderer {
   public ListItemSpanHandler(TagHandlerContext parent) {
      super(parent);
   }

   @Override
   public void applyStyledSpans(TagNode tag, SpannableStringBuilder logsBuilder, int start, int end, TextStyle2 textStyle, RenderContext renderContext) {
      if (logsBuilder.length() > 0 && logsBuilder.charAt(logsBuilder.length() - 1) != '\n') {
         logsBuilder.append("\n");
      }

      if ("".equals(tag.getParent() == null ? null : tag.getParent().getName())) {
         int numberOfOLListElements = -1;
         int olCount = 1;
         if (tag.getParent() != null) {
            Iterator children = tag.getParent().getAllChildren().iterator();

            while(children.hasNext()) {
               Object item = children.next();

               if(item == tag){
                  numberOfOLListElements = olCount;
                  break;
               } else if(item instanceof TagNode && "".equals(((TagNode)item).getName())){
                  olCount++;
               }


            }
         }

         renderContext.addSpan(new ListItemSpan(numberOfOLListElements), start, end);
      } else if ("".equals(tag.getParent() != null ? tag.getParent().getName() : null)) {
         renderContext.addSpan(new ListItemSpan(), start, end);
      }

      if (this.delegate != null) {
         this.delegate.applyStyledSpans(tag, logsBuilder, start, end, textStyle, renderContext);
      }

   }

}
