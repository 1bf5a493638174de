package co.zalnenix.sdk;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public class BorderLineSpan implements LineBackgroundSpan {
   public TextStyle2 style;

   public BorderLineSpan(TextStyle2 style, int top, int bottom) {
      this.style = style;
   }

   @Override
   public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lnum) {
      int pading = 0;
      if (this.style.padding != null) {
         pading = this.style.padding.unit == StyleValue.Unit2.PX ? (this.style.padding.integerValue > 0 ? this.style.padding.integerValue : 0) : (this.style.padding.floatValue > 0.0F ? (int)(this.style.padding.floatValue * 10.0F) : 0);
         pading -= 1;
      }

      if (pading > 0) {
         left += pading;
      }

      int default_color = p.getColor();
      float default_stroke = p.getStrokeWidth();
      p.setColor(Color.parseColor(""));
      if (this.style.borderColor != null) {
         p.setColor(this.style.borderColor);
      }

      int size = 1;
      if (this.style.borderWidth != null) {
         size = this.style.borderWidth.unit == StyleValue.Unit2.PX ? this.style.borderWidth.integerValue : 1;
      }

      p.setStrokeWidth((float)size);
      p.setStyle(Paint.Style.STROKE);
      float middle = (bottom + top) / 2;
      c.drawLine((float)left, middle, (float)(right - size), middle, p);
      p.setColor(default_color);
      p.setStrokeWidth(default_stroke);
   }

}
