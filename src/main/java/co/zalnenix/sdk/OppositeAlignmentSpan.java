/*
 * Aligns the spanned paragraph to the opposite edge, which is the right edge in left-to-right
 * text.
 */
package co.zalnenix.sdk;

import android.text.Layout;
import android.text.style.AlignmentSpan;

public class OppositeAlignmentSpan implements AlignmentSpan {
   @Override
   public Layout.Alignment getAlignment() {
      return Layout.Alignment.ALIGN_OPPOSITE;
   }
}
