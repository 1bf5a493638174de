/*
 * Holds a bitmap taken from a page, along with its bounds, a selection flag and an index. Equality
 * compares only the page number and the four edges of the bounds.
 */
package co.zalnenix.sdk;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class BitmapRegion {

  public Bitmap bitmap;
  public int page;
  public RectF bounds;
  public boolean selected;
  public int index;

  public BitmapRegion(int page, Bitmap bitmap, RectF bounds, boolean selected, int index) {
    this.page = page;
    this.bitmap = bitmap;
    this.bounds = bounds;
    this.selected = selected;
    this.index = index;
  }

  /**
   * Returns false for null or for any object that is not a region. Both regions must have non-null
   * bounds, because every edge is read directly.
   */
  @Override
  public boolean equals(Object other) {
    boolean isRegion = other instanceof BitmapRegion;
    boolean result = false;
    if (!isRegion) {
      return false;
    } else {
      BitmapRegion region = (BitmapRegion) other;
      if (region.page == this.page) {
        if (region.bounds.left == this.bounds.left) {
          if (region.bounds.right == this.bounds.right) {
            if (region.bounds.top == this.bounds.top) {
              if (region.bounds.bottom == this.bounds.bottom) {
                result = true;
              }
            }
          }
        }
      }

      return result;
    }
  }
}
