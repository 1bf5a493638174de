/*
 * Text view that always draws in a semibold typeface. The font is loaded once from the app's
 * assets and shared through static fields of FontCache.
 */
package com.dortavan.eid.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class SemiBoldTextView extends CustomTextView {

   public SemiBoldTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        setTypeface(FontCache.getInstance(context).getTypeface());
    }

    /**
     * The first getInstance call creates the instance and typeface together under the class lock;
     * later calls ignore their context and reuse both.
     */
    public static class FontCache {
       public static Typeface typeface;
       public static FontCache instance;

       public static FontCache getInstance(Context context) {
           synchronized (FontCache.class) {
               if (instance == null) {
                   instance = new FontCache();
                   typeface = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/OpenSans-Semibold.ttf");
               }
               return instance;
           }
       }

       public Typeface getTypeface() {
           return typeface;
       }
   }

}
