/*
 * A SurfaceView, hidden at construction, that paints a caller's ARGB pixel array onto its surface.
 * The image is scaled to fit while keeping its aspect ratio, centred horizontally when the surface
 * is wider, and optionally mirrored left to right.
 */
package morpho.urt.msc.mscengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MorphoImageView extends SurfaceView {
  public final MorphoSurfaceView owner;

  public SurfaceHolder holder = null;

  public MorphoImageView(MorphoSurfaceView view, Context context) {
    super(context);
    this.owner = view;
    initHolder();
  }

  public MorphoImageView(MorphoSurfaceView view, Context context, AttributeSet attrs) {
    super(context, attrs);
    this.owner = view;
    initHolder();
  }

  public final Lock lock = new ReentrantLock();

  public Paint paint = null;

  public void initHolder() {
    // Stays invisible until other code changes its visibility.
    setVisibility(INVISIBLE);

    holder = getHolder();
  }

  public void drawPixels(int[] buffer, int width, int height, boolean reverseX) {
    // The paint is created once and reused on every later call.
    if (paint == null) {
      paint = new Paint(Paint.FILTER_BITMAP_FLAG);
      paint.setColor(0xff40d0ff);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(1);
    }

    Canvas c = null;
    try {
      Rect surfaceFramek = holder.getSurfaceFrame();
      c = holder.lockCanvas(surfaceFramek);
      if (null != c) {
        float originWidth = width;
        float originHeight = height;
        float scale = 1;
        float WH = originWidth / originHeight;
        float translateLeft = 0;
        // If the image scaled to the canvas height would be wider than the canvas, width limits
        // the scale. Otherwise height limits it and the image is centred horizontally. For a
        // 640x480 image on a 1920x1080 canvas: WH = 1.333, 1080*1.333 = 1440 is not above 1920, so
        // scale = 2.25.
        if ((float) c.getHeight() * WH > (float) c.getWidth()) {
          scale = 1.f * (1.f * c.getWidth()) / originWidth;
        } else {
          scale = 1.f * (1.f * c.getHeight()) / (originHeight);

          // The offset is divided by scale because the translate is applied in image units after
          // the scale. In the example above it is (1920-1440)/2/2.25, about 106.7.
          translateLeft = (1.f * c.getWidth() - (1.f * c.getHeight() * WH)) / 2 / scale;
        }

        if (reverseX) {
          // After the negative scale, image x lands at scale*(originWidth + translateLeft - x). x
          // from 0 to originWidth therefore fills the same region as the unmirrored image,
          // reversed.
          c.scale(-scale, scale);
          c.translate(-(originWidth + translateLeft), 0);
        } else {
          c.scale(scale, scale);
          c.translate(translateLeft, 0);
        }

        System.gc();
        // Clears the previous frame so no leftover pixels show around a smaller image.
        c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        c.drawBitmap(buffer, 0, width, 0, 0, width, height, true, paint);
      }
    } catch (Exception e) {
    } finally {
      // The canvas is posted only if it was locked; any drawing exception is swallowed.
      if (null != c) {
        holder.unlockCanvasAndPost(c);
      }
    }
  }

}
