package co.zalnenix.sdk;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import co.zalnenix.sdk.lib.Sticker.StickerView;

public class StickerDrawable extends ImageSticker implements StickerTouchListener {
   public StickerTouchListener listener;
   public int type;
   public float minSize = 30f;
   public float downx = 0.0F;
   public float downy = 0.0F;


   public StickerDrawable(Drawable img, int type) {
      super(img);
      this.type = type;
   }

   @Override
   public void onTouchDown(StickerView v, MotionEvent e) {
      if (this.listener != null) {
         this.listener.onTouchDown(v, e);
      }
   }

   @Override
   public void onTouchMove(StickerView v, MotionEvent e) {
      if (this.listener != null) {
         this.listener.onTouchMove(v, e);
      }
   }

   @Override
   public void onTouchUp(StickerView v, MotionEvent e) {
      if (this.listener != null) {
         this.listener.onTouchUp(v, e);
      }
   }
}
